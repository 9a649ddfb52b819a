/*
 * Maps each PageEntity.PageType ordinal to a switch case number: LOTTIE 1, PHOTO 2, ILLUSTRATION
 * 3. A type that is not listed, or is missing at run time, leaves its slot at 0, which matches no
 * case.
 */
package app.stories.ui;

import ru.telvoro.stories.domain.entity.PageEntity;

public abstract class PageTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PageEntity.PageType.values().length];
        try {
            iArr[PageEntity.PageType.LOTTIE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PageEntity.PageType.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PageEntity.PageType.ILLUSTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
