package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.NetErrorUtil;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives each item of a request on the main thread; an error arrives as its message.
 */
public abstract class ErrorCallback<T> extends DisposableSubscriber<T> {
    public abstract void onError(String errorMsg);

    @Override
    public void onError(Throwable t) {
        onError(NetErrorUtil.getErrorMessage(t));
    }

    @Override
    public void onComplete() {
    }
}
