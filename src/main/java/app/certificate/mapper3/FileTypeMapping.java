/*
 * Fills, once at class load, a table indexed by FileType ordinal: PDF's slot gets 1, CSV's gets 2
 * and all other constants stay 0.
 */
package app.certificate.mapper3;

import ru.telvoro.businessmodel.certificate.FileType;

/** Switch indices for {@link FileType} values, indexed by ordinal. */
public abstract class FileTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FileType.values().length];
        try {
            mapping[FileType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FileType.CSV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
