package com.zj.rpocket.event;

/**
 * Posted when the user logs out; as a FinishActivityEvent it also closes the main screen.
 */
public class LogoutEvent extends FinishActivityEvent {
}
