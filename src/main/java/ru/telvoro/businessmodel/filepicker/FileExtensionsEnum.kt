/*
 * Enumerates supported file extensions, with UNKNOWN as the catch-all, and is serialized as a
 * string through FileExtensionsEnumSerializer.
 */
package ru.telvoro.businessmodel.filepicker

import java.util.Locale

import kotlinx.serialization.Serializable

/**
 * Список поддерживаемых расширений файлов
 */
@Serializable(with = FileExtensionsEnumSerializer::class)
enum class FileExtensionsEnum {
    PDF,
    ARJ,
    RAR,
    ZIP,
    TIF,
    TIFF,
    XLS,
    XLSX,
    DOC,
    DOCX,
    RTF,
    TXT,
    GIF,
    JPEG,
    JPG,
    PNG,
    DI,
    JFI,
    MP4,
    /**
     * UNKNOWN is what the serializer returns for unmatched strings, and all() leaves it out.
     */
    UNKNOWN;

    /** Расширение файла */
    fun printFileExtension(): String {
        // Builds the extension from the constant name, so JPEG gives ".jpeg"; UNKNOWN also yields
        // ".unknown".
        val extension = this.name.lowercase(Locale.ROOT)
        return ".$extension"
    }

    companion object {

        /**
         * Список всех известных расширений файлов
         */
        fun all(): List<FileExtensionsEnum> = entries.filter { it != UNKNOWN }

        val images: List<FileExtensionsEnum>
            get() = listOf(JPEG, JPG, PNG)
    }
}
