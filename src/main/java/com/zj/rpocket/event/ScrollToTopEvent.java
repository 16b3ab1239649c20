package com.zj.rpocket.event;

/**
 * Asks the month register and the day/month trade lists to scroll back to the top.
 */
public class ScrollToTopEvent {
}
