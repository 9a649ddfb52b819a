/*
 * Zero-argument actions for QrScannerFragment. Tag 0 switches the flashlight on, and any other tag
 * builds the allowed QR types from the fragment arguments.
 */
package app.qrscan.ui

import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment

class QrScannerLambda(
    val fragment: QrScannerFragment,
    val tag: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                // The binding is touched only while the fragment is added and its view exists;
                // otherwise the call does nothing.
                if (fragment.isAdded && fragment.view != null) {
                    fragment.viewBinding.scannerView.setFlashLightState(true)
                }
                return Unit
            }
            else -> {
                // requireNotNull throws when either the arguments or the list is missing. Entries
                // that getType maps to null are dropped.
                val allowTypes = requireNotNull(fragment.arguments?.getStringArrayList("ARG_QR_ALLOW_TYPE"))
                return allowTypes.mapNotNull { QrAllowType.getType(it) }
            }
        }
    }
}
