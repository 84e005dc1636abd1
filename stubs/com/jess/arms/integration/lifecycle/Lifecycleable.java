// Stand-in for MVPArms' Lifecycleable (com.jess.arms): a view whose lifecycle events RxLifecycleUtils
// binds requests to.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
