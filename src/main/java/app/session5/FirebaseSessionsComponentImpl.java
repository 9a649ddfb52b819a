/*
 * Implements FirebaseSessionsComponent by reading each requested object from a provider field.
 * Every provider and factory field is public, non-final and left unassigned in this class, so
 * something must set the fields before any getter runs. Each getter calls get on its provider
 * every time. Whether repeated calls return the same object depends on that provider, not on this
 * class.
 */
package app.session5;

import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDatastore;
import com.google.firebase.sessions.SessionFirelogPublisher;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.settings.SessionsSettings;

import javax.inject.Provider;

public final class FirebaseSessionsComponentImpl implements FirebaseSessionsComponent {
    /**
     * Several fields are typed as Factory rather than Provider; the getters here read only
     * Provider fields.
     */
    public Provider appInfoProvider;
    public Provider backgroundDispatcherProvider;
    public Factory blockingDispatcherFactory;
    public Provider configProvider;
    public Factory contextFactory;
    public Provider eventFactoryProvider;
    public Factory eventGatewayFactory;
    public Provider eventProvider;
    public Provider firebaseSessionsProvider;
    public Provider installationsProvider;
    public Provider logProvider;
    public Provider processInfoProvider;
    public Provider sessionDatastoreProvider;
    public Factory sessionInitiatorFactory;
    public Provider sessionFirelogPublisherProvider;
    public Provider sessionGeneratorProvider;
    public Provider sessionStorageProvider;
    public Provider sessionsSettingsProvider;
    public Factory settingsFactory;
    public Provider timeProviderProvider;
    public Provider uuidProvider;

    @Override
    public final FirebaseSessions getFirebaseSessions() {
        // A null firebaseSessionsProvider throws NullPointerException here. The cast requires the
        // provider to yield a FirebaseSessions.
        return (FirebaseSessions) this.firebaseSessionsProvider.get();
    }

    @Override
    public final SessionDatastore getSessionDatastore() {
        // Like the other getters, this one returns whatever the provider returns on this call and
        // caches nothing itself.
        return (SessionDatastore) this.sessionDatastoreProvider.get();
    }

    @Override
    public final SessionFirelogPublisher getSessionFirelogPublisher() {
        return (SessionFirelogPublisher) this.sessionFirelogPublisherProvider.get();
    }

    @Override
    public final SessionGenerator getSessionGenerator() {
        return (SessionGenerator) this.sessionGeneratorProvider.get();
    }

    @Override
    public final SessionsSettings getSessionsSettings() {
        return (SessionsSettings) this.sessionsSettingsProvider.get();
    }
}
