/*
 * Estimates how many SIM cards the device has, trying several sources in turn. A non-null active
 * subscription list from SubscriptionManager decides alone. Otherwise reflection on the
 * TelephonyManager's runtime class is used: a static isDualSIM query gives 2 or 0, and if that
 * query is unavailable the count is the number of distinct device ids over slots 0 to 9. A count
 * still at 0 falls to a last check counting per-slot managers from getDefault that report a
 * subscriber id. Reflective failures are swallowed and count as no answer.
 */
package norsavia.core;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public final class SimCardCounter {
    /**
     * Tried in this order for every slot; ids from both names go into the same set.
     */
    public static final String[] deviceIdMethodNames = {"getDeviceIdGemini", "getDeviceId"};
    public final Context context;
    public final SettingsCache2 telephonyHelper;

    public SimCardCounter(Context context, SettingsCache2 telephonyHelper) {
        this.context = context;
        this.telephonyHelper = telephonyHelper;
    }

    public static int getSIMCardsCount(Context context) {
        // Primitive types for reflective lookups, since per-slot methods may take an int or a long
        // slot.
        Class<Long> longType = long.class;
        Class<Integer> intType = int.class;
        List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) context.getSystemService("telephony_subscription_service"))
                .getActiveSubscriptionInfoList();
        // Any non-null list is final, so an empty one returns 0 without trying the fallbacks.
        if (activeSubscriptionInfoList != null) {
            return activeSubscriptionInfoList.size();
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        Class managerClass;
        if (telephonyManager != null) {
            try {
                managerClass = Class.forName(telephonyManager.getClass().getName());
            } catch (ClassNotFoundException e) {
                managerClass = null;
            }
        } else {
            managerClass = null;
        }
        int slot = 0;
        if (managerClass != null) {
            int count = 2;
            try {
                boolean dualSim;
                try {
                    // getDeclaredMethod finds only methods declared on this exact class, not
                    // inherited ones.
                    Method isDualSimMethod = managerClass.getDeclaredMethod("isDualSIM", null);
                    isDualSimMethod.setAccessible(true);
                    // Invoked with a null receiver, so only a static isDualSIM can succeed; an
                    // instance method throws here.
                    dualSim = (Boolean) isDualSimMethod.invoke(null, null);
                } catch (Exception e) {
                    // Any failure is rethrown so the outer catch switches to counting device ids.
                    throw new NoSuchElementException("isDualSIM");
                }
                if (!dualSim) {
                    count = 0;
                }
            } catch (Throwable e) {
                // No dual-SIM query available: count distinct device ids over the first slots
                try {
                    // The set drops repeats: one id reported by both names or by several slots
                    // counts once.
                    HashSet<String> deviceIds = new HashSet<>(10);
                    for (int slotIndex = 0; slotIndex < 10; slotIndex++) {
                        String[] methodNames = deviceIdMethodNames;
                        for (int nameIndex = 0; nameIndex < 2; nameIndex++) {
                            String methodName = methodNames[nameIndex];
                            String deviceId;
                            try {
                                Class<?> reflectedClass = Class.forName(telephonyManager.getClass().getName());
                                Method deviceIdMethod;
                                try {
                                    // Tries an int slot parameter first, then a long one.
                                    deviceIdMethod = reflectedClass.getDeclaredMethod(methodName, intType);
                                } catch (NoSuchMethodException e1) {
                                    deviceIdMethod = reflectedClass.getDeclaredMethod(methodName, longType);
                                }
                                deviceIdMethod.setAccessible(true);
                                Object value = deviceIdMethod.invoke(telephonyManager, slotIndex);
                                if (value != null) {
                                    deviceId = value.toString();
                                } else {
                                    deviceId = null;
                                }
                            } catch (Throwable e1) {
                                deviceId = null;
                            }
                            // Skips both a real null and the text "null". For example, ids A and B
                            // in slots 0 and 1 with every other call failing give a count of 2.
                            if (deviceId != null && !"null".equals(deviceId)) {
                                deviceIds.add(deviceId);
                            }
                        }
                    }
                    count = deviceIds.size();
                } catch (Throwable e1) {
                    count = 0;
                }
            }
            HashSet<TelephonyManager> managers = new HashSet<>(10);
            // Runs only when the count is still 0 and the main manager reports a non-empty device
            // id.
            if (count == 0) {
                String deviceId = telephonyManager.getDeviceId();
                if (deviceId != null && deviceId.length() > 0) {
                    for (; slot < 10; slot++) {
                        Object value = null;
                        try {
                            Class<?> reflectedClass = Class.forName(telephonyManager.getClass().getName());
                            Method getDefaultMethod;
                            try {
                                getDefaultMethod = reflectedClass.getDeclaredMethod("getDefault", intType);
                            } catch (NoSuchMethodException e) {
                                getDefaultMethod = reflectedClass.getDeclaredMethod("getDefault", longType);
                            }
                            getDefaultMethod.setAccessible(true);
                            // A failed lookup leaves value null, and that slot is skipped.
                            value = getDefaultMethod.invoke(telephonyManager, slot);
                        } catch (Throwable e) {}
                        TelephonyManager manager = (TelephonyManager) value;
                        if (manager != null) {
                            String subscriberId = manager.getSubscriberId();
                            // Managers without a subscriber id are ignored; the set counts an
                            // object returned for several slots once.
                            if (subscriberId != null && subscriberId.length() > 0) {
                                managers.add(manager);
                            }
                        }
                    }
                    count = managers.size();
                }
            }
            return count;
        }
        // No TelephonyManager was available or its class could not be resolved.
        return 0;
    }
}
