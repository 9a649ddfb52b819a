/*
 * Keeps one shared Firebase Sessions time provider factory in a static field, created when this
 * class is first initialized.
 */
package app.session5;

import com.google.firebase.sessions.FirebaseSessionsComponent_MainModule_Companion_TimeProviderFactory;

public abstract class SessionsTimeProviderHolder {
    public static final FirebaseSessionsComponent_MainModule_Companion_TimeProviderFactory TIME_PROVIDER_FACTORY = new FirebaseSessionsComponent_MainModule_Companion_TimeProviderFactory();
}
