/*
 * Builds a table from RequestStatusEntity.Code ordinals to small case numbers: Revision maps to 1,
 * Draft to 2, and every other code stays 0.
 */
package app.mortgage;

import ru.telvoro.sybeza.domain.entity.RequestStatusEntity;

public abstract class RequestStatusSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RequestStatusEntity.Code.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is absent at run time, is swallowed so
            // that entry stays 0.
            iArr[RequestStatusEntity.Code.Revision.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RequestStatusEntity.Code.Draft.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
