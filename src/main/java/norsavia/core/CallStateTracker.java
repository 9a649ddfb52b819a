/*
 * Keeps an in-memory list of CallRecord entries for current calls and turns telephony callbacks
 * into notifications to every listener the host collects. An incoming call adds a Ringing record
 * and fires onCallStarted. An answer moves the matching Ringing record to Offhook with the real
 * call id. Call-log updates take matching records off the list and report onCallActive for calls
 * that are not outgoing. When a settings flag is on, each call-log entry is also sent as a call
 * filter statistic, or handed to a network listener while disconnected. The list has its own lock
 * besides the tracker's monitor, so the public lookup helpers can also be called from outside the
 * synchronized callbacks.
 */
package norsavia.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.dorrarex.whocalls.CallType;
import com.dorrarex.whocalls.callfilterstatistics.CallListOccurrence;
import com.dorrarex.whocalls.externalapi.CallListener;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.externalapi.WhoCallsSdkManagerImpl;
import com.dorrarex.whocalls.impl.callfilterstatistic.CallFilterStatisticBuilder;
import com.dorrarex.whocalls.ksnprovider.ClientsCallFilterStatistic;
import com.dorrarex.whocalls.ksnprovider.WhoCallsKsnProvider;
import com.dorrarex.whocalls.multiregion.Region;
import com.norsavia.impl.NetworkStateNotifierBase;
import com.evvania.ksn.locator.ServiceLocator;

