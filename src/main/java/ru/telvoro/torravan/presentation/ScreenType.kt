/*
 * Describes which screen PrivoRiaActivity opens, as a parcelable sealed type that can travel in an
 * intent and build its own fragment. A strategy screen picks its tabs fragment by strategy type,
 * while a fund screen always builds GarroNoFragment from its params.
 */
package ru.telvoro.torravan.presentation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.helpers.UiHelpers
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams

sealed class ScreenType : Parcelable {

    abstract fun createFragment(): Fragment

    @Parcelize
    class EldaDex(
        val strategyType: StrategyType,
        val params: StrategyParams,
    ) : ScreenType() {
        override fun createFragment(): Fragment {
            // The when has no else, so it must cover both IIA and TM, and adding a StrategyType
            // value forces a change here.
            return when (strategyType) {
                StrategyType.IIA -> UiHelpers.newIiaTabsFragment(params)
                StrategyType.TM -> UiHelpers.newTmTabsFragment(params)
            }
        }
    }

    @Parcelize
    data class FundDetails(
        val params: FundParams,
    ) : ScreenType() {
        override fun createFragment(): Fragment {
            return GarroNoFragment.newInstance(
                params = params,
            )
        }
    }
}
