package ru.telvoro.businessmodel.filepicker

import android.net.Uri

/**
 * Интерфейс для обновления callback'ов в BottomSheet'е
 */
interface FilePickerCallbackResults {

    /**
     * Метод установки callback'ов
     *
     * @param uriListCallback callback списка uri
     * @param cancelBottomSheetCallback callback отмены BottomSheet'а
     */
    fun updateCallbacks(
        uriListCallback: ((List<Uri>) -> Unit)?,
        cancelBottomSheetCallback: (() -> Unit)?,
    )
}
