/*
 * Process-wide singleton that collects call and SMS events and passes each one to registered
 * EventHandler2 listeners. addListener wraps a handler in two adapters and inserts them, ordered
 * by descending code, into phoneListeners for MissedCallBlocker events and smsListeners for
 * SmsDeleteTask events. The first adapter added to a list starts that side's monitoring: a
 * telephony listener, call-log snapshot and observer, or SMS snapshot and content observers.
 * Removing the last adapter from a list stops the matching observers. dispatch hands an event to
 * listeners in order until one returns true, and it also records calls with mode 0 and SMS with
 * messageType 0 in pendingCalls and smsItems.
 */
package com.norsavia.cellmon;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.CallLog;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import com.norsavia.shared.cellmon.SMSReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import norsavia.core.CallEventAdapter;
import norsavia.core.CallLogObserver;
import norsavia.core.CallLogSnapshotTask;
import norsavia.core.CodeProvider;
import norsavia.core.EventHandler2;
import norsavia.core.InboxSmsObserver;
import norsavia.core.MissedCallBlocker;
import norsavia.core.PhoneListenerManager;
import norsavia.core.SentSmsObserver;
import norsavia.core.SmsDeleteTask;
import norsavia.core.SmsEventAdapter;
import norsavia.core.SmsSnapshotTask;
import norsavia.core.SmsUris;
import norsavia.core.TelephonyEvent;

public final class CellMon {
    public final InboxSmsObserver contactObserver;
    public final Context context;
    /**
     * Set only after every receiver registration in registerSmsReceivers succeeds; volatile so
     * that other threads see the change.
     */
    public volatile boolean registered;
    public SMSReceiver smsReceiver;
    /**
     * Volatile because getInstance reads it outside the lock in its double-checked creation.
     */
    public static volatile CellMon instance = null;
    public final SentSmsObserver smsProviderObserver = new SentSmsObserver(this);
    public final CallLogObserver callLogObserver = new CallLogObserver(this);
    /**
     * Kept in descending code order by addPhoneListener, because dispatch stops at the first
     * adapter whose handler returns true.
     */
    public final ArrayList phoneListeners = new ArrayList();
    public final ArrayList smsListeners = new ArrayList();
    /**
     * Holds call events with mode 0; guarded by its own monitor rather than by this, and emptied
     * by drainPendingCalls or removePendingCall.
     */
    public final ArrayList pendingCalls = new ArrayList();
    public final ArrayList smsItems = new ArrayList();
    public final PhoneListenerManager phoneStateListener = new PhoneListenerManager(this);
    /**
     * Looked up by addListener and removeListener to find the adapters that belong to a handler.
     */
    public final HashMap phoneListenerMap = new HashMap();
    public final HashMap smsListenerMap = new HashMap();
    /**
     * Holds at most three entries in insertion order: inserting A, B, C and then D evicts A and
     * leaves B, C, D.
     */
    public final Map recentMessages = new LinkedHashMap<SmsDeleteTask, Boolean>(3) {
        @Override // java.util.LinkedHashMap
        public boolean removeEldestEntry(Map.Entry<SmsDeleteTask, Boolean> eldest) {
            return size() > 3;
        }
    };

    public CellMon(Context context) {
        this.contactObserver = new InboxSmsObserver(this);
        this.context = context;
    }

