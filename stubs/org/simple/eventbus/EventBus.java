// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): the default bus keeps every sticky
// event posted to it; the app registers no subscribers on this bus.
package org.simple.eventbus;

import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> stickyEvents = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void postSticky(Object event) {
        if (event == null) {
            throw new NullPointerException("event is null");
        }
        stickyEvents.add(event);
    }

    /** The sticky events posted so far, oldest first (a copy). */
    public synchronized List<Object> getStickyEvents() {
        return new ArrayList<>(stickyEvents);
    }
}
