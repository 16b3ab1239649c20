// Stand-in for MVVMHabit's me.goldze.mvvmhabit.bus.RxBus: one app-wide bus; posted events reach the
// current subscribers for their class.
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /** The app-wide bus. */
    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /** Posts an event. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events of the given class posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
