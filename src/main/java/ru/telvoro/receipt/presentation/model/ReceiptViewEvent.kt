/*
 * Receipt screen events: save, share, back and switch clicks, a Uri for saving, and a result that
 * holds either the File or a message with its Throwable.
 */
package ru.telvoro.receipt.presentation.model

import android.net.Uri
import java.io.File
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ReceiptViewEvent : CoreViewEvent {

    data class SaveFile(val uri: Uri) : ReceiptViewEvent()

    data class Success(val file: File) : ReceiptViewEvent()

    data class Error(val msg: String, val error: Throwable) : ReceiptViewEvent()

    object ButtonSaveReceipt : ReceiptViewEvent()

    object ButtonShareReceipt : ReceiptViewEvent()

    object BackClick : ReceiptViewEvent()

    object SwitchClick : ReceiptViewEvent()
}
