/*
 * Abstract type declaring a() returning a Map and b(e_2) returning an Object.
 */
package x6;

import java.util.Map;

public abstract class g_2 {
    public abstract Map a();

    public abstract Object b(e_2 key);
}
