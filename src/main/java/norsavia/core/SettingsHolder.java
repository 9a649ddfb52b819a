/*
 * Holds settings entries in a map that keeps insertion order.
 */
package norsavia.core;

import java.util.LinkedHashMap;

public final class SettingsHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
