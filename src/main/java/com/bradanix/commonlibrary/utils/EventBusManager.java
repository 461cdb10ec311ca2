/*
 * Singleton that hands out the process-wide default EventBus; it keeps no state of its own, so
 * every caller shares one bus and its registrations.
 */
package com.bradanix.commonlibrary.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus管理
 */
public class EventBusManager {

    private static final EventBusManager instance = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return instance;
    }

    /**
     * 全局EventBus
     */
    public EventBus getGlobaEventBus() {
        return EventBus.getDefault();
    }
}
