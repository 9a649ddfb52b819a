/*
 * Shows account summary cards side by side. The view model's installment LiveData is mapped twice,
 * once into a grace-period model and once into a total-debt model, and each result is observed as
 * Compose state. A card is drawn only for a model that is not null. A tap on the total-debt card's
 * button reaches onButtonClick through TotalDebtSection and TotalDebtWidget.
 */
package app.brimemex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import app.accountdetails.AccountDetailsViewModel
import app.graceperiod.GracePeriodWidget
import ru.telvoro.brimemex.presentation.model.GracePeriodModel
import ru.telvoro.brimemex.presentation.model.TotalDebtModel

/**
 * Horizontal gap between the cards in the row.
 */
internal val contentPadding = 8.dp

@Composable
internal fun AccountDetailsScreen(viewModel: AccountDetailsViewModel, onButtonClick: (Unit) -> Unit) {
    // Each map creates its own derived LiveData from the same source. The initial value of null,
    // like a null installment, hides the card until a real value arrives.
    val gracePeriodInfoModelState = viewModel.installmentTsState.map {
        it?.mapToGracePeriodModel()
    }.observeAsState(null)

    val totalDebtModelState = viewModel.installmentTsState.map {
        it?.toTotalDebtModel()
    }.observeAsState(null)

    // Высота строки берётся по самой высокой карточке, обе карточки растягиваются на неё
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(contentPadding),
        verticalAlignment = Alignment.Top
    ) {
        // Because of weight(1f), the cards split the width equally, and a card shown alone takes
        // the full width. fillMaxHeight stretches each card to the row's intrinsic maximum height.
        val itemModifier = Modifier
            .weight(1f)
            .fillMaxHeight()
        val gracePeriod: GracePeriodModel? = gracePeriodInfoModelState.value
        if (gracePeriod != null) {
            GracePeriodWidget(gracePeriod, {}, itemModifier.composed { this })
        }
        val totalDebt: TotalDebtModel? = totalDebtModelState.value
        if (totalDebt != null) {
            TotalDebtSection(totalDebt, itemModifier, onButtonClick)
        }
    }
}

/**
 * Only forwards its arguments to TotalDebtWidget, reordering them to match that signature.
 */
@Composable
internal fun TotalDebtSection(model: TotalDebtModel, modifier: Modifier, onClick: (Unit) -> Unit) {
    TotalDebtWidget(model, onClick, modifier)
}
