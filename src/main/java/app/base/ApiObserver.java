/*
 * Implements s with a single callback: only onNext does work, passing each value to onResult.
 * Subscribe, error and completion are empty hooks that subclasses can fill.
 */
package app.base;

import e.a.s;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** An API observer that hands the result to onResult; the error is dropped. */
public class ApiObserver<T> implements s<T> {
    private final Consumer<T> onResult;

    public ApiObserver(Consumer<T> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onResult.accept(t);
        } catch (Exception e) {
            // An exception thrown by onResult goes to onError instead of leaving onNext, so a
            // subclass's onError, such as the one in BasePresenter, also runs when the callback
            // fails.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
