/*
 * Implements a Firebase Provider whose get() builds one of three objects, chosen by kind, from two
 * untyped references captured at construction. Kind 0 creates data-collection config storage for
 * an app, kind 1 runs a component's factory against a ChatComponents wrapper, and any other kind
 * creates KeyedStorage from a context and a name. Nothing is cached here, so each get() call runs
 * the construction again.
 */
package firebase.core;

import android.content.Context;

import app.components.ChatComponents;
import app.storage.KeyedStorage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseProvider implements Provider {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Callers must pass primary and secondary objects of the types that the chosen kind casts to;
     * otherwise get() throws ClassCastException.
     */
    public FirebaseProvider(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object obj = this.primary;
        Object obj2 = this.secondary;
        switch (this.kind) {
            case 0:
                FirebaseApp firebaseApp = (FirebaseApp) obj;
                Context context = (Context) obj2;
                String str = FirebaseApp.DEFAULT_APP_NAME;
                // The persistence key and the Publisher looked up by Publisher.class both come
                // from the app held in primary, while secondary supplies only the context.
                return new DataCollectionConfigStorage(context, firebaseApp.getPersistenceKey(), (Publisher) firebaseApp.d.get(Publisher.class));
            case 1:
                ComponentRuntime componentRuntime = (ComponentRuntime) obj;
                Component component = (Component) obj2;
                return component.getFactory().create(new ChatComponents(component, componentRuntime));
            // Reached for kind 2 and for any value other than 0 and 1, so primary must be a String
            // and secondary a Context.
            default:
                Context context2 = (Context) obj2;
                return new KeyedStorage(context2, (String) obj);
        }
    }

    /**
     * The two-argument form fixes kind at 2 and stores the name as primary and the context as
     * secondary, matching the casts in the default branch.
     */
    public FirebaseProvider(Context context, String name) {
        this.kind = 2;
        this.secondary = context;
        this.primary = name;
    }
}
