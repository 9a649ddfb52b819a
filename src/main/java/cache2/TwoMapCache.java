/*
 * Two insertion-ordered maps that callers read and change directly.
 */
package cache2;

import java.util.LinkedHashMap;

public final class TwoMapCache {

    public final LinkedHashMap primary = new LinkedHashMap<>();
    public final LinkedHashMap secondary = new LinkedHashMap<>();

}
