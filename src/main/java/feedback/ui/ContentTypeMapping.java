/*
 * Builds a table from ContentType ordinal to switch key once, at class load: STARS maps to 1,
 * CHIPS to 2 and COMMENT to 3.
 */
package feedback.ui;

import ru.telvoro.feedback.domain.entity.ContentType;

/// Таблица соответствия значений ContentType для switch по enum.
public abstract class ContentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to all constants, so any other ContentType maps to 0; each NoSuchFieldError catch
        // leaves that entry at 0 if the constant is absent at runtime.
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[ContentType.STARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.CHIPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
