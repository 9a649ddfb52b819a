/*
 * Reads the pool size once, when the class loads, from the system property
 * kotlinx.serialization.json.pool.size and keeps it in a constant. For example, "4096" gives 4096,
 * while an absent property or "4k" gives 2097152.
 */
package app.json5;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object valueOf;
        Integer num = null;
        // getProperty can throw, for example a SecurityException, and the catch turns that into a
        // failed Result so class loading still succeeds with the default.
        try {
            Result.Companion companion = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            valueOf = Result.constructor_impl(property != null ? StringsKt.toIntOrNull(property) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            valueOf = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (!Result.isFailure_impl(valueOf)) {
            num = (Integer) valueOf;
        }
        // Falls back to the default size when the property is missing or not a number.
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
