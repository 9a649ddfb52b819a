/*
 * Builds a lookup from FilePickerButtonType ordinals to the case numbers used by switches on that
 * enum: PHOTO 1, GALLERY 2, FILE 3.
 */
package app.presentation.commands;

import ru.telvoro.businessmodel.filepicker.FilePickerButtonType;

public abstract class FilePickerButtonTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the runtime enum, so any constant left unmapped keeps 0, which
        // matches no case.
        int[] mapping = new int[FilePickerButtonType.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[FilePickerButtonType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilePickerButtonType.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilePickerButtonType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
