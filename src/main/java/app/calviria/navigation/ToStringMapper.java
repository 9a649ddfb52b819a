/*
 * Adapts toString() into a Kotlin Function1, with three shared instances INSTANCE_STRING,
 * INSTANCE_NAME and INSTANCE_VALUE built from kinds 0, 1 and 2.
 */
package app.calviria.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE_STRING = new ToStringMapper(0);
    public static final ToStringMapper INSTANCE_NAME = new ToStringMapper(1);
    public static final ToStringMapper INSTANCE_VALUE = new ToStringMapper(2);

    public final int kind;

    public ToStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind, including any not listed, returns value.toString(), so a null value throws
        // NullPointerException whichever instance is used.
        switch (this.kind) {
            case 0:
                return value.toString();
            case 1:
                return value.toString();
            default:
                return value.toString();
        }
    }
}
