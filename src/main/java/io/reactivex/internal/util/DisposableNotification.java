/*
 * A serializable wrapper that carries a Disposable as a plain object, with a toString that labels
 * it. equals is not overridden, so two wrappers of the same Disposable compare unequal.
 */
package io.reactivex.internal.util;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

public final class DisposableNotification implements Serializable {
    private static final long serialVersionUID = -7482590109178395495L;
    public final Disposable disposable;

    public DisposableNotification(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
