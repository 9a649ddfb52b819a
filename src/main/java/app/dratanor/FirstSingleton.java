/*
 * Exposes one shared FirstSingleton through INSTANCE, created once when the class initializes.
 */
package app.dratanor;

import compose.stable.StableSupport;

public final class FirstSingleton extends StableSupport {

    public static final FirstSingleton INSTANCE = new FirstSingleton();
}
