package com.zj.rpocket.event;

/**
 * Posted on a double tap of the day tab of the trade statistics; the trade lists scroll to the top.
 */
public class DayTabDoubleClickEvent extends ScrollToTopEvent {
}
