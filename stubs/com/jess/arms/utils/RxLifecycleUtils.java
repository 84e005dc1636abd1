// Stand-in for MVPArms' RxLifecycleUtils (com.jess.arms): ends a request when its view is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view);
        if (view instanceof ActivityLifecycleable) {
            // Always ends at DESTROY; MVPArms picks the matching end event, such as PAUSE after
            // RESUME.
            return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(),
                    ActivityLifecycleable.Event.DESTROY);
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(),
                    FragmentLifecycleable.Event.DESTROY_VIEW);
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
