package com.zj.rpocket.event;

/**
 * Asks the day register statistics list to scroll back to the top.
 */
public class ReservedC {
}
