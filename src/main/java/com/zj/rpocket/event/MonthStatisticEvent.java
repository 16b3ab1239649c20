package com.zj.rpocket.event;

/**
 * Posted on a double tap of the month tab of the register statistics; the month list scrolls to the top.
 */
public class MonthStatisticEvent extends ScrollToTopEvent {
}
