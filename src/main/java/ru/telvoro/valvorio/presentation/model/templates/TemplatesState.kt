/*
 * Holds the templates screen state, combining the item list with flags for onboarding, reordering
 * and its tooltip, plus filter settings.
 */
package ru.telvoro.valvorio.presentation.model.templates

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TemplatesState(
    val list: List<TemplatesModel>,
    val contentState: TemplatesContentState,
    val isOnBoardingAvailable: Boolean = false,
    val isReorderingActive: Boolean = false,
    val showReorderTemplatesTooltip: Boolean = false,
    val filterState: FilterState = FilterState(),
) : CoreViewState {

    /**
     * Only template entries are counted, so a list with one template and one accruals entry gives
     * 1 and disables reordering.
     */
    val isReorderingEnable: Boolean
        get() = list.count { it is TemplatesModel.TemplateModel } > 1
}
