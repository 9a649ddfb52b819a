/*
 * Renders the account's next-statement card from the view model's installment state. Show maps
 * that LiveData through StateAdapter into a NextStatementModel and observes it as Compose state,
 * starting from null. Card then lays out the model's title and description as two stacked text
 * lines on a rounded background.
 */
package accountdetails.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import app.accountdetails.AccountDetailsViewModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.brimemex.presentation.model.NextStatementModel
import text.ViennaText as StyledText

internal object NextStatementScreen {

    @Composable
    fun Show(viewModel: AccountDetailsViewModel) {
        // The mapped LiveData is observed with an initial value of null, so the first composition
        // sees no model until the source emits.
        val model = viewModel.installmentTsState
            .map(StateAdapter::toNextStatementModel)
            .observeAsState(null).value

        // While the model is null, nothing is composed at all, so no empty card appears.
        model?.let {
            Card(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                model = it,
            )
        }
    }

    @Composable
    private fun Card(
        modifier: Modifier,
        model: NextStatementModel,
    ) {
        // The outer modifier is applied first, so the caller's 8dp outer padding sits outside the
        // 20dp rounded background, and the 16dp/20dp padding goes inside it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = ColorTokens.cardBackground, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Typography is read from the composition local, so both texts follow whichever Vienna
            // typography the surrounding theme provides.
            val typography = LocalViennaTypography.current
            StyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                text = model.titleText,
                style = typography.b1Medium,
                color = ColorTokens.dynamicColorUpperM0,
                textAlign = TextAlign.Start,
            )

            // The description uses a smaller regular style and a different colour token, with 4dp
            // of top padding to separate it from the title.
            StyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, end = 16.dp),
                text = model.descriptionText,
                style = typography.b2Regular,
                color = ColorTokens.dynamicColorUpperN0,
                textAlign = TextAlign.Start,
            )
        }
    }

}
