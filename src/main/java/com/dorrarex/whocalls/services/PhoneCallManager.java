/*
 * Keeps a map of active calls and reports answered calls, idle transitions and finished calls to a
 * set of CallStateTracker listeners. Ringing marks a phone-book wait under stateLock and schedules
 * an IncomingCallProcessor with a 3 s timeout; off-hook and idle events both clear that wait. Idle
 * resets the state and queues an EndedCallsProcessor on the single-thread executor, behind any
 * pending OffhookTask. collectEndedCalls matches call-log rows against the map and removes each
 * match, and drainActiveCalls turns every remaining entry into a record built from the map itself
 * and clears it. Map keys are the E.164 number, or "private" for hidden numbers.
 */
package com.dorrarex.whocalls.services;

import android.content.Context;
import android.os.Build;

import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import norsavia.core.CallLogEntry;
import norsavia.core.CallLogReader;
import norsavia.core.CallListener2;
import norsavia.core.CallRecord2;
import norsavia.core.CallRecordComparator;
import norsavia.core.CallSnapshot;
import norsavia.core.CallStateTracker;
import norsavia.core.CallUtils;
import norsavia.core.CallerInfoResolver;
import norsavia.core.CursorIterator;
import norsavia.core.DelayedTask;
import norsavia.core.EndedCallsProcessor;
import norsavia.core.NormalizedPhoneNumber;
import norsavia.core.ObserverSet;
import norsavia.core.ServiceHolder;
import norsavia.core.ServiceRegistry;
import norsavia.core.ThreadPoolHolder;
import norsavia.core.TimestampClamp;

// Tracks active calls through the ringing, off-hook and idle states and reconciles them
// with the call log once the phone goes idle.
public final class PhoneCallManager {
  /**
   * Guards phoneBookWaitStatus; notifyAll on this object wakes any thread waiting for that status
   * to change.
   */
  public static final Object stateLock = new Object();
  /**
   * Equals 3000 ms and is handed to the DelayedTask that onRinging schedules.
   */
  public static final long waitTimeoutMillis = TimeUnit.SECONDS.toMillis(3);
  /**
   * Moves Idle to Ringing in onRinging, to Offhook in OffhookTask and back to Idle in onIdle2.
   */
  public final AtomicReference<PhoneManagerImpl$State> state = new AtomicReference<>
      (PhoneManagerImpl$State.Idle);
  public final AtomicReference<PhoneManagerImpl$State> lastState = new AtomicReference<>
      (PhoneManagerImpl$State.Idle);
  /**
   * Lower bound, in epoch milliseconds, for the call-log query in collectEndedCalls;
   * drainActiveCalls sets it to now, and each matched log entry updates it.
   */
  public final AtomicLong lastCallLogTime = new AtomicLong();
  /**
   * The notify methods cast every element to CallStateTracker, so only that type may be added; the
   * constructor adds nothing else.
   */
  public final HashSet<CallListener2> listeners = new HashSet<>();
  /**
   * Shared by the executor tasks and the lookup helpers, which lock the map itself before reading
   * or writing it.
   */
  public final HashMap<String, CallSnapshot> activeCalls = new HashMap<>();
  /**
   * One worker thread, so OffhookTask and EndedCallsProcessor run strictly in submission order.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public PhoneManagerImpl$PhoneBookWorkaroundWaitStatus phoneBookWaitStatus = PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.No;
  public final Context context;
  public final CallLogReader callLogReader;
  public final ObserverSet logger;
  public final ThreadPoolHolder scheduler;
  public final CallerInfoResolver callStorage;

  public PhoneCallManager(Context context, CallLogReader callLogReader, ObserverSet logger,
                          ThreadPoolHolder scheduler, CallerInfoResolver callStorage, CallStateTracker callStateTracker) {
    this.context = context;
    this.callLogReader = callLogReader;
    this.logger = logger;
    this.scheduler = scheduler;
    this.callStorage = callStorage;
    // A null tracker leaves the listener set empty, so notifications reach no one.
    if (callStateTracker != null) {
      synchronized (this.listeners) {
        this.listeners.add(callStateTracker);
      }
    }

    ServiceRegistry.setService(new ServiceHolder(this));
  }

  /**
   * Sorts a copy of the list with CallRecordComparator, then calls onCallsUpdated on each listener
   * while holding the listener lock.
   */
  public static void notifyCallLogUpdate(PhoneCallManager callService, ArrayList<CallLogEntry> ended) {
        CallLogEntry[] sortedCalls = ended.toArray(new CallLogEntry[0]);
        Arrays.sort(sortedCalls, new CallRecordComparator());
        synchronized (callService.listeners) {
            Iterator<CallListener2> iterator = callService.listeners.iterator();

            while(iterator.hasNext()) {
                CallListener2 listener = iterator.next();
                ((CallStateTracker) listener).onCallsUpdated(sortedCalls);
            }

        }
    }

