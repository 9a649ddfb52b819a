package com.norsavia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dorrarex.components.utils.annotations.PublicAPI;

import norsavia.core.SdkBase2;

@PublicAPI
public final class StartReceiver extends BroadcastReceiver {

    /**
     * This implementation starts {@link SdkService} if the SDK is not initialized yet
     * and the service is declared.
     *
     * @param context The context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        SdkBase2 sdkBase = SdkBase2.getInstance();
        if (!sdkBase.initialized) {
            // The service is started only if the manifest declares SdkService, so an app without
            // it gets no start attempt.
            if (context.getPackageManager().queryIntentServices(new Intent(context, SdkService.class), PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    SdkService.start(context);
            }
        }
    }
}
