/*
 * Provides one shared instance of a ContactInputChange subtype that declares no state of its own.
 */
package app.phoneinput;

public final class EmptySingleton extends ContactInputChange {

    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
