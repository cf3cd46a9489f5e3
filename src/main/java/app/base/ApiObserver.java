package app.base;

import e.a.s;

import io.reactivex.disposables.Disposable;

/** An API observer for callers that only need the result; the error is dropped. */
public abstract class ApiObserver<T> implements s<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
