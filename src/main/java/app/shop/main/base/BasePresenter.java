/*
 * Lets a presenter run tagged requests for its view and cancel them later. request() builds an
 * observer that files its Disposable under the tag when subscribed, and dispose() removes and
 * cancels each tag it is given. attachView must run before any callback fires, because subclasses
 * read view inside them.
 */
package app.shop.main.base;

import app.base.ApiObserver;

import e.a.s;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A presenter for a view V: it keeps its tagged requests so that the view can dispose them. */
public abstract class BasePresenter<V> {
    protected V view;
    /**
     * One Disposable per tag. Reusing a tag replaces the earlier entry, so only the latest request
     * under a tag can be cancelled by dispose().
     */
    private final Map<String, Disposable> requests = new HashMap<>();

    public void attachView(V view) {
        this.view = view;
    }

    public void dispose(List<String> tags) {
        for (String tag : tags) {
            // remove rather than get, so each tag is disposed at most once and leaves the map. A
            // tag that was never filed returns null and is skipped.
            Disposable request = requests.remove(tag);
            if (request != null) {
                request.dispose();
            }
        }
    }

    /** Runs when a request ends, by its result or by an error. */
    protected void onRequestEnd() {
    }

    /** An observer that keeps its request under the tag (none when null) and hands its result to onResult. */
    protected <T> s<T> request(String tag, Consumer<T> onResult) {
        return new ApiObserver<T>(onResult) {
            @Override
            public void onSubscribe(Disposable d) {
                // Untagged requests are never filed, so dispose() cannot cancel them. Filed
                // entries stay in the map after completion until dispose() removes them.
                if (tag != null) {
                    requests.put(tag, d);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onNext is inherited, so the result callback runs before onComplete. An exception
                // from the callback lands here and still ends the request.
                onRequestEnd();
            }

            @Override
            public void onComplete() {
                onRequestEnd();
            }
        };
    }
}