    /**
     * Stores the application context so the singleton never keeps a shorter-lived context, such as
     * an Activity, alive.
     */
    public static CellMon getInstance(Context context) {
        if (instance == null) {
            synchronized (CellMon.class) {
                if (instance == null) {
                    instance = new CellMon(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Any exception from unregistering is ignored, for example when the receiver was never
     * registered.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            this.context.unregisterReceiver(this.smsReceiver);
        } catch (Exception ignored) {
        }
        super.finalize();
    }

    /**
     * Called when the first SMS listener is added. It starts the SMS snapshot thread and then
     * watches both SMS URIs, with notifications for descendant URIs enabled.
     */
    public final void registerContentObservers() {
        new Thread(new SmsSnapshotTask(this)).start();
        this.context.getContentResolver().registerContentObserver(SmsUris.SMS_URI, true, this.contactObserver);
        this.context.getContentResolver().registerContentObserver(SmsUris.SMS_CONTENT_URI, true, this.smsProviderObserver);
    }

    /**
     * Only the creation of the iterator happens under the list's lock. The iterator goes through a
     * read-only view of the list, so its remove throws UnsupportedOperationException; use
     * removePendingCall to remove an entry.
     */
    public final Iterator pendingCallsIterator() {
        Iterator<MissedCallBlocker> iterator;
        synchronized (this.pendingCalls) {
            iterator = Collections.unmodifiableCollection(this.pendingCalls).iterator();
        }
        return iterator;
    }

    /**
     * Called when the first phone listener is added: it subscribes to phone state, starts the
     * call-log snapshot thread and then observes the call log.
     */
    public final void registerPhoneListener() {
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        // LISTEN_SERVICE_STATE | LISTEN_CALL_STATE
        this.phoneStateListener.registerListener(telephonyManager, 33);
        new Thread(new CallLogSnapshotTask(this)).start();
        this.context.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, this.callLogObserver);
    }

    public final Iterator smsItemsIterator() {
        Iterator iterator;
        synchronized (this.smsItems) {
            iterator = Collections.unmodifiableCollection(this.smsItems).iterator();
        }
        return iterator;
    }

    public final synchronized void removeListener(EventHandler2 eventHandler2) {
        SmsEventAdapter smsEventAdapter = (SmsEventAdapter) this.phoneListenerMap.get(eventHandler2);
        CallEventAdapter callEventAdapter = (CallEventAdapter) this.smsListenerMap.get(eventHandler2);
        removePhoneListener(smsEventAdapter);
        removeSmsListener(callEventAdapter);
    }

    /**
     * When the last adapter is removed, listening with mask 0 stops all phone-state callbacks, and
     * the call-log observer is unregistered.
     */
    public final synchronized void removePhoneListener(SmsEventAdapter smsEventAdapter) {
        this.phoneListeners.remove(smsEventAdapter);
        if (this.phoneListeners.isEmpty()) {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            this.phoneStateListener.registerListener(telephonyManager, 0);
            this.context.getContentResolver().unregisterContentObserver(this.callLogObserver);
        }
    }

    /**
     * Does its work only while registered is false. Any exception is swallowed and leaves the flag
     * false, so a later call creates a new receiver and tries again.
     */
    public final void registerSmsReceivers(Context context, ArrayList arrayList) {
        if (!this.registered) {
            this.smsReceiver = new SMSReceiver();
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
                intentFilter.addAction("android.provider.Telephony.GSM_SMS_RECEIVED");
                intentFilter.setPriority(999);
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, flag 2 (Context.RECEIVER_EXPORTED) lets broadcasts sent
                    // from outside the app reach the receiver.
                    context.registerReceiver(this.smsReceiver, intentFilter, 2);
                } else {
                    context.registerReceiver(this.smsReceiver, intentFilter);
                }
                if (arrayList != null) {
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        int subscriptionId = ((Integer) iterator.next()).intValue();
                        IntentFilter wapIntentFilter = new IntentFilter(Telephony.Sms.Intents.DATA_SMS_RECEIVED_ACTION);
                        wapIntentFilter.addDataScheme("sms");
                        wapIntentFilter.addDataAuthority("localhost", subscriptionId > 0 ? String.valueOf(subscriptionId) : null);
                        wapIntentFilter.setPriority(999);
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.registerReceiver(this.smsReceiver, wapIntentFilter, 2);
                        } else {
                            context.registerReceiver(this.smsReceiver, wapIntentFilter);
                        }
                    }
                }
                this.registered = true;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removing the last SMS adapter unregisters both SMS content observers.
     */
    public final synchronized void removeSmsListener(CallEventAdapter callEventAdapter) {
        this.smsListeners.remove(callEventAdapter);
        if (this.smsListeners.isEmpty()) {
            this.context.getContentResolver().unregisterContentObserver(this.contactObserver);
            this.context.getContentResolver().unregisterContentObserver(this.smsProviderObserver);
        }
    }

    public final void removePendingCall(MissedCallBlocker missedCallBlocker) {
        synchronized (this.pendingCalls) {
            this.pendingCalls.remove(missedCallBlocker);
        }
    }

    /**
     * Restores each call's volume before removing it through the iterator, which avoids a
     * ConcurrentModificationException while draining.
     */
    public final void drainPendingCalls() {
        synchronized (this.pendingCalls) {
            Iterator iterator = this.pendingCalls.iterator();
            while (iterator.hasNext()) {
                MissedCallBlocker missedCallBlocker = (MissedCallBlocker) iterator.next();
                missedCallBlocker.restoreVolume();
                iterator.remove();
            }
        }
    }

    /**
     * Takes the lock on this and then the lock on the list; other code that nests these locks must
     * take them in the same order.
     */
    public final synchronized void dispatch(TelephonyEvent telephonyEvent) {
        if (telephonyEvent instanceof MissedCallBlocker) {
            MissedCallBlocker missedCallBlocker = (MissedCallBlocker) telephonyEvent;
            if (missedCallBlocker.mode == 0) {
                synchronized (this.pendingCalls) {
                    this.pendingCalls.add(missedCallBlocker);
                }
            }
            // Adapters are visited in descending code order, and the first handler that returns
            // true ends delivery for this event.
            for (int i = 0; i < this.phoneListeners.size(); i++) {
                if (((SmsEventAdapter) this.phoneListeners.get(i)).eventHandler.handle(missedCallBlocker)) {
                    break;
                }
            }
        }
        if (telephonyEvent instanceof SmsDeleteTask) {
            SmsDeleteTask smsDeleteTask = (SmsDeleteTask) telephonyEvent;
            if (smsDeleteTask.messageType == 0) {
                synchronized (this.smsItems) {
                    this.smsItems.add(smsDeleteTask);
                }
            }
            for (int i2 = 0; i2 < this.smsListeners.size(); i2++) {
                if (((CallEventAdapter) this.smsListeners.get(i2)).eventHandler.handle(smsDeleteTask)) {
                    break;
                }
            }
        }
    }

    /**
     * Reuses an adapter stored in the maps if one exists, or creates a new one. If either
     * insertion throws, removeListener undoes both sides before the exception is rethrown.
     */
    public final synchronized void addListener(EventHandler2 eventHandler2) {
        try {
            SmsEventAdapter smsEventAdapter = (SmsEventAdapter) this.phoneListenerMap.get(eventHandler2);
            if (smsEventAdapter == null) {
                smsEventAdapter = new SmsEventAdapter(this, eventHandler2);
            }
            addPhoneListener(smsEventAdapter);
            CallEventAdapter callEventAdapter = (CallEventAdapter) this.smsListenerMap.get(eventHandler2);
            if (callEventAdapter == null) {
                callEventAdapter = new CallEventAdapter(this, eventHandler2);
            }
            addSmsListener(callEventAdapter);
        } catch (Exception e) {
            removeListener(eventHandler2);
            throw e;
        }
    }

    /**
     * A new adapter goes before the first adapter with a strictly lower code, which places it
     * after any with an equal code. For example, inserting code 3 into [5, 3, 0] lands at index 2
     * and gives [5, 3, 3, 0]. If registration for the first adapter fails, the adapter is removed
     * again before the exception is rethrown.
     */
    public final synchronized void addPhoneListener(SmsEventAdapter smsEventAdapter) {
        ArrayList arrayList = this.phoneListeners;
        int code = smsEventAdapter.getCode();
        int i = 0;
        while (true) {
            if (i >= arrayList.size()) {
                arrayList.add(smsEventAdapter);
                break;
            } else if (code <= ((CodeProvider) arrayList.get(i)).getCode()) {
                i++;
            } else {
                arrayList.add(i, smsEventAdapter);
                break;
            }
        }
        if (this.phoneListeners.size() == 1) {
            try {
                registerPhoneListener();
            } catch (Exception e) {
                this.phoneListeners.remove(smsEventAdapter);
                throw e;
            }
        }
    }

    /**
     * Uses the same ordering as addPhoneListener; here the first adapter triggers
     * registerContentObservers, and if that fails the adapter is removed again and the exception
     * is rethrown.
     */
    public final synchronized void addSmsListener(CallEventAdapter callEventAdapter) {
        ArrayList arrayList = this.smsListeners;
        int code = callEventAdapter.getCode();
        int i = 0;
        while (true) {
            if (i >= arrayList.size()) {
                arrayList.add(callEventAdapter);
                break;
            } else if (code <= ((CodeProvider) arrayList.get(i)).getCode()) {
                i++;
            } else {
                arrayList.add(i, callEventAdapter);
                break;
            }
        }
        if (this.smsListeners.size() == 1) {
            try {
                registerContentObservers();
            } catch (Exception e) {
                this.smsListeners.remove(callEventAdapter);
                throw e;
            }
        }
    }
}
