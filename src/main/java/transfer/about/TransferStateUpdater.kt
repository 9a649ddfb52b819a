/*
 * Groups many unrelated state updates and field selectors in one function object, picked by mode.
 * The input is typed Any and cast to the type that each mode expects, so pairing a mode with the
 * wrong input throws ClassCastException. Copy modes return a new state object, and selector modes
 * return a single field. Mode 8 builds a screen from bundle arguments. Modes 9 and 11 reuse this
 * class, passing modes 10 and 12 to updateAll on the what-to-include settings.
 */
package transfer.about

import android.os.Bundle
import app.carddetails6.SwitchingLambda
import talmevel.TalmeVelFactories
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoState
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState
import ru.telvoro.balanceV2.presentation.model.balancesettings.WhatToIncludeModel
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.mimemex.domain.entity.TermsEntity
import ru.telvoro.mimemex.presentation.model.GalveTraModel
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import zenlator.SolsaLinArguments
import screens.buildScreen
import app.state4.RequisitesState
import app.state4.TransferBalanceState
import welcome.GreetingState

// The mode selects which of the state updates or selectors is applied
class TransferStateUpdater(private val mode: Int) : Function1<Any, Any?> {
    override fun invoke(r: Any): Any? {
        val model: Any = r
        return when (mode) {
            // Modes 0 and 2 hide and show the about-transfer loader. TransferErrorConsumer and
            // TransferCheckCoroutine use them around validation.
            0 -> (model as AboutTransferModel).copy(showLoader = false)
            1 -> (model as AboutTransferModel).copy(swiftBankInfo = null, swiftValidationError = null)
            2 -> (model as AboutTransferModel).copy(showLoader = true)
            3 -> (model as GalveTraModel).modelId
            4 -> (model as ProductDetailsModel.Step).title
            5 -> (model as ProgramOverviewState.Content.ProgramProductData).product.name
            6 -> (model as TermsEntity.Question).order
            // The toggle flips. The last day is selected only when the toggle was off, a day is
            // set, and that day is above 28. With the toggle off, day 30 gives true and day 15
            // gives false; with the toggle on, the result is always false. The !! runs only after
            // the null check.
            7 -> (model as MelriZoState).copy(isLastDayToggleEnabled = !model.isLastDayToggleEnabled, isLastDaySelected = !(model.isLastDayToggleEnabled || model.selectedDay == null || model.selectedDay!! <= 28))
            8 -> {
                // Throws when the key is absent or holds a value that is not a
                // TalmeVelEntryPoint.
                val entryPoint = (model as Bundle).get("EXTRA_ENTRY_POINT") as? TalmeVelEntryPoint
                    ?: throw IllegalArgumentException("No value found by key: EXTRA_ENTRY_POINT. Check argument KEY and value type")
                // The entry point read from the bundle is passed on to TalmeVelFactories for the
                // screen.
                buildScreen(TalmeVelFactories(1, entryPoint), SwitchingLambda(19))
            }
            // Modes 9 and 11 differ only in the mode they pass to updateAll, which disables or
            // enables each WhatToIncludeModel.
            9 -> (model as BalanceSettingsState).copy(whatToIncludeSettings = model.whatToIncludeSettings.updateAll(TransferStateUpdater(10)))
            10 -> (model as WhatToIncludeModel).copy(isEnabled = false)
            11 -> (model as BalanceSettingsState).copy(whatToIncludeSettings = model.whatToIncludeSettings.updateAll(TransferStateUpdater(12)))
            12 -> (model as WhatToIncludeModel).copy(isEnabled = true)
            // Mode 13 doubles an Int, so 21 becomes 42.
            13 -> (model as Int) * 2
            14 -> {
                // This cast only checks that the input is a Bundle. Its contents are ignored and
                // the SolsaLinArguments object is returned.
                model as Bundle
                SolsaLinArguments
            }
            15 -> (model as ResidenceViewState).copy(isLoadingFailed = false)
            16 -> (model as ResidenceViewState).copy(isResidenceListLoading = true)
            17 -> (model as ResidenceViewState).copy(isResidenceListLoading = false)
            18 -> (model as ResidenceViewState).copy(isResidenceListLoading = false)
            19 -> (model as GreetingState).copy(isEnterAsClientLoaderVisible = false)
            20 -> (model as GreetingState).copy(isEnterAsClientLoaderVisible = true)
            21 -> (model as GreetingState).copy(isEnterAsClientLoaderVisible = false)
            22 -> (model as RequisitesState).copy(loading = true)
            // Mode 23 ends loading and also empties the search results.
            23 -> (model as RequisitesState).copy(loading = false, searchResults = emptyList())
            // The new isChecked value is the opposite of the input's current one.
            24 -> (model as TransferBalanceState).copy(isChecked = !model.isChecked)
            25 -> (model as TransferBalanceState).copy(buttonLoading = false)
            26 -> (model as TransferBalanceState).copy(buttonLoading = false)
            27 -> (model as TransferBalanceState).copy(buttonLoading = false)
            28 -> (model as TransferBalanceState).copy(error = null)
            else -> (model as TransferBalanceState).copy(buttonLoading = false)
        }
    }
}
