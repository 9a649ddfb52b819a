/*
 * Fills the two injected fields of a DeliveryChatActivity from providers given at construction.
 * injectMembers asks the controller provider first and the connection-observer provider second,
 * and each static setter writes its value straight into the activity's field; the setters can also
 * be called on their own. Every injectMembers call asks both providers again.
 */
package ru.telvoro.brivilix3.presentation.delivery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.ConnectionObserver;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryChatActivity_MembersInjector implements MembersInjector<DeliveryChatActivity> {
    private final Provider<ConnectionObserver> connectionObserverProvider;
    private final Provider<DeliveryChatController> controllerProvider;

    public DeliveryChatActivity_MembersInjector(Provider<DeliveryChatController> provider, Provider<ConnectionObserver> provider2) {
        this.controllerProvider = provider;
        this.connectionObserverProvider = provider2;
    }

    /**
     * The controller provider comes first and the connection observer second; swapping them would
     * not compile because the types differ.
     */
    public static MembersInjector<DeliveryChatActivity> create(Provider<DeliveryChatController> provider, Provider<ConnectionObserver> provider2) {
        return new DeliveryChatActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity.connectionObserver")
    public static void injectConnectionObserver(DeliveryChatActivity deliveryChatActivity, ConnectionObserver connectionObserver) {
        // A direct write means the activity's field must be visible from this package, so it
        // cannot be private.
        deliveryChatActivity.connectionObserver = connectionObserver;
    }

    @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity.controller")
    public static void injectController(DeliveryChatActivity deliveryChatActivity, DeliveryChatController deliveryChatController) {
        deliveryChatActivity.controller = deliveryChatController;
    }

    public void injectMembers(DeliveryChatActivity deliveryChatActivity) {
        injectController(deliveryChatActivity, this.controllerProvider.get());
        injectConnectionObserver(deliveryChatActivity, this.connectionObserverProvider.get());
    }
}
