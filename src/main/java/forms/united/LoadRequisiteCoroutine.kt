package forms.united

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams

// Shows the loading state, then asks the interactor for the requisite
internal fun UnitedFormViewModel.requestRequisiteBlock(requisiteId: Int): suspend CoroutineScope.() -> Unit = {
    updateState(statusModel = UnitedFormModel.LoadingModel)
    val params = RequestedRequisiteParams(
        requisiteId,
        RequestedRequisiteParams.ActionSource.UNITED_FORM,
        isForced = false
    )
    interactor.requestRequisite(params)
}
