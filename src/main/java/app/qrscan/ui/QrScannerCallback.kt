/*
 * Adapts one-argument callbacks for QrScannerFragment. Tag 0 treats the argument as a clicked View
 * and calls the fragment's click handler. Any other tag takes a list of URIs and asks the view
 * model to read a QR code from the first one, using the allowed types.
 */
package app.qrscan.ui

import android.net.Uri
import android.view.View
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.qrscanner.presentation.model.QrScannerEvent
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment

class QrScannerCallback(
    val fragment: QrScannerFragment,
    val tag: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                p1 as View
                fragment.clickHandler.onClick()
                return Unit
            }
            else -> {
                // Only the first URI is used, and first() throws NoSuchElementException on an
                // empty list.
                val uri = (p1 as List<*>).first() as Uri
                @Suppress("UNCHECKED_CAST")
                fragment.viewModel.perform(
                    QrScannerEvent.QrFromUri(uri, fragment.qrAllowTypesLazy.value as List<QrAllowType>)
                )
                return Unit
            }
        }
    }
}
