/*
 * Passes a telephony event through an optional custom filter and applies the resulting verdict to
 * the event. SMS type 0 and call mode 0 are filtered directly. SMS type 1 and call mode 3 are
 * filtered only when an entry with the same number is found in the shared CellMon store, and that
 * entry is then removed. Before each filter call the event is published through FilterContext,
 * because getState takes no argument. With no filter the verdict is 1.
 */
package norsavia.core;

import app.util.CommonUtils2;

import com.norsavia.antispam.CustomFilter;
import com.norsavia.cellmon.CellMon;

import java.util.Iterator;

public final class CallFilterProcessor {
    public CellMon callStore;

    public final void filter(TelephonyEvent telephonyEvents, CustomFilter filter) {
        int i;
        if (telephonyEvents instanceof SmsDeleteTask) {
            SmsDeleteTask smsDeleteTask = (SmsDeleteTask) telephonyEvents;
            // Type 0 needs no matching entry. Types other than 0 and 1 get no verdict.
            if (smsDeleteTask.messageType == 0) {
                if (filter != null) {
                    FilterContext.setEvent(telephonyEvents);
                    i = filter.getState();
                } else {
                    i = 1;
                }
                applyResult(telephonyEvents, i);
            } else if (smsDeleteTask.messageType != 1) {
            } else {
                // Only the first entry with an equal number is used. The method returns right
                // after the removal, so the iterator is never advanced after the list has changed.
                Iterator it = this.callStore.smsItemsIterator();
                SmsDeleteTask smsMessageMemo;
                while (it.hasNext()) {
                    smsMessageMemo = (SmsDeleteTask) it.next();
                    if (smsMessageMemo.number.equals(smsDeleteTask.number)) {
                        if (filter != null) {
                            FilterContext.setEvent(telephonyEvents);
                            i = filter.getState();
                        } else {
                            i = 1;
                        }
                        applyResult(telephonyEvents, i);
                        CellMon cellMon = this.callStore;
                        synchronized (cellMon.smsItems) {
                            cellMon.smsItems.remove(smsMessageMemo);
                            return;
                        }
                    }
                }
            }
        } else if (telephonyEvents instanceof MissedCallBlocker) {
            MissedCallBlocker callStartEvent = (MissedCallBlocker) telephonyEvents;
            MissedCallBlocker callStartEvent1;
            if (callStartEvent.mode == 0) {
                if (filter != null) {
                    FilterContext.setEvent(telephonyEvents);
                    i = filter.getState();
                } else {
                    i = 1;
                }
                applyResult(telephonyEvents, i);
            } else if (callStartEvent.mode == 3 && callStartEvent.secondaryMode != 2) {
                // Mode 3 with secondaryMode 2, and every other mode, gets no verdict.
                Iterator it = this.callStore.pendingCallsIterator();
                while (it.hasNext()) {
                    callStartEvent1 = (MissedCallBlocker) it.next();
                    if (callStartEvent1.number.equals(callStartEvent.number)) {
                        if (filter != null) {
                            FilterContext.setEvent(telephonyEvents);
                            i = filter.getState();
                        } else {
                            i = 1;
                        }
                        applyResult(telephonyEvents, i);
                        this.callStore.removePendingCall(callStartEvent1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Verdict 1 sets the event code to 1 and verdict 2 calls dispatch. Any other value, for
     * example 0, throws IllegalStateException, with the value included in the message.
     */
    public static void applyResult(TelephonyEvent telephonyEvent, int i) {
        switch (i) {
            case 1:
                telephonyEvent.code = 1;
                return;
            case 2:
                telephonyEvent.dispatch();
                return;
            default:
                throw new IllegalStateException(CommonUtils2.joinIntWithText(i, "Unknown callback result ", ". Should be REJECT or IGNORE"));
        }
    }
}
