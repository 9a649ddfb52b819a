/*
 * Forwards install-state updates into a coroutine producer. Each callback maps the state with
 * PlayInAppUpdates.mapInstallStatus, records the result on the owning PlayInAppUpdates and sends
 * it to the producer scope.
 */
package app.inappupdate5;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.flows2.WhoCallsSdkFacade;

import kotlinx.coroutines.channels.ProducerScope;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final PlayInAppUpdates owner;
    /**
     * Scope that receives every mapped status.
     */
    public final ProducerScope producer;

    public InstallStateListener(PlayInAppUpdates playInAppUpdates, ProducerScope producerScope) {
        this.owner = playInAppUpdates;
        this.producer = producerScope;
    }

    @Override
    public final void a(com.google.android.play.core.install.a_2 state) {
        PlayInAppUpdates playInAppUpdates = this.owner;
        // Stores the mapped status on the owner and emits it to the producer.
        WhoCallsSdkFacade.send(this.producer, playInAppUpdates.installStatus = PlayInAppUpdates.mapInstallStatus(state.a));
    }
}