    /**
     * Allows another attempt only while the count is below 15 and calls remain unmatched. For
     * example, a count of 15 returns false even if the map is not empty, and an empty map stops
     * the loop at once.
     */
    public final boolean shouldMakeCallLogAttempt2(int attemptCount) {
        this.logger.broadcast("i", "shouldMakeCallLogAttempt(" + attemptCount + ")");
        if (attemptCount >= 15) {
            this.logger.broadcast("i", "shouldMakeCallLogAttempt: Max attempts limit is reached. No more attempts");
            return false;
        } else if (!this.activeCalls.isEmpty()) {
            this.logger.broadcast("i", "shouldMakeCallLogAttempt: There are active calls left. Making an attempt");
            return true;
        } else {
            this.logger.broadcast("i", "shouldMakeCallLogAttempt: Conditions are not met. No more attempts");
            return false;
        }
    }

    /**
     * Builds one CallRecord2 from every entry still in the map, using the map data instead of the
     * call log. It then sets lastCallLogTime to now and empties the map.
     */
    public static ArrayList<CallLogEntry> drainActiveCalls(PhoneCallManager callService) {
        callService.logger.broadcast("i", "onIdleCallLog()");
        ArrayList<CallLogEntry> result = new ArrayList<>();
        Iterator<CallSnapshot> iterator = callService.activeCalls.values().iterator();

        while(iterator.hasNext()) {
            CallSnapshot callInfo = iterator.next();
            Context callServiceContext = callService.context;
            int callType = callInfo.type;
            // An incoming call that OffhookTask never marked ended is reported as type 3 instead
            // of 1.
            if (callType == 1 && !callInfo.ended) {
                callType = 3;
            }

            // Duration truncates to whole seconds: a call that started 65,400 ms ago gives 65.
            CallLogEntry record = new CallRecord2(callInfo.number, callType, callInfo.startTime, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - callInfo.startTime), callInfo.mnc, callInfo.mcc, callInfo.state, CallUtils.hasReadCallLogPermission(callServiceContext));
            result.add(record);
        }

