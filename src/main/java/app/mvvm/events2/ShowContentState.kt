/*
 * View state for one input-form page: an optional title, the form, an optional Direction and the
 * step state.
 */
package app.mvvm.events2

import ru.telvoro.lantato.presentation.model.NavigationStepsState
import ru.telvoro.businessmodel.inputform.InputForm

public data class ShowContentState(
    val title: String?,
    val inputFormToShow: InputForm,
    val showPageWithAnimation: Direction?,
    val stepsState: NavigationStepsState,
) : BaseViewState()
