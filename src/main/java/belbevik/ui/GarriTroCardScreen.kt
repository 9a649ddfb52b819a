/*
 * Shows the details of an ordered card as a read-only screen and connects it to its view model.
 * GarriTroCardScreen observes the view model's state and, once a state exists, passes it with
 * viewModel::perform to GarriTroCardContent. The content lays out three labelled values from that
 * state under a toolbar. CardInfoItem builds a similar icon, label and value row from plain
 * strings and theme styles.
 */
package belbevik.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultSquircleDimensions
import app.squircle.compose.DefaultViennaSquircleColors
import app.authsettings.ui.LabelledTextComposable
import app.common.util.ViewModelUtil
import melvolio.personalinfo.GarriTroCardViewModel
import ru.telvoro.belbevik.presentation.model.GarriTroCardEvent
import ru.telvoro.belbevik.presentation.model.GarriTroCardState
import theme.ViennaTheme

/**
 * Read-only summary of the ordered card. The only interaction is the toolbar back button, which is
 * sent as GarriTroCardEvent.GoBackEvent.
 */
@Composable
fun GarriTroCardContent(
    state: GarriTroCardState,
    onEvent: (GarriTroCardEvent) -> Unit
) {
    // systemBarsPadding comes before fillMaxSize, so the box fills only the space left inside the
    // status and navigation bar insets.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // The list is handed over as screenRenderer, so the template draws the title and back
        // button and this lambda supplies only the scrolling body.
        ScreenTemplate(
            title = stringResNotBeta(id = R.string.additional_card_registration_ntb_order_card_title),
            backButtonIconId = ViennaIcons.vienna_icon_back,
            onBackButtonClicked = { onEvent.invoke(GarriTroCardEvent.GoBackEvent) },
            screenRenderer = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .fillMaxWidth()
                ) {

                    // Rows appear in a fixed order of card number, days and placement address, and
                    // each state string is shown as given, with no formatting or empty check.
                    item {
                        LabelledTextComposable(
                            icon = ViennaIcons.vienna_icon_credit_card_type2,
                            labelStringResId = R.string.additional_card_registration_ntb_card_number_title,
                            text = state.cardNumber
                        )
                    }

                    item {
                        LabelledTextComposable(
                            icon = ViennaIcons.vienna_icon_timer,
                            labelStringResId = R.string.additional_card_registration_ntb_card_days_title,
                            text = state.days
                        )
                    }

                    item {
                        LabelledTextComposable(
                            icon = ViennaIcons.vienna_icon_shop_mobile_bag,
                            labelStringResId = R.string.additional_card_registration_ntb_card_placement_address_title,
                            text = state.placementAddress
                        )
                    }

                }
            }
        )


    }
}

@Composable
fun GarriTroCardScreen(viewModel: GarriTroCardViewModel) {
    // collectStateAsState turns the view model's state stream into Compose state, so this
    // recomposes on each new value, and the value can be null.
    val garriTroCardState = ViewModelUtil.collectStateAsState(viewModel.state()).value
    // While the state is null nothing is drawn, not even the toolbar, so back navigation through
    // the toolbar is only possible once a state has arrived.
    if (garriTroCardState != null) {
        // viewModel::perform is the only event sink, so every GarriTroCardEvent raised by the
        // content reaches the view model through it.
        GarriTroCardContent(
            garriTroCardState,
            viewModel::perform
        )
    }
}

/**
 * Takes an already resolved label string rather than a string resource id, so the caller must look
 * up any resource text before calling it.
 */
@Composable
fun CardInfoItem(
    @DrawableRes iconId: Int,
    label: String,
    text: String,
) {
    // The row fills the width with 16 dp padding on every side and top-aligns its children, so a
    // multi-line value grows downward while the icon stays at the top.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ViennaIcon(
            resId = iconId,
            dimensions = DefaultSquircleDimensions.All,
            colors = DefaultViennaSquircleColors(
                backgroundColor = ViennaTheme.colors.dynamicColorLowerI,
                iconColor = ViennaTheme.colors.dynamicColorUpperM0,
            ),
        )

        Column(
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = label,
                style = ViennaTheme.typography.bodyB5,
                color = ViennaTheme.colors.dynamicColorLowerN0
            )

            // The value sits 4 dp below the label and shares its 16 dp start inset, so both texts
            // line up to the right of the icon.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp,
                        top = 4.dp),
                text = text,
                style = ViennaTheme.typography.bodyB3,
                color = ViennaTheme.colors.dynamicColorUpperM0
            )
        }
    }
}
