/*
 * Models one screen's state as a closed set of three cases: a loading skeleton, loaded content
 * with a deposit calculator and grouped terms, and an error with an icon, text and button. Each
 * case supplies its own nav bar result through the inherited navBar property, which the skeleton
 * and error cases prefill. All three share one placeholder image from the base class.
 */
package ru.telvoro.lantenex.presentation.model.single

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import app.resources8.ViennaIconIds
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.lantenex.presentation.model.NsgInsuranceViewState
import ru.telvoro.lantenex.presentation.model.common.AccumulateSumInfoModel
import ru.telvoro.lantenex.presentation.model.common.DepositSliderModel
import ru.telvoro.lantenex.presentation.model.common.EndIconModel
import ru.telvoro.lantenex.presentation.model.common.NavBarModel
import mbb.insurance.bridge.LorbeVoImages

@Immutable
sealed class LanteNexViewState : NsgInsuranceViewState() {
    /**
     * The annotation targets the getter so that reads of the overridden property are checked as
     * drawable resources; no case here overrides it again.
     */
    @get:DrawableRes
    override val navBarPlaceholderImageRes: Int =
        LorbeVoImages.placeholder_img

    data object Skeleton : LanteNexViewState() {
        // Nav bar state holding a successful empty result
        override val navBar: SimpleLce<NavBarModel> = ResultHolder(Result.success(null))
        /**
         * Only the skeleton carries this info end icon; the other cases expose none.
         */
        val navBarEndIcon = EndIconModel(
            ViennaIconIds.vienna_icon_info_ring
        )
    }

    data class Content(
        override val navBar: SimpleLce<NavBarModel>,
        val calculator: CalculatorModel,
        val termGroups: List<TermGroupItem>,
        val buttonTitle: String,
        val buttonText: String? = null,
    ) : LanteNexViewState() {
        @Immutable
        data class TermGroupItem(
            val title: String,
            val terms: List<WidgetEntity>,
        )

        /**
         * The selected currency id and period value are stored beside the chip lists, and nothing
         * here checks that either matches a chip.
         */
        @Immutable
        data class CalculatorModel(
            val selectedCurrencyId: String,
            val currencyChips: List<CurrencyChipModel>,
            val selectedTimePeriodValue: Int,
            val timePeriodChips: List<TimePeriodChipModel>,
            val deposit: DepositSliderModel,
            val accumulateSumInfo: AccumulateSumInfoModel,
            val footerTerms: List<WidgetEntity>,
        )

        @Immutable
        data class CurrencyChipModel(
            val currencyId: String,
            val title: String,
        )

        @Immutable
        data class TimePeriodChipModel(
            val title: String,
            val value: Int,
        )
    }

    /**
     * The default nav bar is a failed result, so callers may leave navBar out and still get an
     * error nav bar.
     */
    data class Error(
        override val navBar: SimpleLce<NavBarModel> =
            ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))),
        @DrawableRes val iconRes: Int,
        val description: String,
        val buttonTitle: String,
    ) : LanteNexViewState()
}
