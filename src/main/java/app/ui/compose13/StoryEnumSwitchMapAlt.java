/*
 * Builds two ordinal-to-label tables at class load, one for Status and one for
 * StoryEntity.PreviewType, for use in switch statements.
 */
package app.ui.compose13;

import ru.telvoro.stories.domain.entity.Status;
import ru.telvoro.stories.domain.entity.StoryEntity;

public abstract class StoryEnumSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.READ.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Status.UNREAD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[StoryEntity.PreviewType.values().length];
        // LOTTIE gets 1 and PHOTO gets 2, and other preview types stay 0. The NoSuchFieldError
        // from a missing constant is swallowed, so the table still builds.
        try {
            iArr2[StoryEntity.PreviewType.LOTTIE.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[StoryEntity.PreviewType.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
