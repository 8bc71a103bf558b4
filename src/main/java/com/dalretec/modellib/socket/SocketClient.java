package com.dalretec.modellib.socket;

import android.util.Log;

import com.dalretec.modellib.net.NetConfig;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * The app's socket to the server at the base URL.
 */
public class SocketClient {
    private Socket socket;

    /** Connects on a background thread; a failure is logged. */
    public void connect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URI uri = URI.create(NetConfig.baseUrl);
                    int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
                    Socket socket = new Socket();
                    socket.connect(new InetSocketAddress(uri.getHost(), port), 10000);
                    SocketClient.this.socket = socket;
                } catch (Exception e) {
                    Log.e("SocketClient", "connect failed", e);
                }
            }
        }).start();
    }
}
