package com.zj.rpocket.event;

/**
 * Posted after an account was edited, so account lists can reload.
 */
public class RefreshListEvent {
}
