/*
 * A serializable wrapper that carries a Throwable as a plain object, with equality decided by the
 * wrapped error and a labelled toString.
 */
package io.reactivex.internal.util;

import app.delegate.Checks;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable error;

    public ErrorNotification(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            // Any other type, null included, is unequal.
            return Checks.objectsEqual(this.error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The error is dereferenced here, so a wrapper built with null throws NullPointerException
        // when hashed.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
