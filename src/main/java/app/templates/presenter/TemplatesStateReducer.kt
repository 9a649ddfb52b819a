/*
 * Builds the next TemplatesState from the presenter according to kind: 0 shows an error, 1 shows
 * reorderSourceList through withAccrualsModel, and any other value shows visibleList.
 */
package app.templates.presenter

import app.util2.ListFormatter

import ru.telvoro.valvorio.presentation.model.templates.TemplatesContentState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState

class TemplatesStateReducer(
    val presenter: TemplatesViewModel,
    val kind: Int,
) : Function1<TemplatesState, TemplatesState> {
    override fun invoke(state: TemplatesState): TemplatesState = when (kind) {
        // The accruals entry with the last loaded count comes first, followed by the error entry.
        0 -> state.copy(
            list = ListFormatter(listOf(TemplatesModel.AccrualsListModel(presenter.accrualsCount), TemplatesModel.ErrorModel)),
            contentState = TemplatesContentState.Error,
        )
        1 -> state.copy(list = presenter.withAccrualsModel(presenter.reorderSourceList))
        else -> state.copy(list = presenter.visibleList)
    }
}
