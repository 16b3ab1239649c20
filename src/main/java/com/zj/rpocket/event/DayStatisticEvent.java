package com.zj.rpocket.event;

/**
 * Posted on a double tap of the day tab of the register statistics; the day list scrolls to the top.
 */
public class DayStatisticEvent extends ReservedC {
}
