// Stand-in for MVPArms' ActivityLifecycleable (com.jess.arms): an activity that reports its events.
package com.jess.arms.integration.lifecycle;

public interface ActivityLifecycleable extends Lifecycleable<ActivityLifecycleable.Event> {
    enum Event { CREATE, DESTROY }
}
