/*
 * Each update arriving through zab is wrapped in a new InstallStatusNotifier and handed to the
 * stored ListenerHolder, which delivers it to the listener it holds.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallStatusRelay extends zag {
    public final ListenerHolder holder;

    public InstallStatusRelay(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate update) {
        InstallStatusNotifier notifier = new InstallStatusNotifier(update);
        this.holder.notifyListener(notifier);
    }
}
