package app.obtator;

import android.os.IBinder;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public final class ObtaTorCallback implements IUnusedAppRestrictionsBackportCallback {
    /**
     * Returned unchanged by asBinder; it stays null until something assigns it.
     */
    public IBinder binder;

    @Override
    // androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean isEnabled) {
        // Nothing is forwarded: the callback has no target beyond the binder field.
    }
}
