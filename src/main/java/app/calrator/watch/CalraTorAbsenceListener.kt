package app.calrator.watch

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyAbsentReasonSelected
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyTinIsAbsentSwitched
import app.binding6.CalraTorItemBinding
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.uiext.setShownState

// mode 0: "TIN is absent" switch toggled; otherwise: absence reason picked by its index
internal class CalraTorAbsenceListener(
    private val delegate: CalraTorDelegate,
    private val model: CalraTorModel,
    private val binding: CalraTorItemBinding,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Mode 0 expects a Boolean, and every other mode expects a list of selected indexes.
     */
    override fun invoke(param: Any?) {
        when(mode) {
            0 -> {
                val checked = param as Boolean
                delegate.viewModel.accept(ResidencyTinIsAbsentSwitched(model.countryCode, checked))
                // Switching on hides the TIN and shows the reason selector, mirroring the state
                // CalraTorDelegate sets at bind time. The free-text reason needs both the
                // switch on and OTHER as the reason.
                with(binding) {
                    tin.setShownState(!checked)
                    tinIsAbsentSelector.setShownState(checked)
                    tinIsAbsentOtherReason.setShownState(
                        model.reasonOfAbsence == FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.OTHER &&
                                checked
                    )
                }
            }
            else -> {
                val indexes = param as List<*>
                // The index maps to ReasonOfAbsenceEnum by position, in the same order the
                // selector was built. An empty list throws NoSuchElementException.
                val reason = FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.entries[(indexes.first() as Number).toInt()]
                delegate.viewModel.accept(ResidencyAbsentReasonSelected(model.countryCode, reason))
                // Here only the newly picked reason decides visibility of the free-text field.
                binding.tinIsAbsentOtherReason.setShownState(
                    reason == FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.OTHER
                )
            }
        }
    }
}
