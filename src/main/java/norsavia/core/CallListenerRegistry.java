/*
 * Keeps one process-wide list of call-state listeners attached to TelephonyManagers: one per SIM
 * slot, plus a fallback on the default manager. registerAll first drops any existing listeners, so
 * repeated calls do not stack them. unregisterAll detaches each listener by asking its matching
 * manager to listen for nothing. The id -9999 marks the fallback, so removal uses the default
 * manager for it instead of a per-subscription one.
 */
package norsavia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CallListenerRegistry {
	/**
	 * Holds CallStateListener2 entries, and CopyOnWriteArrayList lets them be read while
	 * registration changes the list.
	 */
	public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	public static final Handler handler = new Handler(Looper.getMainLooper());
	
	public static void registerAll(Context context, TelephonyManager defaultTelephonyManager) {
		if ( listeners.size() > 0) {
			CallListenerRegistry.unregisterAll(context);
		}
		
		// The slot index i is passed and stored as the listener's subscriptionId, and slots for
		// which no manager is returned get no listener.
		for ( int i = 0 ; i < SimInfoAccessor.getInstance( context ).getSimCount() ; i++ ) {
            TelephonyManager mgr = TelephonyCallUtils.getSubscriptionTelephonyManager(i, context, defaultTelephonyManager);
            if (mgr != null) {
                registerListener(i, context, mgr);
            }
        }

        // The fallback on the default manager is added only when READ_CALL_LOG is not granted.
        if (!CallUtils.hasPermission(context, "android.permission.READ_CALL_LOG")) {
            registerListener(-9999, context, defaultTelephonyManager);
        }
	}

	public static void registerListener(int subscriptionId, Context context, TelephonyManager telephonyManager) {
       
       try {
    	  // If creating the listener or calling listen throws, the exception is swallowed, so that
    	  // slot is left without a listener and nothing is added to the list.
    	  CallStateListener2 listener = new CallStateListener2(context, subscriptionId);
       
          telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
          listeners.add(listener);
       } catch (Exception exception) {
       }

	}
	
	public static void unregisterAll(Context context) {
        if (listeners.size() == 0) {
            return;
        }

        TelephonyManager defaultTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (defaultTelephonyManager != null) {
            for (int i = 0; i < CallListenerRegistry.listeners.size(); i++) {
                CallStateListener2 listener = (CallStateListener2) listeners.get(i);
                
                if (listener.subscriptionId != -9999) {
                    TelephonyManager mgr = TelephonyCallUtils.getSubscriptionTelephonyManager(listener.subscriptionId, context, defaultTelephonyManager);
                    if (mgr != null) {
                    	mgr.listen(listener, PhoneStateListener.LISTEN_NONE);
                    }
                } else {
                	defaultTelephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                }
            }

            // The list is cleared only when the default manager exists; otherwise every listener
            // stays recorded.
            listeners.clear();
        }
    }
	
}
