package com.zj.rpocket.event;

/**
 * Posted after an account was added or changed.
 */
public class ManageChangedEvent {
}
