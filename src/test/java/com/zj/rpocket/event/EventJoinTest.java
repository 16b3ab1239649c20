package com.zj.rpocket.event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.b.b_2;

import static org.junit.Assert.assertEquals;

/** The events the screens post reach the screens that listen for them. */
public class EventJoinTest {

    @Test
    public void postedEventsReachTheirListeners() {
        List<String> heard = new ArrayList<>();
        b_2.a().a(ReservedC.class).subscribe(e -> heard.add("day register list to top"));
        b_2.a().a(ScrollToTopEvent.class).subscribe(e -> heard.add("list to top"));
        b_2.a().a(FinishActivityEvent.class).subscribe(e -> heard.add("main screen closed"));

        b_2.a().a(new DayStatisticEvent());
        b_2.a().a(new MonthStatisticEvent());
        b_2.a().a(new DayTabDoubleClickEvent());
        b_2.a().a(new MonthTabDoubleClickEvent());
        b_2.a().a(new LogoutEvent());

        assertEquals(Arrays.asList("day register list to top", "list to top", "list to top", "list to top",
                "main screen closed"), heard);
    }
}
