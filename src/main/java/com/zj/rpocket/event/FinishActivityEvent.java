package com.zj.rpocket.event;

/**
 * Posted on the bus to close the main screen (MainNewActivity finishes on it).
 */
public class FinishActivityEvent {
}
