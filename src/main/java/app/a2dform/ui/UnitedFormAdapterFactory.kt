/*
 * Builds objects for UnitedFormFragment, chosen by caseIndex. Index 0 gives the tips spacing
 * decoration, index 1 gives the composite adapter whose delegates report clicks through
 * UnitedFormHandler, and any other index starts QR scanning.
 */
package app.a2dform.ui

import app.base2.CheckboxDelegate
import app.base2.ChipsDelegate
import app.base2.DisclaimerDelegate
import app.base2.ErrorDelegate
import app.base2.LoadingDelegate
import app.base2.PayByQrDelegate
import app.base2.SelectorDelegate
import app.base2.TextDelegate
import app.base2.TipsDelegate
import app.base2.TitleDelegate
import app.profile.ComposeLambdaAdapter
import ru.telvoro.lantato.QrScannerActions
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.compositeadapter.CompositeAdapter

class UnitedFormAdapterFactory(
    private val fragment: UnitedFormFragment,
    private val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when(caseIndex) {
            0 -> TipsSpacingDecoration(fragment.resources)
            1 -> CompositeAdapter(
                TitleDelegate(),
                PayByQrDelegate(UnitedFormAdapterFactory(fragment, 2)),
                TextDelegate(UnitedFormHandler(fragment, 5)),
                SelectorDelegate(UnitedFormHandler(fragment, 6)),
                CheckboxDelegate(UnitedFormHandler(fragment, 7)),
                ErrorDelegate(UnitedFormHandler(fragment, 8)),
                LoadingDelegate(),
                ChipsDelegate(ComposeLambdaAdapter(fragment, 22)),
                TipsDelegate(UnitedFormHandler(fragment, 1), UnitedFormHandler(fragment, 2)),
                DisclaimerDelegate(UnitedFormHandler(fragment, 3))
            )
            else -> with(fragment) { (adapterLazy.value as QrScannerActions).startScanning() }
        }
    }
}
