/*
 * Handles a posted or updated messenger call notification on a worker thread, after waiting for
 * the monitor to be initialized. The parsed call's status picks the path. Outgoing calls are added
 * to the monitor's active calls, and ringing calls are scheduled for delayed delivery on the
 * ringing scheduler. Offhook calls are reported through an OffhookNotifier unless already active.
 * Missed calls both schedule a Missed event on the event scheduler and end the active call with an
 * IdleNotifier. The active call list and the event scheduler are shared with
 * MessengerNotificationEndTask, so a later event replaces an earlier pending one on that
 * scheduler.
 */
package com.dorrarex.whocalls.impl;

import android.app.Notification;
import android.util.Pair;

import app.flows2.CallState2;

import com.dorrarex.whocalls.messengers.WhoCallsNotificationService;
import com.dorrarex.whocalls.services.IdleNotifier;
import com.dorrarex.whocalls.services.OffhookNotifier;
import com.dorrarex.whocalls.services.PhoneCallManager;

import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import norsavia.core.ActiveCall;
import norsavia.core.CallInfoHandler;
import norsavia.core.CallMonitor;
import norsavia.core.CallNotificationParser;
import norsavia.core.CallStateHandler;
import norsavia.core.CallUtils;
import norsavia.core.DeliveryScheduler;
import norsavia.core.DeliveryTask;
import norsavia.core.NotificationCall;

public final class MessengerNotificationTask implements Runnable {

	public final CallMonitor processor;
	public final WhoCallsNotificationService service;
	public final Notification notification;

	public MessengerNotificationTask(final CallMonitor processor, final WhoCallsNotificationService service, final Notification item) {
		this.processor = processor;
		this.service = service;
		this.notification = item;
	}

	@Override
	public final void run() {
		/*<: scan call notification for call parameters :>*/
		CallMonitor.awaitInitialized(this.processor);
		final NotificationCall call = CallNotificationParser.buildCall(this.service, this.notification, processor.callSettings, processor.eventSink);

		/*<: notify processor with data :>*/
		if (call != null) {
			switch (call.status) {
				case Outgoing: {
					/*<: remember outgoing call as active :>*/
					final ActiveCall activeCall = new ActiveCall(call, CallUtils.readPrimary(this.service, 0), CallUtils.readSecondary(this.service, 0));
					this.processor.activeCalls.add(activeCall);
				} break;
				case Ringing: {
					/*<: deliver ringing call after a delay, replacing a pending delivery :>*/
					final DeliveryScheduler scheduler = this.processor.ringingScheduler;
					final Pair<WhoCallsNotificationService, NotificationCall> args = new Pair<>(this.service, call);
					// As on the event scheduler, cancel(false) drops a ringing delivery not yet
					// started and replaces it. A ringing notification updated several times in a
					// row is therefore delivered delayMillis after its last update.
					final Future pending = scheduler.pendingTask;
					if (pending != null) {
						pending.cancel(false);
					}
					scheduler.pendingTask = scheduler.executor.schedule(new DeliveryTask(scheduler, args), scheduler.delayMillis, TimeUnit.MILLISECONDS);
				} break;
				case Offhook: {
					/*<: report offhook unless the same number is already active and offhook :>*/
					final Iterator iterator = this.processor.activeCalls.iterator();
					ActiveCall activeCall;
					// The loop stops silently at the first active call with the same phone number
					// whose state is already Offhook. Only when the list is exhausted without such
					// a match are updateActiveCall called and the OffhookNotifier posted. For
					// example, a repeated offhook notification for a number that has an Offhook
					// entry is not reported again.
					do {
						if (!iterator.hasNext()) {
							if (this.processor.updateActiveCall(call, false, new CallInfoHandler(call)) != null) {
								final PhoneCallManager manager = this.processor.callManager;
								manager.logger.log("i", "onMessengerCallOffhook(" + call + ")");
								manager.executor.submit(new OffhookNotifier(manager, call));
							}
							break;
						}
						activeCall = (ActiveCall) iterator.next();
					} while (!activeCall.getPhoneNumber().equals(call.getPhoneNumber())
							|| activeCall.callInfo.getCallState() != CallState2.Offhook);
				} break;

				case Missed: {
					/*<: inform processor about last notification event :>*/
					final DeliveryScheduler scheduler = this.processor.eventScheduler;
					final Pair<NotificationCall, NotificationEvent> args = new Pair<>(call, NotificationEvent.Missed);
					final Future pending = scheduler.pendingTask;
					if (pending != null) {
						pending.cancel(false);
					}
					scheduler.pendingTask = scheduler.executor.schedule(new DeliveryTask(scheduler, args), scheduler.delayMillis, TimeUnit.MILLISECONDS);

					/*<: inform processor about missed call :>*/
					final ActiveCall activeCall = this.processor.updateActiveCall(call, true, new CallStateHandler(this.processor, CallState2.Missed));
					if (activeCall != null) {
						final PhoneCallManager manager = this.processor.callManager;
						manager.logger.log("i", "onMessengerCallEnded(" + activeCall + ")");
						manager.executor.submit(new IdleNotifier(manager, activeCall));
					}
				} break;

				default:
				break;
			}
		}
	}
}
