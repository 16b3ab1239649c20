/*
 * Checks which listener each posted event reaches on the shared RxBus. Three subscriptions each
 * record a label for the event type they hear. Five events are then posted, and the recorded
 * labels are compared in posting order.
 */
package com.zj.rpocket.event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;

/** The events the screens post reach the screens that listen for them. */
public class EventJoinTest {

    @Test
    public void postedEventsReachTheirListeners() {
        List<String> heard = new ArrayList<>();
        RxBus.getDefault().toObservable(ReservedC.class).subscribe(e -> heard.add("day register list to top"));
        RxBus.getDefault().toObservable(ScrollToTopEvent.class).subscribe(e -> heard.add("list to top"));
        RxBus.getDefault().toObservable(FinishActivityEvent.class).subscribe(e -> heard.add("main screen closed"));

        RxBus.getDefault().post(new DayStatisticEvent());
        RxBus.getDefault().post(new MonthStatisticEvent());
        RxBus.getDefault().post(new DayTabDoubleClickEvent());
        RxBus.getDefault().post(new MonthTabDoubleClickEvent());
        RxBus.getDefault().post(new LogoutEvent());

        // Five posts give five labels, so each event reaches exactly one subscription. The list is
        // read right after posting, so the test relies on each post being delivered before post
        // returns.
        assertEquals(Arrays.asList("day register list to top", "list to top", "list to top", "list to top",
                "main screen closed"), heard);
    }
}
