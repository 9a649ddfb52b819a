/*
 * Maps any value to its toString result; a null input throws NullPointerException.
 */
package app.navigation.route2;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {

    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }
}
