/*
 * Immutable event carrying one int action code that is fixed at construction.
 */
package com.dalbenix.base.model.base;

/**
 * EventBus事件
 */
public class EventBusInfo {
    private final int eventAction;

    public EventBusInfo(int eventAction) {
        this.eventAction = eventAction;
    }

    public int getEventAction() {
        return eventAction;
    }
}
