/*
 * A Runnable that starts SdkService only when the SDK singleton is not yet initialized and the
 * package manager resolves at least one service for an explicit SdkService intent.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

import com.norsavia.SdkService;

public final class ServiceStarter2 implements Runnable {
    public final Context context;

    public ServiceStarter2(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (!SdkBase2.getInstance().initialized && this.context.getPackageManager().queryIntentServices(
                new Intent(this.context, SdkService.class), 65536).size() > 0) {
            SdkService.start(this.context);
        }
    }
}
