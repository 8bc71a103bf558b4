/*
 * Stand-in for the KSY video player's IMediaPlayer (not served): only the listener types the app
 * passes to KSYTextureView.
 */
package com.ksyun.media.player;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
