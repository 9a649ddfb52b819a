/*
 * Attaches the call-state listeners through CallListenerRegistry.registerAll, but only when
 * READ_PHONE_STATE is granted and a TelephonyManager is returned; otherwise it does nothing.
 */
package norsavia.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public final class PhoneStateRegistrar implements Runnable {
    public final Context context;

    public PhoneStateRegistrar(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
        	TelephonyManager manager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                CallListenerRegistry.registerAll(this.context, manager);
            }
        }
    }
}
