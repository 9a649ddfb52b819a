/*
 * Ties a back-handling component to a coroutine. onHide, and onPause when no channel exists, open
 * a fresh channel and launch a ProgressCollectionLambda in the given scope to consume it. onBind
 * forwards callbacks into that channel, and onPause sends it a null element. onShow is the shared
 * reset that cancels both and clears state. Every channel creation follows either a null check or
 * that reset, so at most one channel and collector are live at once.
 */
package app.compose.host;

import androidx.paging.n_2;

import backevents.ActionCallback;
import app.navigation9.BackPressedCallback;
import app.analytics2.ComponentBase;
import app.bundle.BundleFactory;
import app.channels.ChannelSource;
import channels.OverflowStrategy;
import coroutinelaunch.CoroutineLauncher;
import app.coroutines12.JobHandle;
import coroutinelaunch.LaunchedJob;
import navigation2.NavigationCallbackAdapter;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public final class BackCallbackHandler extends ComponentBase {
	/**
	 * This is null whenever no collector is running. It is set and cleared together with
	 * collectJob.
	 */
	public ChannelSource progressChannel;
	public LaunchedJob collectJob;
	public Function2 onBack;
	/**
	 * True only between onHide opening a channel and the next onPause or reset. While it is set,
	 * onPause reuses that channel instead of discarding it.
	 */
	public boolean backStarted;
	public final CoroutineScope scope;

	public BackCallbackHandler(CoroutineScope coroutineScope, PredictiveBackHandlerInfo predictiveBackHandlerInfo) {
		super(predictiveBackHandlerInfo);
		this.scope = coroutineScope;
		this.onBack = new n_2(2, 6, null);
	}

	public final void setEnabledState(boolean z) {
		// Disabling while the component is active, with a collector job that has already finished,
		// runs the reset first. The flag then reaches both base-class callbacks in every case.
		if (!z && super.isActive()) {
			JobHandle job = this.collectJob;
			if (job != null && !job.isActive()) {
				onShow();
			}
		}
		((BackPressedCallback) owner).setEnabled(z);
		((NavigationCallbackAdapter) store).setEnabled(z);
	}

	@Override
	public final void onShow() {
		// The channel is cancelled with a CancellationException and then its job is cancelled.
		// Clearing the fields lets the next onHide or onPause start a new pair.
		ChannelSource channelSource = this.progressChannel;
		if (channelSource != null) {
			channelSource.cancel(new CancellationException("onBack cancelled"), true);
		}

		JobHandle job = this.collectJob;
		if (job != null) {
			job.cancel(null);
		}

		this.progressChannel = null;
		this.collectJob = null;
		this.backStarted = false;
	}

	@Override
	public final void onPause() {
		// Example: after onHide, backStarted is true, so the channel is kept and receives the null
		// below. With no prior onHide, any leftover channel is reset and a new channel and
		// collector are created.
		if (this.progressChannel != null && !this.backStarted) {
			onShow();
		}

		if (this.progressChannel == null) {
			this.backStarted = false;
			this.progressChannel = BundleFactory.createChannel(-2, 4, OverflowStrategy.SUSPEND);
			ProgressCollectionLambda collectLambda = new ProgressCollectionLambda(this, null);
			this.collectJob = CoroutineLauncher.launch(this.scope, null, null, collectLambda, 3);
		}

		// The null goes to whichever channel survives the steps above. Clearing backStarted
		// afterwards makes the next onPause start over.
		ChannelSource channelSource = this.progressChannel;
		if (channelSource != null) {
			channelSource.send(null);
		}
		this.backStarted = false;
	}

	@Override
	public final void onHide() {
		// The reset runs first, so any old pair is cancelled before a new one replaces it. If the
		// base reports inactive, the handler stays reset.
		onShow();

		if (super.isActive()) {
			this.backStarted = true;

			this.progressChannel = BundleFactory.createChannel(-2, 4, OverflowStrategy.SUSPEND);
			ProgressCollectionLambda collectLambda = new ProgressCollectionLambda(this, null);
			this.collectJob = CoroutineLauncher.launch(this.scope, null, null, collectLambda, 3);
		}
	}

	@Override
	public final void onBind(ActionCallback actionCallback) {
		// A callback that arrives while no channel is open is dropped.
		SendChannel channel = this.progressChannel;
		if (channel != null) {
			channel.e(actionCallback);
		}
	}
}
