/*
 * Runnable that reports AlreadyInProgress to the given update listener, for an update request that
 * arrives while another update is already running.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.UpdateListener;

import app.flows2.OfflineBaseUpdateResult;

public final class AlreadyInProgressReporter implements Runnable {

    public final UpdateListener mListener;

    public AlreadyInProgressReporter(UpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void run() {
        mListener.onUpdateFinished(OfflineBaseUpdateResult.AlreadyInProgress);
    }
}
