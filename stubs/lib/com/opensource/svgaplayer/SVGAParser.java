/*
 * Stand-in for SVGAPlayer's parser (the renderer is not served): fetches the file at the URL on a
 * background thread and answers on the main thread; a non-2xx answer, an empty body or an IO error
 * fails the load.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mainHandler;

    public SVGAParser(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Fetches anew on every call; SVGAPlayer caches downloads keyed by URL.
     */
    public void parse(final URL url, final ParseCompletion callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final byte[] body = fetch(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (body == null || body.length == 0) {
                            callback.onError();
                        } else {
                            // Any non-empty body completes unparsed, unlike SVGAPlayer, which
                            // decodes the file and calls onError() if that fails.
                            callback.onComplete(new SVGAVideoEntity(body));
                        }
                    }
                });
            }
        }).start();
    }

    private static byte[] fetch(URL url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return out.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
