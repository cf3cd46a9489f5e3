package e.a;

/** Stand-in for RxJava's obfuscated Observer name: the real io.reactivex.Observer. */
public interface s<T> extends io.reactivex.Observer<T> {
}
