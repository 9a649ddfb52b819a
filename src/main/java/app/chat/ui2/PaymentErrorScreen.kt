/*
 * Renders a payment error screen from the state a view model publishes and sends every user action
 * back to that view model as an event. PaymentErrorScreen watches the state and passes each
 * non-null value to PaymentErrorPresentation, which picks a modal card or a full push layout from
 * the state's isModal flag. Both layouts share the same status header and action area. The action
 * area decides from the button list whether to draw one button, two stacked buttons or nothing,
 * and each button's variant maps to a library appearance.
 */
package app.chat.ui2

import talvatra.ActionButtonsContainer
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.zalsavan.paymenterror.ButtonModel2
import app.zalsavan.paymenterror.ButtonVariant
import ru.telvoro.zalsavan.presentation.viewmodel.paymenterror.ZalsaVanPaymentErrorEvent
import app.zalsavan.paymenterror.PaymentErrorState
import app.zalsavan.paymenterror.PaymentErrorViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.ui.ThreeSlotContainer
import app.common.util.rememberLiveDataState
import app.coroutines3.Orientation
import app.navbar.TopAppBarWithStrings
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.util.ext.copyPaddingWithDefaults
import bottomsheet2.ButtonDefaults
import graphics.ColorValue
import torlevia.DefaultTorleViaAppearance
import torlevia.TorleViaDefaults
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
fun PaymentErrorScreen(viewModel: PaymentErrorViewModel) {
    // The LiveData is wrapped as Compose state, so every new emission recomposes this function
    // with the latest value.
    val currentState = rememberLiveDataState(viewModel.state())
    val value = currentState.value
    when (value) {
        // Nothing is drawn until the view model has emitted a first state.
        null -> Unit
        else -> PaymentErrorPresentation(value, viewModel::perform)
    }
}

@Composable
fun PaymentErrorPresentation(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    if (state.isModal) {
        ModalContent(state = state, onEvent = onEvent)
    } else {
        PushContent(state = state, onEvent = onEvent)
    }
}

/**
 * The modal layout has no back button, so it is dismissed only through the action buttons or by
 * whatever hosts the card.
 */
@Composable
fun ModalContent(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    ContainerCard(
        modifier = Modifier.testTag(tag = "zalsavan_payment_error_modal_content_tag"),
        contentPadding = PaddingValues(top = 8.dp, bottom = 20.dp),
        content = {
            StatusHeader(title = state.statusTitle, subtitle = state.statusSubtitle)
            ActionContent(state = state, onEvent = onEvent)
        },
    )
}

/**
 * The push layout adds a top slot with a back button that sends BackClicked, with the header in
 * the middle and the actions at the bottom.
 */
@Composable
fun PushContent(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    ThreeSlotContainer(
        modifier = b3_2.c.t().then(Modifier.testTag(tag = "zalsavan_payment_error_push_content_tag")),
        topContent = { BackButton { onEvent(ZalsaVanPaymentErrorEvent.BackClicked) } },
        midContent = { StatusHeader(title = state.statusTitle, subtitle = state.statusSubtitle) },
        bottomContent = { ActionContent(state = state, onEvent = onEvent) }
    )
}

/**
 * The broken-heart icon and its colours are fixed; only the title and the optional subtitle come
 * from the state, and a null subtitle is passed through unchanged.
 */
@Composable
fun StatusHeader(title: String, subtitle: String?) {
    StatusItemSquircle(
        modifier = b3_2.c.padding(
            horizontal = 24.dp
        ).then(
            Modifier.testTag(
                tag = "zalsavan_payment_error_status_tag"
            )
        ),
        iconModel = IconSquircle(
            icon = painterResource(ViennaIconIds.vienna_icon_heart_broken),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBackground(),
                ColorTokens.squircleIcon(),
                ColorTokens.squircleDisabledBackground(),
                ColorTokens.squircleDisabledIcon()
            )
        ),
        title = title,
        subtitle = subtitle
    )
}

@Composable
fun BackButton(onBack: () -> Unit) {
    TopAppBarWithStrings(
        title = "",
        trailingAction = ViennaDefaultClickableIconModel(
            onClick = onBack,
            painter = painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}

@Composable
fun ActionContent(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    // An empty button list matches neither branch, so no action area is drawn. A list with more
    // than two entries still goes to TwoButtons, which shows only the first two.
    when {
        state.buttons.size == 1 -> SingleButton(state, onEvent)
        state.buttons.size > 1 -> TwoButtons(state, onEvent)
    }
}

@Composable
fun SingleButton(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    // ActionContent calls this only when the list has exactly one entry, so index 0 always exists.
    val button = state.buttons[0]

    TextTalvaTra(
        button = TorleViaModel(
            text = button.text,
            onClick = { onEvent(button.event) }
        ),
        modifier = Modifier.testTag(tag = "zalsavan_payment_error_buttons_tag"),
        appearance = ButtonDefaults.singleButtonContainerAppearance(
            containerColor = ColorValue(
                if (state.isModal) ColorTokens.modalBackground()
                else ColorTokens.screenBackground()
            ),
            // Default container padding with a larger bottom inset
            contentPadding = ButtonDefaults.singleButtonContainerAppearance().contentPadding.copyPaddingWithDefaults(
                bottom = 32.dp
            ),
            styles = buttonColors(button)
        )
    )
}

@Composable
fun TwoButtons(state: PaymentErrorState, onEvent: (ZalsaVanPaymentErrorEvent) -> Unit) {
    // These two indexes are present because TwoButtons is reached only when the list has more than
    // one entry. Any entries after the second are ignored.
    val button1 = state.buttons[0]
    val button2 = state.buttons[1]

    ActionButtonsContainer(
        buttons = listOf(
            TorleViaModel(
                text = button1.text,
                onClick = { onEvent(button1.event) }
            ),
            TorleViaModel(
                text = button2.text,
                onClick = { onEvent(button2.event) }
            )
        ),
        orientation = Orientation.Vertical,
        modifier = Modifier.testTag(tag = "zalsavan_payment_error_buttons_tag"),
        appearance = ButtonDefaults.buttonsContainerAppearance(
            containerColor = ColorValue(
                if (state.isModal) ColorTokens.modalBackground()
                else ColorTokens.screenBackground()
            ),
            contentPadding = PaddingValues(
                horizontal = 24.dp,
                vertical = 16.dp
            ),
            firstButtonAppearance = buttonColors(button1),
            secondButtonAppearance = buttonColors(button2)
        )
    )
}

@Composable
fun buttonColors(button: ButtonModel2): DefaultTorleViaAppearance {
    // This when is the function's return value, so it must cover every ButtonVariant, and adding a
    // variant needs a new branch here.
    return when (button.style) {
        ButtonVariant.Accent -> TorleViaDefaults.appearanceWithStyle()
        ButtonVariant.Secondary -> TorleViaDefaults.tertiaryAppearance()
        ButtonVariant.Ghost -> TorleViaDefaults.secondaryAppearance()
    }
}
