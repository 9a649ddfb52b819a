/*
 * Call-control helpers: ending the current call, and getting a TelephonyManager bound to the
 * subscription in a SIM slot. On Android P and later, endCall uses TelecomManager; below that it
 * reaches the hidden ITelephony interface through reflection.
 */
package norsavia.core;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public abstract class TelephonyCallUtils {
    /**
     * Ends the current ongoing or incoming call.
     *
     * @return #{@code true} if end call action was successfully executed; {@code false} otherwise.
     */
    public static boolean endCall(Context context) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException {
        // From API 28 TelecomManager.endCall is public API. requireNonNull turns a missing service
        // into a NullPointerException rather than a false result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager manager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);

            return Objects.requireNonNull(manager).endCall();
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            Class cTelephonyManager = Class.forName("android.telephony.TelephonyManager");

            Object telephony = null;

            // The getter is found by matching its toString signature, and it is made accessible
            // because it is not public.
            for (Method m : cTelephonyManager.getDeclaredMethods()) {
                if (m.toString().contains("getITelephony(")) {
                    m.setAccessible(true);
                    telephony = m.invoke(telephonyManager);
                    break;
                }
            }

            Class cTelephony = Class.forName("com.android.internal.telephony.ITelephony");

            Method endCall = null;

            // The first public method whose signature contains "endCall" is used and its boolean
            // result is returned; when no such method exists, false is returned.
            for (Method m : cTelephony.getMethods()) {
                if (m.toString().contains("endCall")) {
                    endCall = m;
                    break;
                }
            }
            if (endCall != null) {
                return (Boolean) endCall.invoke(telephony);
            } else {
                return false;
            }
        }
    }

    /**
     * Returns a TelephonyManager for the subscription active in the given SIM slot,
     * or {@code null} if there is none or it cannot be created.
     */
    public static TelephonyManager getSubscriptionTelephonyManager(
            final int subscriptionId,
            final Context context,
            final TelephonyManager telephonyManager) {
        // Despite the parameter name, the value is used as a SIM slot index, and that slot's
        // subscription id is then passed to createForSubscriptionId. Any Throwable yields null,
        // such as a SecurityException or a missing API method on older releases.
        try {
            final SubscriptionInfo subscriptionInfo = SubscriptionManager
                    .from(context)
                    .getActiveSubscriptionInfoForSimSlotIndex(subscriptionId);
            if (subscriptionInfo == null) {
                return null;
            }

            final TelephonyManager subscriptionTelephonyManager =
                    telephonyManager.createForSubscriptionId(subscriptionInfo.getSubscriptionId());
            if (subscriptionTelephonyManager == null) {
                return null;
            }
            return subscriptionTelephonyManager;
        } catch (Throwable th) {
            return null;
        }
    }


}
