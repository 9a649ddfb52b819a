/*
 * Kinds of PDF failure, each with a fixed readable message; getEntries returns the list built once
 * when the enum loads.
 */
package pdf.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PdfError {
    DOWNLOAD_ERROR("Pdf download error"),
    RENDER_ERROR("Render pdf error"),
    FILE_NOT_FOUND_ERROR("File not found error");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    /**
     * Each constant gets its message once, for example "Render pdf error" for RENDER_ERROR.
     */
    PdfError(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PdfError> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
