/*
 * Builds, when the class loads, a table that turns VeltaNo content action types into case numbers
 * 1 to 5. The table is indexed by ordinal and sized to the enum's current constant count.
 */
package app.veltano;

import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity;

public abstract class VeltaNoActionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[VeltaNoEntity.Content.Action.Type.values().length];
        // A constant absent at run time throws NoSuchFieldError. The error is caught so that slot
        // stays 0 and the table is still assigned.
        try {
            iArr[VeltaNoEntity.Content.Action.Type.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VeltaNoEntity.Content.Action.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VeltaNoEntity.Content.Action.Type.PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VeltaNoEntity.Content.Action.Type.RECEIPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VeltaNoEntity.Content.Action.Type.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
