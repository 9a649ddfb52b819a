/*
 * Renders the total debt as a section card with the model's title, a money icon and a button
 * labelled with the model's descriptionText. Tapping the button calls onClick with Unit. The test
 * tag lets UI tests find the card.
 */
package app.brimemex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.designsystem.R
import app.sectioncard.Defaults
import app.sectioncard.ViennaSectionCard
import ru.telvoro.brimemex.presentation.model.TotalDebtModel

@Composable
internal fun TotalDebtWidget(
    model: TotalDebtModel,
    onClick: (Unit) -> Unit,
    modifier: Modifier,
) {
    ViennaSectionCard(
        modifier = modifier.testTag("total_debt_widget_tag"),
        title = model.titleText,
        icon = painterResource(R.drawable.vienna_icon_bundle_of_money),
        onButtonClick = { onClick(Unit) },
        buttonText = model.descriptionText,
        titleTextStyle = Defaults.createDefaultTextStyle()
    )
}
