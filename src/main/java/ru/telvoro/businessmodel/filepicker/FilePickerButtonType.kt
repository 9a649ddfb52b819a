/*
 * Lists the three file-source choices for the picker, each pairing an icon drawable with a title
 * string resource.
 */
package ru.telvoro.businessmodel.filepicker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.resources8.ViennaIconIds

/**
 * Кнопка выбора источника файла
 *
 * @property iconResId иконка
 * @property titleResId текст
 */
enum class FilePickerButtonType(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int) {
    /**
     * Constants carry only resource ids, no behavior.
     */
    PHOTO(ViennaIconIds.vienna_icon_camera_photo, R.string.businessmodel_filepicker_photo),
    GALLERY(ViennaIconIds.vienna_icon_picture_1, R.string.businessmodel_filepicker_gallery),
    FILE(ViennaIconIds.vienna_icon_document, R.string.businessmodel_filepicker_file);
}
