/*
 * Renders a phone-number entry screen with Jetpack Compose. PhoneNumberRoute collects the view
 * model's state and wraps the view model in a single event callback, then hands both to
 * PhoneNumberScaffold, which places a top bar and the screen content inside a full-screen
 * scaffold. PhoneNumberScreen draws a fixed title header and then either a loading indicator or
 * the entry content: a phone field, a button pinned low by a spacer, and a numeric keyboard. Every
 * callback below is built from onEvent inside remember(onEvent), so it is recreated only when the
 * callback itself changes.
 */
package app.miverix.listeners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import talvatra.TalvaTra
import talvatra.TorleViaModel
import app.actions4.ActionFunction
import app.common.util.CommonFactories
import app.compose14.ModelEventMapper
import app.compose7.ScaffoldLayout
import app.bravitro.BraviTroPhoneNumberEvent
import app.evbevex.BraviTroRequisitesStringIds
import bravitro.ui3.BraviTroAccountScreens
import app.ixrania.PhoneNumberViewModel
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.resources8.ViennaIconIds
import app.coroutines3.Orientation
import app.ui.button.TorleViaAppearanceDefaults
import torlevia.TorleViaDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.content.PhoneInputField
import app.ui6.LambdaDispatcher
import app.ui.installments.ScreenContentLambda
import app.ui.lambdas.TopBarLambda
import app.ui.text.TextValue
import app.ui.theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle

/**
 * The title and subtitle are drawn before the state branch, so the header stays visible in both
 * the Loading and Content states.
 */
@Composable
public fun PhoneNumberScreen(
    state: BraviTroPhoneNumberState,
    onEvent: (BraviTroPhoneNumberEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        val content = TitleAndSubtitleContent(
            TextValue(StringResources.resolve(BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_nav_bar_title)),
            TextValue(StringResources.resolve(BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_nav_bar_subtitle)),
        )
        GarroVoTitle(
            content,
            null,
            style = CellTitleSizeDefaults.style(padding = PaddingValues(horizontal = 24.dp, vertical = 20.dp)),
        )

        // Content is matched by type, while Loading is compared by equality as a single value.
        when (state) {
            is BraviTroPhoneNumberState.Content -> {
                PhoneNumberContent(state, onEvent)
            }

            BraviTroPhoneNumberState.Loading -> {
                // The loading indicator takes the whole remaining area of the column below the
                // header.
                BraviTroAccountScreens.LoadingContent(Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Declared on ColumnScope because Modifier.weight on the Spacer needs a Column parent. The field
 * sits at the top, and the button and keyboard stay at the bottom whatever the screen height.
 */
@Composable
public fun ColumnScope.PhoneNumberContent(
    state: BraviTroPhoneNumberState.Content,
    onEvent: (BraviTroPhoneNumberEvent) -> Unit,
) {
    PhoneNumberTextField(state.phone, onEvent)
    // Pushes the button and the keyboard to the bottom of the column.
    Spacer(Modifier.weight(1f))
    // A vertical group holding one button. Its action is remembered against onEvent, so
    // recomposition reuses the same instance.
    TalvaTra(
        Orientation.Vertical,
        listOf(
            TorleViaModel(
                StringResources.resolve(BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_button),
                remember(onEvent) { AccountPositionAction(2, onEvent) },
            )
        ),
        Modifier.padding(top = 16.dp, bottom = 8.dp).fillMaxWidth(),
        appearance = TorleViaAppearanceDefaults.appearance(
            style = TorleViaDefaults.appearanceWithStyle()
        ),
    )
    ClearIconButton(onEvent)
}

/**
 * A null phone value is shown as an empty field. Both tapping the field and editing its text are
 * turned into events through onEvent.
 */
@Composable
public fun PhoneNumberTextField(text: String?, onEvent: (BraviTroPhoneNumberEvent) -> Unit) {
    PhoneInputField(
        text = text ?: "",
        onClick = remember(onEvent) { AccountPositionAction(3, onEvent) },
        onValueChange = remember(onEvent) { ModelEventMapper(23, onEvent) }
    )
}

/**
 * The scaffold fills the screen, paints the theme background and insets itself for the system
 * bars. Both the top bar and the content receive onEvent, and only the content also receives the
 * state.
 */
@Composable
public fun PhoneNumberScaffold(
    state: BraviTroPhoneNumberState,
    onEvent: (BraviTroPhoneNumberEvent) -> Unit,
) {
    ScaffoldLayout.Scaffold(
        modifier = Modifier.fillMaxSize().background(ColorTokens.background(), RectangleShape).systemBarsPadding(),
        topBar = TopBarLambda(20, onEvent),
        content = ScreenContentLambda(15, state, onEvent),
    )
}

@Composable
public fun PhoneNumberRoute(
    viewModel: PhoneNumberViewModel,
) {
    val vm = viewModel
    // Until the view model's state emits, the value is Loading, so the first frame always shows
    // the loading indicator.
    val state = CommonFactories.collectState(viewModel.state(), BraviTroPhoneNumberState.Loading).value
    // Keyed on the view model so the same callback survives recomposition, which in turn keeps
    // every remember(onEvent) further down from rebuilding its action.
    val onEvent: (BraviTroPhoneNumberEvent) -> Unit = remember(vm) {
        ActionFunction(vm, 19)
    }
    PhoneNumberScaffold(state, onEvent)
}

/**
 * Builds a numeric keyboard with an extra "+" text key and a clear icon key, and maps digit
 * presses through a third remembered mapper. All three paths report through the same onEvent.
 */
@Composable
public fun ClearIconButton(onEvent: (BraviTroPhoneNumberEvent) -> Unit) {
    val textAction = NumericKeyboardTextAction(
        "+",
        onClick = remember(onEvent) { LambdaDispatcher(29, onEvent) }
    )
    val iconAction = NumericKeyboardIconAction(
        icon = ViennaIconIds.vienna_icon_clear_rec,
        onClick = remember(onEvent) { AccountPositionAction(0, onEvent) },
    )
    NumericKeyboard(
        onKeyClick = remember(onEvent) { ModelEventMapper(24, onEvent) },
        modifier = Modifier.fillMaxWidth(),
        textAction = textAction,
        iconAction = iconAction,
    )
}
