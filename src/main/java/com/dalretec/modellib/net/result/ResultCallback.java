package com.dalretec.modellib.net.result;

import com.dalretec.modellib.net.NetErrorUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives an api request's answer on the main thread: the data, or the error's message.
 */
public abstract class ResultCallback<T> extends DisposableObserver<T> {
    public void onSuccess(T data) {
    }

    public abstract void onError(String msg);

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onError(NetErrorUtil.getErrorMessage(e));
    }

    @Override
    public void onComplete() {
    }
}
