/*
 * Builds the card selection screen for one side of a transfer. It shows a top bar, then an
 * add-card button on the source side or a card number input on the destination side, then an
 * animated cards list, and a bottom add button while that list is hidden. Every user action leaves
 * as a CardsListEvent through the single onEvent callback, and everything shown comes from the
 * CardsState passed in. Closing hides the keyboard and going back clears focus before the matching
 * event is sent.
 */
package app.amountinput2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListEvent
import ru.telvoro.c2cv2.presentation.model.cards.CardsState
import app.ui.vienna.TopBarActions
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.ui.topbar.TopBarIcon
import app.ui.topbaricons.topBarIconsOf
import theme.ColorTokens as ViennaTheme
import app.ui.buttons.AddCardButton
import app.ui.buttons.TorleVia
import textinput.ViennaTextInputField
import app.ui.cardinput.CardNumberVisualTransformation
import app.resources8.ViennaIconIds
import c2c.Strings
import app.resources4.StringResources
import app.commonresources.CommonStrings

/**
 * Holds no text of its own: every edit and focus change is reported upward, so the field shows
 * whatever state.value holds after the event is handled.
 */
@Composable
private fun CardNumberField(
    state: CardsState.CardNumberState,
    onEvent: (CardsListEvent) -> Unit,
) {
    // Handlers are remembered with onEvent as the key, so the same lambda instances survive
    // recomposition and are rebuilt only when a different onEvent arrives.
    val onFocusChanged =
        remember(onEvent) { { focusState: FocusState -> onEvent(CardsListEvent.CardNumberFocusChanged(focusState.isFocused)) } }
    val onValueChange =
        remember(onEvent) { { value: String -> onEvent(CardsListEvent.CardNumberChanged(value)) } }
    // CardNumberVisualTransformation changes only how the text is displayed; value and the string
    // passed to onValueChange stay untransformed.
    ViennaTextInputField(
        modifier = Modifier.onFocusChanged(onFocusChanged),
        value = state.value,
        onValueChange = onValueChange,
        visualTransformation = CardNumberVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        singleLine = true,
        label = StringResources.getString(Strings.c2c_v2_card_number),
        trailingIcon = ViennaIconIds.vienna_icon_camera_photo,
        onTrailingIconClick = remember(onEvent) { { onEvent(CardsListEvent.CameraClick) } },
        isError = state.isError,
        hasText = state.value.isNotEmpty(),
    )
}

@Composable
private fun CardsTopBar(
    state: CardsState,
    onEvent: (CardsListEvent) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The title depends only on isSource: the from label on the source side, the to label
    // otherwise.
    val title = if (state.isSource) {
        StringResources.getString(Strings.c2c_v2_from)
    } else {
        StringResources.getString(Strings.c2c_v2_to)
    }
    // The back icon is hidden while the cards list is shown
    val navigationIcon = if (state.showCardsList) {
        null
    } else {
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        // Focus is cleared before BackClick is sent, so a focused card number field first reports
        // CardNumberFocusChanged(false).
        val onBackClick = remember(focusManager, onEvent) {
            {
                focusManager.clearFocus()
                onEvent(CardsListEvent.BackClick)
            }
        }
        TopBarIcon(onClick = onBackClick, painter = backIcon)
    }
    val colors = ViennaDefaults.topAppBarStyle(containerColor = ViennaTheme.backgroundColor())
    val closeIcon = painterResource(ViennaIconIds.vienna_icon_closecancelx)
    val onCloseClick = remember(keyboardController, onEvent) {
        {
            // The keyboard controller can be null in this composition, and hiding is then skipped
            // while the close event is still sent.
            keyboardController?.hide()
            onEvent(CardsListEvent.CloseClick)
        }
    }

    // The close action is always present; only the back icon depends on whether the list is shown.
    ViennaTopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = TopBarActions(topBarIconsOf(onClick = onCloseClick, painter = closeIcon)),
        colors = colors,
    )
}

/**
 * Keeps no state of its own, so any change on screen must come from the caller passing a new
 * CardsState.
 */
@Composable
fun CardsContent(
    state: CardsState,
    onEvent: (CardsListEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundColor(), RectangleShape)
            .systemBarsPadding()
    ) {
        CardsTopBar(
            state = state,
            onEvent = onEvent
        )

        // The source side offers adding a card, while the destination side instead lets the user
        // type a card number.
        if (state.isSource) {
            AddCardButton(onClick = { onEvent(CardsListEvent.AddCard) })
        } else {
            CardNumberField(
                state = state.cardNumberInputState,
                onEvent = onEvent
            )
        }

        // Enter and exit both take 300 ms. The exit slides the list down by its full height as it
        // fades, and the enter uses slideInVertically's default offset.
        AnimatedVisibility(
            visible = state.showCardsList,
            enter = fadeIn(tween(300)) + slideInVertically(tween(300)),
            exit = fadeOut(tween(300)) + slideOutVertically(tween(300)) { fullHeight -> fullHeight },
        ) {
            CardsListContent()
        }

        // The bottom button and the list depend on opposite values of showCardsList, so they
        // appear together only while the list plays its exit animation.
        if (!state.showCardsList) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Sends the same AddCard event as the source-side top button, so both reach the
                // same handling.
                TorleVia(
                    text = StringResources.getString(CommonStrings.add),
                    onClick = { onEvent(CardsListEvent.AddCard) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        }
    }
}
