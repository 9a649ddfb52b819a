/*
 * Produces a random string of at most the requested length from freshly drawn random bytes.
 */
package app.coroutine.errors;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import eldalin.viewmodel.PromotionStateReducer;

public final class RandomStrings {
    /**
     * Draws (length + 1) / 2 bytes, e.g. 3 for length 5; take cuts the converted text to length
     * characters and throws when length is negative.
     */
    public static String randomString(int length) {
        return StringsKt.take(ArraysKt.C(Random.Default.nextBytes((length + 1) / 2), "", null, null, 0, new PromotionStateReducer(14), 30), length);
    }
}
