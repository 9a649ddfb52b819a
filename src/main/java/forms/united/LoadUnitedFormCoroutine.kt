/*
 * Callbacks that copy interactor results into view model fields and then call updateState to
 * redraw the screen. The validity callback instead launches a new coroutine that runs
 * checkRequisites with the received params and false.
 */
package forms.united

import ru.telvoro.lantato.domain.entity.FormsValidityCheckEntity
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams

/**
 * Replaces the whole form content with the received list, then redraws.
 */
internal fun UnitedFormViewModel.onContentChanged(): suspend (List<UnitedFormModel>) -> Unit = { content ->
    formContent = content
    updateState()
}

// Falls back to the already known requisites when the check returns none
internal fun UnitedFormViewModel.onValidityChecked(): suspend (FormsValidityCheckEntity) -> Unit = { (checkedRequisites, params) ->
    val actualRequisites = checkedRequisites ?: requisites
    launchCoroutine { checkRequisites(actualRequisites, params, false) }
}

/**
 * Stores the requisites and the transfer flag together, so a single updateState sees both values.
 */
internal fun UnitedFormViewModel.onRequisitesChanged(): suspend (Pair<List<Requisite>, Boolean>) -> Unit = { (changedRequisites, transferAvailable) ->
    requisites = changedRequisites
    isTransferAvailable = transferAvailable
    updateState()
}

internal fun UnitedFormViewModel.onScreenParamsChanged(): suspend (UnitedFormScreenParams) -> Unit = { params ->
    screenParams = params
    updateState()
}
