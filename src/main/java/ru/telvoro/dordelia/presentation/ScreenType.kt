/*
 * Describes which catalog screen to open as a Parcelable value, so it can travel in an intent
 * extra, and turns itself into the matching fragment with its arguments filled in. The sealed
 * hierarchy keeps the choice closed to two cases, funds and strategies. Each case owns the bundle
 * keys its fragment reads.
 */
package ru.telvoro.dordelia.presentation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.presentation.ui.fund.FundsCatalogFragment
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType
import ru.telvoro.dordelia.presentation.ui.strategy.StrategiesCatalogFragment

sealed class ScreenType : Parcelable {

    abstract fun createFragment(): Fragment

    @Parcelize
    data class FundsCatalog(val fundListType: InvestmentFundListType) : ScreenType() {

        override fun createFragment(): Fragment {
            return FundsCatalogFragment().apply {
                arguments = bundleOf(
                    SCREEN_NAME_KEY to fundListType,
                )
            }
        }

        private companion object {

            /**
             * Must equal the LIST_TYPE key that FundsCatalogFragment reads, or that fragment
             * throws IllegalArgumentException when its view is created.
             */
            const val SCREEN_NAME_KEY = "LIST_TYPE"
        }
    }

    @Parcelize
    data class StrategyCatalog(
        val strategyType: StrategyType,
        val entryPoint: String?,
    ) : ScreenType() {

        override fun createFragment(): Fragment {
            return StrategiesCatalogFragment().apply {
                // A null entryPoint is still stored under its key.
                arguments = bundleOf(
                    STRATEGY_TYPE_KEY to strategyType,
                    ENTRY_POINT_KEY to entryPoint,
                )
            }
        }

        private companion object {

            const val STRATEGY_TYPE_KEY = "strategies_catalog_strategy_type"
            const val ENTRY_POINT_KEY = "strategies_catalog_entry_point"
        }
    }
}
