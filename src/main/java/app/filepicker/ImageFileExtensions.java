/*
 * Lists six image extensions, JPEG, JPG, PNG, GIF, TIF and TIFF, as one shared read-only list
 * built with the Kotlin listOf helper.
 */
package app.filepicker;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum;

public abstract class ImageFileExtensions {
    public static final List imageExtensions = CollectionsKt.listOf(FileExtensionsEnum.JPEG, FileExtensionsEnum.JPG, FileExtensionsEnum.PNG, FileExtensionsEnum.GIF, FileExtensionsEnum.TIF, FileExtensionsEnum.TIFF);
}
