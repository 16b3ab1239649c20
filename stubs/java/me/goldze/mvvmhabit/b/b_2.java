// Stand-in for MVVMHabit's RxBus under the short name the app calls (me.goldze.mvvmhabit.b.b_2):
// one app-wide bus; posted events reach the current subscribers for their class.
package me.goldze.mvvmhabit.b;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class b_2 {
    private static volatile b_2 instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /** The app-wide bus. */
    public static b_2 a() {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2();
                }
            }
        }
        return instance;
    }

    /** Posts an event. */
    public void a(Object event) {
        bus.onNext(event);
    }

    /** The events of the given class posted from now on. */
    public <T> Observable<T> a(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
