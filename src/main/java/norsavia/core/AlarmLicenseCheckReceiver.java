/*
 * Runs the license check when a broadcast with the license-check alarm action arrives, passing the
 * SDK singleton's initialized flag; any other action is ignored.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

public final class AlarmLicenseCheckReceiver implements ReceiverCallback {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.norsavia.ACTION_ALARM_LICENSE_CHECK".equals(intent.getAction())) {
            boolean initialized = SdkBase2.getInstance().initialized;
            LicenseChecker.check(context, initialized);
        }
    }
}
