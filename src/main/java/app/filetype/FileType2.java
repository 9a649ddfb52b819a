/*
 * Enumerates file extensions, each paired with the drawable id of its icon. UNKNOWN is the
 * fallback, with empty text and -1 in place of a drawable id. Text is resolved to a constant by
 * fromText, which hands the work to the OperationTypeLookup kept in Companion. getEntries returns
 * a list built once from values().
 */
package app.filetype;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import app.resource.ids.DrawableIds;

public enum FileType2 {

    UNKNOWN("", -1),
    DOC("doc", DrawableIds.ui_icv_extension_doc),
    DOCX("docx", DrawableIds.ui_icv_extension_docx),
    GIF("gif", DrawableIds.ui_icv_extension_gif),
    /**
     * JPEG and JPG are separate constants, each with its own text and drawable, as are TIF and
     * TIFF further down.
     */
    JPEG("jpeg", DrawableIds.ui_icv_extension_jpeg),
    JPG("jpg", DrawableIds.ui_icv_extension_jpg),
    PDF("pdf", DrawableIds.ui_icv_extension_pdf),
    PNG("png", DrawableIds.ui_icv_extension_png),
    RTF("rtf", DrawableIds.ui_icv_extension_rtf),
    TIF("tif", DrawableIds.ui_icv_extension_tif),
    TIFF("tiff", DrawableIds.ui_icv_extension_tiff),
    TXT("txt", DrawableIds.ui_icv_extension_txt),
    XLS("xls", DrawableIds.ui_icv_extension_xls),
    XLSX("xlsx", DrawableIds.ui_icv_extension_xlsx);

    /**
     * Built once at class initialisation, so getEntries returns the same list each time rather
     * than the fresh array that values() allocates per call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String textRepr;
    private final int imageResourceId;

    FileType2(@NotNull String symbol, int imageResourceId) {
        this.textRepr = symbol;
        this.imageResourceId = imageResourceId;
    }

    @NotNull
    public final String getTextRepr() {
        return this.textRepr;
    }

    public final int getImageResourceId() {
        return imageResourceId;
    }

    @JvmStatic
    @NotNull
    public static final FileType2 fromText(@NotNull String text) {
        // How unmatched or empty text is resolved is decided entirely by
        // OperationTypeLookup.findByText.
        return OperationTypeLookup.findByText(text);
    }

    @NotNull
    public static EnumEntries<FileType2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public static final OperationTypeLookup Companion = new OperationTypeLookup();


}
