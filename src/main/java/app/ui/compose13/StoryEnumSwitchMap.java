/*
 * Lookup tables, built once when the class loads, that turn Status and StoryEntity.PreviewType
 * ordinals into small switch labels.
 */
package app.ui.compose13;

import ru.telvoro.stories.domain.entity.Status;
import ru.telvoro.stories.domain.entity.StoryEntity;

public abstract class StoryEnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Status.values().length];
        // READ maps to 1 and UNREAD to 2, and any other constant keeps 0. A constant absent at run
        // time throws NoSuchFieldError, which is caught, so its slot also stays 0.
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
