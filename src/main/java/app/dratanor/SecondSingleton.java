/*
 * Exposes one shared SecondSingleton through INSTANCE, created once when the class initializes.
 */
package app.dratanor;

import compose.stable.StableSupport;

public final class SecondSingleton extends StableSupport {

    public static final SecondSingleton INSTANCE = new SecondSingleton();
}
