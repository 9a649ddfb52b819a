/*
 * Carries one ModuleInstallStatusUpdate for a ListenerHolder to deliver; notifyListener casts the
 * held listener to InstallStatusListener and passes it the stored update.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate status;

    public InstallStatusNotifier(ModuleInstallStatusUpdate status) {
        this.status = status;
    }

    /**
     * A listener of any other type makes the cast throw ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(this.status);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
