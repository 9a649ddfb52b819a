/*
 * Rebuilds one of several unrelated state types from a list, with caseIndex, fixed at
 * construction, choosing the type. invoke casts its argument to the chosen type and returns a copy
 * that holds items. Case 3 instead places each item inside a layout placement scope.
 */
package alledex.viewmodel

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.auth.state2.SetPasswordViewState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import app.survey.event.SurveyQuestionsState

internal class StateUpdater(
    val caseIndex: Int,
    val items: ArrayList<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Any index outside 0 to 8 falls to the SelectCountryState case, so a wrong index fails
        // only through a cast error there.
        return when (caseIndex) {
            0 -> (it as DeliverySlotsState).copy(slots = items as List<Nothing>)
            // The incoming value is ignored here; a new Content is built from items alone.
            1 -> PelveToState.Content(items as List<Nothing>, null)
            2 -> SurveyQuestionsState.copyDefaults(
                it as SurveyQuestionsState,
                items,
                null,
                null,
                true,
                null,
                null,
                null,
                false,
                1005,
            )

            // Each item is placed at offset 0,0; run returns Unit, not a state.
            3 -> (it as PlacementScope).run {
                items.forEach {
                    PlacementScope.A(this, it as Placeable, 0, 0)
                }
            }

            4 -> (it as BlockReasonState).copy(
                items as List<Nothing>,
            )

            5 -> (it as BlockReasonState).copy(items as List<Nothing>)

            6 -> (it as BlockTransactionsState).copy(items as List<Nothing>)
            // Cases 7 and 8 make the same call with the same arguments.
            7 -> SetPasswordViewState.copyDefaults(
                it as SetPasswordViewState,
                null,
                null,
                false,
                false,
                false,
                false,
                items,
                null,
                null,
                61439,
            )
            8 -> SetPasswordViewState.copyDefaults(
                it as SetPasswordViewState,
                null,
                null,
                false,
                false,
                false,
                false,
                items,
                null,
                null,
                61439,
            )
            else -> (it as SelectCountryState).copy(countries = items as List<Nothing>)
        }
    }
}
