/*
 * Keeps one shared Firebase Sessions UUID generator factory in a static field, created when this
 * class is first initialized.
 */
package app.session5;

import com.google.firebase.sessions.FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory;

public abstract class SessionsUuidGeneratorHolder {
    public static final FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory UUID_GENERATOR_FACTORY = new FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory();
}
