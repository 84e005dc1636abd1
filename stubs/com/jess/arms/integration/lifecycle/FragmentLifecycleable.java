// Stand-in for MVPArms' FragmentLifecycleable (com.jess.arms): a fragment that reports its events.
package com.jess.arms.integration.lifecycle;

public interface FragmentLifecycleable extends Lifecycleable<FragmentLifecycleable.Event> {
    enum Event { CREATE_VIEW, DESTROY_VIEW }
}
