/*
 * Exposes one shared instance of a StableSupport subclass that declares no members of its own.
 */
package app.base.defaults;

import compose.stable.StableSupport;

public final class Defaults extends StableSupport {
    public static final Defaults INSTANCE = new Defaults();
}
