/*
 * Receives a delayed notification event as a Pair of call and event, and ends the call as rejected
 * only when the event says its ringing notification was removed. If the monitor's updateActiveCall
 * returns an active call, the end is logged and an IdleNotifier is handed to the call manager's
 * executor; on null, or for any other event, nothing happens.
 */
package com.dorrarex.whocalls.impl;

import android.util.Pair;

import app.flows2.CallState2;

import com.dorrarex.whocalls.services.IdleNotifier;
import com.dorrarex.whocalls.services.PhoneCallManager;

import norsavia.core.ActiveCall;
import norsavia.core.CallMonitor;
import norsavia.core.CallStateHandler;
import norsavia.core.NotificationCall;
import norsavia.core.ResultCallback;

public final class MessengerCallEndHandler implements ResultCallback {

	public final CallMonitor processor;

	public MessengerCallEndHandler(final CallMonitor processor) {
		this.processor = processor;
	}

	@Override
	public final void accept(final Object result) {
		final Pair<NotificationCall, NotificationEvent> args = (Pair<NotificationCall, NotificationEvent>)result;

		/*<: a removed ringing notification ends the call as rejected :>*/
		if (args.second == NotificationEvent.RingingRemoved) {
			final ActiveCall activeCall = this.processor.updateActiveCall(args.first, false, new CallStateHandler(this.processor, CallState2.Rejected));
			if (activeCall != null) {
				final PhoneCallManager manager = this.processor.callManager;
				manager.logger.log("i", "onMessengerCallEnded(" + activeCall + ")");
				manager.executor.submit(new IdleNotifier(manager, activeCall));
			}
		}
	}
}
