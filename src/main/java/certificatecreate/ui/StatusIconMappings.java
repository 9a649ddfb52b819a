/*
 * Maps StatusIconType constants to switch labels by ordinal: SUCCESS to 1, ERROR to 2, and any
 * other constant to 0.
 */
package certificatecreate.ui;

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;

public abstract class StatusIconMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CertificateCreateModel.FieldModel.StatusIconType.values().length];
        // The NoSuchFieldError guards leave a slot at 0 when a constant is absent at run time,
        // instead of failing class initialization.
        try {
            mapping[CertificateCreateModel.FieldModel.StatusIconType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CertificateCreateModel.FieldModel.StatusIconType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
