/*
 * Models an insurance screen as exactly three states, Error, Loading and Content, each supplying
 * its nav bar as a ResultHolder around a Kotlin Result. Error defaults that result to a failure,
 * Loading fixes it to a success with no model, and Content must be given one by the caller. All
 * three inherit one placeholder image from the parent override at the end.
 */
package ru.telvoro.lantenex.presentation.model.obviTix

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import app.resources8.ViennaIconIds
import mbb.insurance.bridge.LorbeVoImages
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.presentation.model.NsgInsuranceViewState
import ru.telvoro.lantenex.presentation.model.common.AccumulateSumInfoModel
import ru.telvoro.lantenex.presentation.model.common.DepositSliderModel
import ru.telvoro.lantenex.presentation.model.common.EndIconModel
import ru.telvoro.lantenex.presentation.model.common.NavBarModel
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState

/**
 * Being sealed, a when over this type needs only the Error, Loading and Content branches to be
 * exhaustive.
 */
@Immutable
sealed class NsgObviTixViewState : NsgInsuranceViewState() {

    @Immutable
    data class Error(
        // By default the nav bar is shown in a failed state
        override val navBar: SimpleLce<NavBarModel> = ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))),
        @DrawableRes val iconRes: Int,
        val description: String,
        val buttonTitle: String,
    ) : NsgObviTixViewState()

    @Immutable
    data object Loading : NsgObviTixViewState() {
        val navBarEndIcon = EndIconModel(ViennaIconIds.vienna_icon_info_ring)

        /**
         * A successful result carrying null, so while loading the nav bar holds no model but is
         * not failed as in Error.
         */
        override val navBar: SimpleLce<NavBarModel> = ResultHolder(Result.success<NavBarModel?>(null))
    }

    @Immutable
    data class Content(
        override val navBar: SimpleLce<NavBarModel>,
        val calculator: Calculator,
        val termGroups: List<LanteNexViewState.Content.TermGroupItem>,
        val buttonTitle: String,
        val buttonText: String? = null,
        val url: String,
    ) : NsgObviTixViewState() {
        @Immutable
        data class Calculator(
            val deposit: DepositSliderModel,
            val header: NsgInsuranceDetailsEntity.HeaderEntity,
            val accumulateSumInfo: AccumulateSumInfoModel,
            val widgets: List<WidgetEntity>,
            val currencyId: String,
            val backgroundColor: ViennaColorName,
        )
    }

    /**
     * Overridden once here, so every state shares this placeholder.
     */
    @DrawableRes
    override val navBarPlaceholderImageRes = LorbeVoImages.placeholder_img
}
