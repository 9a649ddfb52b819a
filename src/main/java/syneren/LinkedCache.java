/*
 * Wraps one insertion-ordered raw LinkedHashMap exposed as a final field.
 */
package syneren;

import java.util.LinkedHashMap;

public final class LinkedCache {
    public final LinkedHashMap cache = new LinkedHashMap<>();
}
