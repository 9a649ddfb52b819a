/*
 * Supplies contacts-loader dependencies lazily from a ContactsLoaderComponentImpl, choosing what
 * to build by the integer id given at construction.
 */
package app.providers6;

import contactsloader.ContactsLoaderImpl;

import factories.ProviderPair;

import kotlin.jvm.functions.Function0;

import permissions.AndroidPermissionsChecker;

import providers.ComponentProvider;

import ru.telvoro.core.di.CoreComponent;

public final class ServiceProvider implements Function0 {
    public final int classId;
    public final ContactsLoaderComponentImpl component;

    public ServiceProvider(ContactsLoaderComponentImpl contactsLoaderComponentImpl, int i) {
        this.classId = i;
        this.component = contactsLoaderComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 returns a ProviderPair of two ComponentProvider entries, ids 23 and 24, over the
        // same component. Every other id builds a new ContactsLoaderImpl on each invoke, with the
        // core context and an AndroidPermissionsChecker for that same context.
        switch (this.classId) {
            case 0:
                ContactsLoaderComponentImpl contactsLoaderComponentImpl = this.component;
                return new ProviderPair(new ComponentProvider(contactsLoaderComponentImpl, 23), new ComponentProvider(contactsLoaderComponentImpl, 24));
            default:
                CoreComponent coreComponent = this.component.coreComponent;
                return new ContactsLoaderImpl(coreComponent.getContext(), new AndroidPermissionsChecker(coreComponent.getContext()));
        }
    }
}
