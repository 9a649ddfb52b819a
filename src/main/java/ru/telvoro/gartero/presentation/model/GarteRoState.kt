/*
 * Screen state: Loading, Error or Content holding every section plus the bottom button. The
 * Immutable annotations let Compose treat these values as stable.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed class GarteRoState : CoreViewState {

    @Immutable
    data object Loading : GarteRoState()

    @Immutable
    data object Error : GarteRoState()

    /**
     * Every section is required, so a Content value exists only once all sections have been built.
     */
    @Immutable
    data class Content(
        val title: String,
        val headerState: RepositHeaderState,
        val profitability: RepositProfitabilityModel,
        val howItWork: RepositHowItWorkModel,
        val safety: RepositSafetyModel,
        val faq: RepositFAQModel,
        val lawyersConditions: LawyersConditionsModel,
        val bottomButton: BottomButtonModel,
    ) : GarteRoState()
}
