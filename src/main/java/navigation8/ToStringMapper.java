/*
 * A Function1 that maps any object to its toString(), shared through one static instance. A null
 * argument throws NullPointerException.
 */
package navigation8;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {

    public static final ToStringMapper instance = new ToStringMapper();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }
}
