/*
 * Turns events from one residency row into view-model actions. CalraTorDelegate creates it with
 * mode 0 for the country cell, which sends ResidencyCountryClick. It creates it with mode 1 for
 * the residency source selector, which sends ResidencySourceSelected. Both actions carry the row's
 * countryCode.
 */
package app.calrator.watch

import android.view.View
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyCountryClick
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencySourceSelected
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel

// mode 0: country cell click; otherwise: residency source picked by its index
internal class CalraTorCountryListener(
    private val delegate: CalraTorDelegate,
    private val model: CalraTorModel,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when(mode) {
            0 -> {
                // The cast only checks that a View arrived, and the view itself is not used; any
                // other argument throws ClassCastException.
                param as View
                delegate.viewModel.accept(ResidencyCountryClick(model.countryCode))
            }
            else -> {
                val indexes = param as List<*>

                // The first checked index picks the entry at the same position, so [2] gives
                // entries[2]. An empty list throws NoSuchElementException, and an index past the
                // end throws IndexOutOfBoundsException.
                val source = FullFormEntity.CrmData.Crs.CalraTor.CalraTorSourceEnum.entries[(indexes.first() as Number).toInt()]
                delegate.viewModel.accept(ResidencySourceSelected(model.countryCode, source))
            }
        }
    }
}
