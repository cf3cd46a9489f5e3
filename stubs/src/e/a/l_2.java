package e.a;

/** Stand-in for RxJava's obfuscated Observable name: l_2.timer is the real Observable.timer. */
public abstract class l_2<T> extends io.reactivex.Observable<T> {
}
