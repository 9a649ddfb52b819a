/*
 * Declares what a navigation host adds to NavigationHandler: returning a recognition result,
 * cancelling, and checking for a dialog by tag.
 */
package ru.telvoro.qrscanner.presentation.navigation

import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {

    /**
     * Возвращает результат распознавания
     */
    fun finishWithResult(scanResult: RecognitionResultData)

    fun onCancel()

    fun isDialogShown(tag: String): Boolean
}
