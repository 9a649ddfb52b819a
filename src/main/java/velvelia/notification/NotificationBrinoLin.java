/*
 * Builds two ordinal-to-case tables at class load. The first maps Severity NEUTRAL to 1 and
 * DISASTER to 2. The second maps Notification.Interaction.Type DISMISS, ACTION and CLOSE to 1, 2
 * and 3. Unlisted constants stay 0, and a constant missing at runtime is skipped through the
 * caught NoSuchFieldError.
 */
package velvelia.notification;

import ru.telvoro.velveliaV2.domain.entity.Severity;
import ru.telvoro.notification.domain.entity.Notification;

public abstract class NotificationBrinoLin {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Severity.values().length];
        try {
            iArr[Severity.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Severity.DISASTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[Notification.Interaction.Type.values().length];
        try {
            iArr2[Notification.Interaction.Type.DISMISS.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[Notification.Interaction.Type.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[Notification.Interaction.Type.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
