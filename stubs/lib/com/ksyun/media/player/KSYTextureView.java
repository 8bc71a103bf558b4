/*
 * Stand-in for the KSY video player's KSYTextureView (a native video renderer, not served): a plain
 * black view that keeps the player's state (source, prepared, playing) and decodes nothing. As the
 * player does by default, it starts playing once prepared.
 */
package com.ksyun.media.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {
    private OnPreparedListener onPreparedListener;
    private String dataSource;
    private boolean prepared;
    private boolean playing;

    public KSYTextureView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setLooping(boolean looping) {
    }

    public void setVolume(float left, float right) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setVideoScalingMode(int mode) {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    /** Reports prepared on the main thread once a source is set, and starts playing. */
    public void prepareAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                prepared = dataSource != null;
                playing = prepared;
                if (prepared && onPreparedListener != null) {
                    onPreparedListener.onPrepared(KSYTextureView.this);
                }
            }
        });
    }

    public void runInBackground(boolean pause) {
    }

    public void runInForeground() {
    }

    public void start() {
        playing = prepared;
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        prepared = false;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPlayable() {
        return prepared;
    }
}
