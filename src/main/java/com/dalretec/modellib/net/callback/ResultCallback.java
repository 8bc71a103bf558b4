package com.dalretec.modellib.net.callback;

/**
 * An {@link ErrorCallback} that hands each item to {@link #onSuccess}.
 */
public abstract class ResultCallback<T> extends ErrorCallback<T> {
    public void onSuccess(T data) {
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }
}
