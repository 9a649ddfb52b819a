/*
 * Starts SdkService from a background thread, then clears SdkService's starting flag so that a
 * following start call can try again.
 */
package com.norsavia;

import android.content.Context;
import android.content.Intent;

import norsavia.core.SdkBase2;

public final class ServiceStarter2 implements Runnable {
    public final Context context;

    public ServiceStarter2(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        int flags = SdkService.defaultFlags;
        Context context = this.context;
        final Intent intent = new Intent(context, SdkService.class);
        try {
            // startService may throw IllegalStateException or SecurityException, and both are
            // caught so the flag below is still cleared.
            context.startService(intent);
        } catch (final IllegalStateException e) {
            SdkBase2.getInstance().getClass();
        } catch (final SecurityException e) {
            SdkBase2.getInstance().getClass();
        }
        // The flag is reset after a successful start and after either caught exception.
        SdkService.getStarting().set(false);
    }
}
