/*
 * Precomputes tables that map enum ordinals to case numbers for switches over
 * StrategyDocumentEntity.DocumentType and StrategyType. Because of these tables, the branch
 * numbers stay fixed even if the enums' declaration order changes. Document types map PDF to 1,
 * OPERATION_PDF to 2, ACTIVE_OPERATION_PDF to 3, LINK to 4 and UNKNOWN to 5. Strategy types map
 * IIA to 1 and TM to 2. Each array is sized to its enum's value count.
 */
package app.strategy.view;

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity;

public abstract class StrategySwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[StrategyDocumentEntity.DocumentType.values().length];
        // Each assignment has its own try. A constant that is absent at run time raises
        // NoSuchFieldError and leaves only its own slot at 0, a value that matches no case.
        try {
            iArr[StrategyDocumentEntity.DocumentType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StrategyDocumentEntity.DocumentType.OPERATION_PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StrategyDocumentEntity.DocumentType.ACTIVE_OPERATION_PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StrategyDocumentEntity.DocumentType.LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StrategyDocumentEntity.DocumentType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[StrategyType.values().length];
        try {
            iArr2[StrategyType.IIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[StrategyType.TM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }

}
