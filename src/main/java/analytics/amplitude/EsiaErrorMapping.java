/*
 * Builds a lookup from EsiaTechnicalErrorType ordinals to case numbers: WEB_VIEW_ERROR gives 1,
 * REST_ERROR gives 2, and any other constant, or one absent at run time, keeps 0.
 */
package analytics.amplitude;

import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType;

public abstract class EsiaErrorMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EsiaTechnicalErrorType.values().length];
        try {
            iArr[EsiaTechnicalErrorType.WEB_VIEW_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EsiaTechnicalErrorType.REST_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
