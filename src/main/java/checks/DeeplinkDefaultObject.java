/*
 * Empty StableSupport subclass, used through its shared INSTANCE; it adds no members.
 */
package checks;

import compose.stable.StableSupport;

public final class DeeplinkDefaultObject extends StableSupport {
    public static final DeeplinkDefaultObject INSTANCE = new DeeplinkDefaultObject();
}
