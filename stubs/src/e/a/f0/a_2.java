package e.a.f0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava's obfuscated Schedulers name. */
public class a_2 {
    public static Scheduler b() {
        return Schedulers.io();
    }
}
