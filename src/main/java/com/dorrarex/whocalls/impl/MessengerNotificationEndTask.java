/*
 * Handles a removed messenger call notification on a worker thread. It waits for the monitor to be
 * initialized, parses the notification into a call and acts on the parsed status. A removed
 * ringing notification is not reported at once but scheduled on the event scheduler as a
 * RingingRemoved event. A removed offhook notification ends the active call through an
 * AnsweredCallHandler and posts an IdleNotifier. Other statuses and notifications that parse to
 * null are dropped.
 */
package com.dorrarex.whocalls.impl;

import android.app.Notification;
import android.util.Pair;

import com.dorrarex.whocalls.messengers.WhoCallsNotificationService;
import com.dorrarex.whocalls.services.IdleNotifier;
import com.dorrarex.whocalls.services.PhoneCallManager;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import norsavia.core.ActiveCall;
import norsavia.core.AnsweredCallHandler;
import norsavia.core.CallMonitor;
import norsavia.core.CallNotificationParser;
import norsavia.core.DeliveryScheduler;
import norsavia.core.DeliveryTask;
import norsavia.core.NotificationCall;

public final class MessengerNotificationEndTask implements Runnable {

	public final CallMonitor processor;
	public final WhoCallsNotificationService service;
	public final Notification notification;

	public MessengerNotificationEndTask(final CallMonitor processor, final WhoCallsNotificationService service, final Notification item) {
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
				case Ringing: {
					/*<: deliver ringing removal after a delay, replacing a pending delivery :>*/
					final DeliveryScheduler scheduler = this.processor.eventScheduler;
					final Pair<NotificationCall, NotificationEvent> args = new Pair<>(call, NotificationEvent.RingingRemoved);
					// cancel(false) drops a delivery that has not started yet but lets one already
					// running finish. A burst of removals therefore leaves only the newest event
					// pending, delivered delayMillis after it was scheduled.
					final Future pending = scheduler.pendingTask;
					if (pending != null) {
						pending.cancel(false);
					}
					scheduler.pendingTask = scheduler.executor.schedule(new DeliveryTask(scheduler, args), scheduler.delayMillis, TimeUnit.MILLISECONDS);
				} break;
				case Offhook: {
					final ActiveCall activeCall = this.processor.updateActiveCall(call, false, new AnsweredCallHandler(this.processor, call));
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