        callService.lastCallLogTime.set(System.currentTimeMillis());
        callService.activeCalls.clear();
        return result;
    }

    public final void onRinging(int i, String str) {
        logger.broadcast("i", "onRinging");
        AtomicReference<PhoneManagerImpl$State> atomicReference = this.state;
        PhoneManagerImpl$State state2 = PhoneManagerImpl$State.Idle;
        PhoneManagerImpl$State newState = PhoneManagerImpl$State.Ringing;
        // Changes Idle to Ringing and retries only when the swap fails while the state still reads
        // Idle; any other current state is left as it is.
        while (!atomicReference.compareAndSet(state2, newState) && atomicReference.get() == state2) {
        }
        NormalizedPhoneNumber phoneNumber = CallUtils.toPhoneNumber(str);
        // The Waiting status is set and the task submitted under one lock, so an idle or off-hook
        // event cannot clear the status between the two steps.
        synchronized(stateLock) {
            phoneBookWaitStatus = PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.Waiting;
            System.currentTimeMillis();
            long timeout = PhoneCallManager.waitTimeoutMillis;
            ThreadPoolHolder scheduler = this.scheduler;
            scheduler.executor.submit(new DelayedTask(timeout, new IncomingCallProcessor(this, phoneNumber, i)));
        }
    }

    /**
     * A second call from the same number replaces the first, and all hidden numbers share the
     * single "private" entry.
     */
    public static void addActiveCall(PhoneCallManager callService, CallSnapshot callInfo) {
        synchronized (callService.activeCalls) {
            NormalizedPhoneNumber phoneNumber = callInfo.number;

            String key = phoneNumber.isPrivate() ? "private" : phoneNumber.getE164PhoneNumber();
            callService.logger.broadcast("i", "Adding " + callInfo + " to active calls");
            callService.activeCalls.put(key, callInfo);
        }
    }

    /**
     * True only on API 29 or later, when READ_CONTACTS is not granted and the app is the default
     * dialer.
     */
    public final boolean lacksContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !CallUtils.hasPermission(this.context, "android.permission.READ_CONTACTS") && CallUtils.isDefaultDialer(this.context)) {
        return true;
    }
        return false;
    }

    /**
     * The key is derived the same way as in addActiveCall, and the two must stay in step for
     * lookups to hit. Entries that are not type 1 count as absent.
     */
    public static CallSnapshot getActiveCall(PhoneCallManager phoneCallManager, String activeCall) {
        CallSnapshot callInfo;
        synchronized (phoneCallManager.activeCalls) {
            NormalizedPhoneNumber normalizedPhoneNumber = CallUtils.toPhoneNumber(activeCall);
            String key = normalizedPhoneNumber.isPrivate() ? "private" : normalizedPhoneNumber.getE164PhoneNumber();
            callInfo = phoneCallManager.activeCalls.get(key);
            if (callInfo == null || callInfo.type != 1) {
                return null;
            }
        }
        return callInfo;
    }

    // Notifies listeners that the call from the given number went off-hook.
    public static void notifyRinging(PhoneCallManager phoneCallManager, NormalizedPhoneNumber normalizedPhoneNumber, int i) {
        synchronized (phoneCallManager.listeners) {
            Iterator<CallListener2> it = phoneCallManager.listeners.iterator();
            while (it.hasNext()) {
                ((CallStateTracker) it.next()).onCallAnswered(normalizedPhoneNumber, i);
            }
        }
    }

    /**
     * Clears a pending phone-book wait, sets Idle, then queues ended-call processing for this SIM
     * behind any OffhookTask already on the executor.
     */
    public final void onIdle2(final int sim) {
        this.logger.broadcast("i", "onIdle(" + sim + ")");
        synchronized (stateLock) {
            if (phoneBookWaitStatus == PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.Waiting) {
                phoneBookWaitStatus = PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.No;
                System.currentTimeMillis();
                stateLock.notifyAll();
            }
        }
        state.set(PhoneManagerImpl$State.Idle);
        executor.submit(new EndedCallsProcessor(this, sim));
    }

    /**
     * Holds the activeCalls lock for the whole retry loop, including its 100 ms sleeps, so lookups
     * and additions block until it returns.
     */
    public static ArrayList<CallLogEntry> collectEndedCalls(PhoneCallManager phoneCallManager) {
        ArrayList<CallLogEntry> arrayList;
        PhoneCallManager phoneCallManager2 = phoneCallManager;
        synchronized (phoneCallManager2.activeCalls) {
            phoneCallManager2.logger.broadcast("i", "onIdleCallLog()");
            ArrayList<CallLogEntry> arrayList2 = new ArrayList<>(1);
            int attemptCount = 0;
            while (true) {
                if (!phoneCallManager2.shouldMakeCallLogAttempt2(attemptCount)) break;
                attemptCount++;
                ObserverSet observerSet = phoneCallManager2.logger;
                String format = "call info map with " + phoneCallManager2.activeCalls.size() + " elements";
                observerSet.broadcast("i", "attempt to determine the end of calls by call log # " + attemptCount + " (active calls: " + format + ")");
                CallLogReader callLogReader = phoneCallManager2.callLogReader;
                long timestamp = phoneCallManager2.lastCallLogTime.get();
                // A stored time in the future, for example after the clock was set back, is reset
                // to 0, so the query covers the whole log.
                if (timestamp > System.currentTimeMillis()) {
                    timestamp = 0L;
                }
                long lastCallLogTime = timestamp;
                String str = " date + duration * 1000 < " + System.currentTimeMillis() + " ";
                // Selects calls whose end time (date plus duration in ms) falls after
                // lastCallLogTime and before now. For example, with a bound of 1,000, a call dated
                // 500 lasting 2 s ends at 2,500 and is included.
                String callUpdateOrder = " date + duration * 1000 > " + lastCallLogTime + " AND " + str;
                CursorIterator query = callLogReader.queryCalls("date DESC", callUpdateOrder);
                try {
                    if (query.hasRow) {
                        while (query.hasRow) {
                            CallLogEntry call = (CallLogEntry) query.next();
                            ObserverSet observerSet2 = phoneCallManager2.logger;
                            observerSet2.broadcast("i", "onIdleCallLog: found a call" + call);
                            HashMap<String, CallSnapshot> hashMap = phoneCallManager2.activeCalls;
                            // A log row with no phone number, or a private one, is matched against
                            // the shared "private" entry.
                            String key = "private";
                            PhoneNumber phoneNumber = call.getPhoneNumberInstance();
                            if (phoneNumber != null && !phoneNumber.isPrivate()) {
                                key = phoneNumber.getE164PhoneNumber();
                            }
                            // Removing the match means the same active call cannot be claimed by a
                            // later row or attempt, and an emptied map ends the retry loop.
                            if (hashMap.remove(key) == null) {
                                phoneCallManager2.logger.broadcast("i", "onIdleCallLog: " + call + " is not in active calls. Ignored");
                            } else {
                                phoneCallManager2.updateLastCallTime(call);
                                phoneCallManager2.logger.broadcast("i", "onIdleCallLog: adding " + call + " to result");
                                arrayList2.add(call);
                            }
                        }
                    } else {
                        phoneCallManager2.logger.broadcast("i", "No calls obtained from call log");
                    }
                } catch (Throwable e2) {
                    try {
                        query.close();
                    } catch (Throwable e3) {
                        e2.addSuppressed(e3);
                    }
                    throw e2;
                }
                query.close();
                ObserverSet observerSet3 = phoneCallManager2.logger;
                observerSet3.broadcast("i", "onIdleCallLog: result after attempt " + attemptCount + ": " + arrayList2);
                try {
                    // Pauses 100 ms before the next attempt so the call log has time to receive
                    // the entry; an interruption is ignored and the loop goes on.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
            // Entries registered on the reader cannot take the result here, so any entry is rejected.
            Iterator iterator = phoneCallManager2.callLogReader.listeners.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw new ClassCastException();
            }
            ObserverSet observerSet4 = phoneCallManager2.logger;
            observerSet4.broadcast("i", "onIdleCallLog: final result: " + arrayList2);
            arrayList = arrayList2;
        }
        return arrayList;
    }

    /**
     * getAndUpdate applies the TimestampClamp built from this entry atomically, so concurrent
     * updates are not lost.
     */
    public final void updateLastCallTime(CallLogEntry callLogEntry) {
        lastCallLogTime.getAndUpdate(new TimestampClamp(callLogEntry));
    }

    /**
     * Calls onCallEnded with the given value on each listener while holding the listener lock.
     */
    public static void notifyIdle(PhoneCallManager phoneCallManager, int i) {
        synchronized (phoneCallManager.listeners) {
            Iterator<CallListener2> it = phoneCallManager.listeners.iterator();
            while (it.hasNext()) {
                ((CallStateTracker) it.next()).onCallEnded(i);
            }
        }
    }
}
