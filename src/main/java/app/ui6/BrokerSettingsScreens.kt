/*
 * Renders a card of two tappable broker settings rows that turn taps into BrokerSettingsEvent
 * values for the view model. SettingsItemDisplay collects the view model's state flow, and
 * SettingsContent draws the rows only after a non-null state arrives. Each row is a SettingsItem
 * that builds a themed icon and a one-line title into a ListItem. A tap calls the row's onClick,
 * which sends a fixed event to the view model's perform method.
 */
package app.ui6

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.zalvoria.viewmodel.BrokerSettingsViewModel
import app.passport.ui.ContainerCard
import app.squircle.compose.DefaultViennaSquircleColors
import listitem.ListItem
import listitem.ListItemIcon
import listitemstyle.ListItemDefaults
import listitemtext.ListItemText
import listitemtext.ListItemTitle
import ru.telvoro.zalvoria.R
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsEvent
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsState
import theme.ThemeColors

@Composable
fun SettingsItem(
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    onClick: () -> Unit,
    descriptionText: String
) {
    // The click handler and the test tag share one modifier, so tests find a row by its
    // descriptionText and a click anywhere on the row fires onClick.
    val modifier = Modifier
        .clickable { onClick() }
        .testTag(descriptionText)
    val painter = painterResource(iconId)
    val secondaryIconContainer = ThemeColors.secondaryIconContainer
    val iconContainer = ThemeColors.iconContainer
    val iconContent = ThemeColors.iconContent
    val secondaryIconContent = ThemeColors.secondaryIconContent
    // The four theme colors are passed in this order: primary container, primary content,
    // secondary container, secondary content.
    val colors = DefaultViennaSquircleColors(iconContainer, iconContent, secondaryIconContainer, secondaryIconContent)
    val icon = ListItemIcon(painter, colors, null)
    // The title resource is resolved to a string at composition time and wrapped as an
    // AnnotatedString before it becomes the list item title.
    val title = ListItemTitle(ListItemText(AnnotatedString(stringResource(titleId)), Int.MAX_VALUE), null)
    // The style replaces the default padding with 16 dp at the sides and 8 dp at the top and
    // bottom.
    ListItem(
        icon,
        title,
        null,
        modifier,
        style = ListItemDefaults.style(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        )
    )
}

@Composable
fun SettingsContent(
    state: BrokerSettingsState,
    onViewEvent: (BrokerSettingsEvent) -> Unit
) {
    // State is not read here, so each row sends the same event every time it is tapped.
    ContainerCard {
        SettingsItem(
            iconId = R.drawable.ic_broker_broker,
            titleId = R.string.broker_regulation,
            onClick = { onViewEvent(BrokerSettingsEvent.RegulationDetailsEvent) },
            descriptionText = "ru"
        )

        SettingsItem(
            iconId = R.drawable.ic_broker_docs,
            titleId = R.string.broker_client_agreement,
            onClick = { onViewEvent(BrokerSettingsEvent.ClientAgreementDetailsEvent) },
            descriptionText = "ru"
        )
    }
}

@Composable
fun SettingsItemDisplay(viewModel: BrokerSettingsViewModel) {
    // collectAsState recomposes this function whenever the flow emits, and .value reads the latest
    // emission.
    val state = viewModel.state().collectAsState().value
    // Until the view model emits a non-null state, nothing is drawn.
    if (state != null) {
        SettingsContent(state, viewModel::perform)
    }
}
