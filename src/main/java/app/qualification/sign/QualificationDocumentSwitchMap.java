/*
 * Maps QualificationDocumentType ordinals to switch labels, PDF to 1 and LINK to 2; any constant
 * not listed keeps 0.
 */
package app.qualification.sign;

import ru.telvoro.valratra.domain.entity.QualificationDocumentType;

public abstract class QualificationDocumentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[QualificationDocumentType.values().length];
        iArr[QualificationDocumentType.PDF.ordinal()] = 1;
        iArr[QualificationDocumentType.LINK.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