import norsavia.core.ContactInfo.ContactStatus;
import norsavia.core.WhoCallsTypes.CallState2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class CallStateTracker implements CallListener2 {
    /**
     * Records of tracked calls. Private calls are stored with id -1 until they are answered.
     * Lookups return the last match in the list, so among duplicates the most recently added
     * record wins.
     */
    public final ArrayList<CallRecord> calls;
    public final WhoCallsSdkManagerImpl host;

    public CallStateTracker(final WhoCallsSdkManagerImpl host) {
        this.host = host;
        this.calls = new ArrayList<>(1);
    }

    @Override
    public synchronized void onIdleEvent(final BaseRecord baseRecord) {
    }

    @Override
    public synchronized void onIncomingCall(@NonNull final NormalizedPhoneNumber phoneNumber,
                                            final int callId,
                                            @NonNull final ContactStatus contactStatus,
                                            final Task2 resumeTask,
                                            final boolean isPrivate) {
        // Private callers take a separate path that records the placeholder id -1 and may adjust
        // the contact status; the code below is then skipped.
        if (isPrivate) {
            onPrivateIncomingCall(phoneNumber, resumeTask);
            return;
        }

        // The third argument records whether call log access is granted at the moment the call
        // arrives.
        final CallRecord call = new CallRecord(phoneNumber,
                callId,
                hasPermission(Manifest.permission.READ_CALL_LOG),
                contactStatus);
        call.state = CallState2.Ringing;
        synchronized (calls) {
            calls.add(call);
        }
        @SuppressWarnings("unchecked")
        final Collection<CallListener> allListeners =
                (Collection<CallListener>) WhoCallsSdkManagerImpl.collectAllListeners(host);
        for (final CallListener listener : allListeners) {
            listener.onCallStarted(call);
        }
        // resumeTask runs last, after every listener has received onCallStarted for this record.
        resumeTask.run();
    }

    @Override
    public synchronized void onCallEnded(final int callId) {
        // Every record with this id is dropped. Every listener then gets onNoActiveCalls, whether
        // or not other records remain in the list.
        removeCallById(callId);

        @SuppressWarnings("unchecked")
        final Collection<CallListener> allListeners =
                (Collection<CallListener>) WhoCallsSdkManagerImpl.collectAllListeners(host);
        for (final CallListener listener : allListeners) {
            listener.onNoActiveCalls();
        }
    }

    public void removeCallById(final int id) {
        synchronized (calls) {
            // Matches are collected first and removed afterwards, because removing inside the
            // for-each loop would throw ConcurrentModificationException. Every record with the id
            // goes; for example, two private records with id -1 are both removed.
            HashSet<CallRecord> toRemove = new HashSet<>(calls.size());
            for (CallRecord call : calls) {
                if (id == call.callId) {
                    toRemove.add(call);
                }
            }
            calls.removeAll(toRemove);
        }
    }

    public synchronized void onPrivateIncomingCall(@NonNull final NormalizedPhoneNumber phoneNumber,
                                                   @NonNull final Task2 resumeTask) {
        // Id -1 marks the call as private until onCallAnswered assigns the real id. The call log
        // flag is passed as true here, without a permission check.
        final CallRecord call = new CallRecord(phoneNumber, -1, true,
                getPrivateCallerContactStatus(phoneNumber));
        call.state = CallState2.Ringing;
        synchronized (calls) {
            calls.add(call);
        }
        @SuppressWarnings("unchecked")
        final Collection<CallListener> allListeners =
                (Collection<CallListener>) WhoCallsSdkManagerImpl.collectAllListeners(host);
        for (final CallListener listener : allListeners) {
            listener.onCallStarted(call);
        }
        resumeTask.run();
    }

    public boolean hasPermission(final String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return host.context.checkSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return host.context.checkPermission(permission,
                    Process.myPid(), Process.myUid()) ==
                    PackageManager.PERMISSION_GRANTED;
        }
    }

    // Return NotInContacts status for a private phone number on Android 10+
    // when there is no permission for reading contacts
    private ContactStatus getPrivateCallerContactStatus(@NonNull final NormalizedPhoneNumber phoneNumber) {
        // Only an Unknown status can change. For example, below Android 10, or with contacts
        // permission granted, Unknown is returned unchanged.
        final ContactStatus status = host.requestPhoneBookInfo(phoneNumber).getStatus();
        ContactStatus returnedStatus = status;
        if (status == ContactStatus.Unknown) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    !hasPermission(Manifest.permission.READ_CONTACTS)) {
                returnedStatus = ContactStatus.NotInContacts;
            }
        }
        return returnedStatus;
    }

    public CallRecord findCallByNumber(@NonNull final PhoneNumber phoneNumber) {
        // E.164 forms are compared with null read as an empty string, so two numbers that both
        // lack an E.164 form match each other.
        final String firstString = phoneNumber.getE164PhoneNumber();
        CallRecord prevCall = null;
        synchronized (calls) {
            for (CallRecord call : calls) {
                final String secondString = call.phoneNumber.getE164PhoneNumber();
                String firstE164String = firstString == null ? "" : firstString;
                String secondE164String = secondString == null ? "" : secondString;
                if (firstE164String.equals(secondE164String)) {
                    prevCall = call;
                }
            }
        }
        return prevCall;
    }

    public CallRecord findCallById(final int id) {
        // Returns the last record with this id, or null when none is tracked.
        CallRecord prevCall = null;
        synchronized (calls) {
            for (CallRecord call : calls) {
                if (id == call.callId) {
                    prevCall = call;
                }
            }
        }
        return prevCall;
    }


    @Override
    public synchronized void onCallAnswered(@NonNull final NormalizedPhoneNumber phoneNumber, final int callId) {
        // A non-private number is matched by its E.164 form. A private one is matched by the
        // answered id if that id is already tracked, otherwise by the placeholder id -1.
        CallRecord prevCall;
        if (!phoneNumber.isPrivate()) {
            prevCall = findCallByNumber(phoneNumber);
        } else if (findCallById(callId) != null) {
            prevCall = findCallById(callId);
        } else {
            prevCall = findCallById(-1);
        }
        // If the first lookup finds nothing, or finds a record that is not Ringing, the lookup is
        // repeated by number, or by id -1 for private calls.
        if (prevCall == null || prevCall.state != CallState2.Ringing) {
            if (!phoneNumber.isPrivate()) {
                prevCall = findCallByNumber(phoneNumber);
            } else if (findCallById(-1) != null) {
                prevCall = findCallById(-1);
            } else {
                prevCall = findCallById(-1);
            }
        }
        // Only a Ringing record is promoted: it takes the real call id, becomes Offhook, and is
        // passed to onCallRinging. A second answer for the same call finds it Offhook and does
        // nothing.
        if (prevCall != null && prevCall.state == CallState2.Ringing) {
            prevCall.callId = callId;
            prevCall.state = CallState2.Offhook;
            @SuppressWarnings("unchecked")
            final Collection<CallListener> allListeners =
                    (Collection<CallListener>) WhoCallsSdkManagerImpl.collectAllListeners(host);
            for (final CallListener listener : allListeners) {
                listener.onCallRinging(prevCall);
            }
        }
    }

    @Override
    public synchronized void onCallsUpdated(@NonNull final CallLogEntry[] callLogEntries) {
        synchronized (calls) {
            for (CallLogEntry entry : callLogEntries) {
                // The statistics flag is read again for each entry in the loop.
                if (CategoriesUpdateSettings.getInstance().settings.getBoolean("send_cf_stat_from_sdk", false)) {
                    final NetworkStateNotifierBase networkNotifier = ((WhoCallsSdkImpl) SdkBase2.getInstance()).networkNotifier;
                    final NetworkStateNotifierInterface.NetworkState state = networkNotifier.getState();
                    // Any state other than Disconnected sends at once. While disconnected, a
                    // NetworkStateListener3 holding this tracker, the entry and the notifier is
                    // registered instead.
                    if (state != NetworkStateNotifierInterface.NetworkState.Disconnected) {
                        sendCallFilterStatistic(entry);
                    } else {
                        networkNotifier.addListener(new NetworkStateListener3(this, entry, networkNotifier));
                    }
                }
                final PhoneNumber phoneNumber = entry.getPhoneNumberInstance();

                final CallRecord curCallRec = findCallByNumber(phoneNumber);
                // The matching record leaves the list whatever the call type. When nothing
                // matched, remove(null) leaves the list unchanged.
                calls.remove(curCallRec);
                final CallType callType = entry.getCallType();
                final CallState2 callState = entry.getCallState();
                // Outgoing entries are only removed. Other entries reuse the tracked record, or
                // build a new one from the log entry, take the logged state, and are reported
                // through onCallActive.
                if (callType != CallType.Outgoing) {
                    CallRecord record = curCallRec;
                    if (record == null) {
                        record = new CallRecord(phoneNumber,
                                entry.getCallId(),
                                hasPermission(Manifest.permission.READ_CALL_LOG),
                                host.requestPhoneBookInfo(phoneNumber).getStatus());
                    }
                    record.state = callState;
                    @SuppressWarnings("unchecked")
                    final Collection<CallListener> allListeners =
                            (Collection<CallListener>) WhoCallsSdkManagerImpl.collectAllListeners(host);
                    for (CallListener listener : allListeners) {
                        listener.onCallActive(record);
                    }
                }
            }
        }
    }

    /**
     * Builds one statistic from a log entry and passes it to the native provider through the
     * service locator's handle. An IOException while sending is swallowed, so the entry is not
     * retried.
     */
    public void sendCallFilterStatistic(@NonNull final CallLogEntry call) {
        final SdkSettings sdkSettings = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings;
        final ClientsCallFilterStatistic clientsCallFilterStatistic = new CallFilterStatisticBuilder()
                .setPhoneNumber(call.getPossibleCallerIds() == null && call.getPartnerListOccurrenceData() == null
                        ? call.getPhoneNumberInstance().getRawPhoneNumber() : "")
                .setCallType(getStatisticCallType(call))
                .setNetworkMetadata((int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset()), call.getNetworkType(), call.getNetworkCode())
                .setSimCount(getSimCount(sdkSettings.simInfo))
                .setCallTime(call.getCallTime())
                .setDuration((int) call.getDuration())
                .setContactListOccurrence(getContactListOccurence(call))
                .setBlockListOccurrence(CallListOccurrence.Undefined)
                .setWhoCallsVersion(WhoCallsSdkManagerImpl.VERSION_PARTS[0],
                        WhoCallsSdkManagerImpl.VERSION_PARTS[1],
                        WhoCallsSdkManagerImpl.VERSION_PARTS[2],
                        WhoCallsSdkManagerImpl.VERSION_PARTS[3])
                .setRegion(getRegion())
                .setPartnerListOccurrenceData(this.host.buildPartnerListOccurrence(call.getPhoneNumberInstance()))
                .setCallSource(call.getCallSource())
                .setPossibleCallerIds(call.getPossibleCallerIds())
                .build();
        try {
            WhoCallsKsnProvider.sendCallFilterStatisticForCaller(ServiceLocator.getInstance().nativeHandle, clientsCallFilterStatistic);
        } catch (IOException ignored) {
        }
    }

    // Falls back to the last stored SIM count when the current one can't be read
    private static int getSimCount(final SimInfoProvider simInfo) {
        int simCount;
        try {
            simCount = SimInfoProvider.countSims(simInfo.context);
            // Each successful count is stored as a string so that a later failure can reuse it. If
            // nothing has been stored yet, the fallback is 0.
            simInfo.storage.putString("LastKnownSimCount", Integer.toString(simCount));
        } catch (Exception e) {
            final String lastKnown = simInfo.storage.getString("LastKnownSimCount", null);
            if (lastKnown == null) {
                simCount = 0;
            } else {
                simCount = Integer.parseInt(lastKnown);
            }
        }
        return simCount;
    }

    private static Region getRegion() {
        // Uses the current region when one is set, otherwise the default region.
        final Region region = RegionHolder.currentRegion;
        return region == null ? RegionHolder.defaultRegion : region;
    }

    private com.dorrarex.whocalls.callfilterstatistics.CallType getStatisticCallType(@NonNull final CallLogEntry call) {
        // Outgoing takes priority over any state. For other types, Missed and NotAnswered map to a
        // missed incoming call, Rejected maps to a rejected one, and every other state counts as
        // accepted.
        final CallType callType = call.getCallType();
        final CallState2 callState = call.getCallState();
        if (callType == CallType.Outgoing) {
            return com.dorrarex.whocalls.callfilterstatistics.CallType.OutgoingCall;
        } else {
            switch (callState) {
                case Missed:
                case NotAnswered:
                    return com.dorrarex.whocalls.callfilterstatistics.CallType.MissedIncomingCall;
                case Rejected:
                    return com.dorrarex.whocalls.callfilterstatistics.CallType.RejectedIncomingCall;
                default:
                    return com.dorrarex.whocalls.callfilterstatistics.CallType.AcceptedIncomingCall;
            }
        }
    }

    private CallListOccurrence getContactListOccurence(@NonNull final CallLogEntry call) {
        final PhoneNumber phoneNumber = call.getPhoneNumberInstance();
        // Without contacts permission the occurrence is Undefined. With it, only InContacts counts
        // as Present, and every other status, Unknown included, counts as Missed.
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            final ContactStatus status = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings.phoneBook
                    .getContactStatus(phoneNumber).getStatus();
            return status == ContactStatus.InContacts ? CallListOccurrence.Present : CallListOccurrence.Missed;
        } else {
            return CallListOccurrence.Undefined;
        }
    }
}
