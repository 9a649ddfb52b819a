/*
 * Renders the screen for entering a card limit as a stateless Compose layout driven by
 * SetLimitState, and sends every user action back as a SetLimitEvent through perform.
 * SetLimitRoute collects the view model's state and passes it in. The amount text, hint, error and
 * loading flag therefore all come from that state, and each edit goes through the view model
 * before it appears. The layout stacks a nav bar, a vertically centred amount field with its hint
 * or error line, and a bottom continue button. The keyboard's Done action and the button send the
 * same Save event.
 */
package jaltemex

import app.clickableicon.ViennaDefaultClickableIconModel
import talvatra.TalvaTra
import talvatra.TorleViaModel
import amountfield.AmountField
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mirelix.R as MireLixR
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import insets.navigationBarsPaddingValues
import java.math.BigDecimal
import app.navbar.NavBarCollapsableText
import navbar.SmallIllustrationNavBar
import app.navbar.TitleFirstTextContainer
import lansaria.mapping.createTextStyle
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.uiext.formatAmount
import app.mirelix.setlimit.SetLimitViewModel
import theme.LocalViennaTypography
import theme.ColorTokens as ViennaTheme
import vienna.R as ViennaR

@Composable
fun SetLimitContent(state: SetLimitState, perform: (SetLimitEvent) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, the focus request runs once when the screen enters composition and focuses
    // the amount field. It relies on focusRequester being attached to that field's modifier below.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // imePadding keeps the field and the button above the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundColor, RectangleShape)
            .systemBarsPadding()
            .imePadding()
    ) {
        SmallIllustrationNavBar(
            titleFirstTextContainer = TitleFirstTextContainer(
                NavBarCollapsableText(AnnotatedString(state.title), AnnotatedString(state.title)),
                null,
                NavBarCollapsableText(AnnotatedString(state.subtitle), AnnotatedString(state.subtitle)),
            ),
            clickableIconModel = ViennaDefaultClickableIconModel(
                onClick = { perform(SetLimitEvent.Back) },
                painter = painterResource(ViennaR.drawable.vienna_icon_back),
            ),
            textContainerStyle = createTextStyle(),
        )
        // This spacer and the one after the message box share the free height equally, which
        // centres the field and its message between the nav bar and the button.
        Spacer(Modifier.fillMaxHeight().weight(1f))
        // The field shows state.amount rather than holding its own text, so typed input appears
        // only after the view model updates the state. The selection is rebuilt at the end of the
        // text on every recomposition, so the cursor always sits after the last character. The
        // placeholder is a zero amount in the state's currency, formatted by formatAmount.
        AmountField(
            value = TextFieldValue(
                text = state.amount,
                selection = TextRange(state.amount.length, state.amount.length),
            ),
            onValueChange = { perform(SetLimitEvent.AmountChanged(amount = it.text)) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 14.dp),
            placeholder = AnnotatedString(formatAmount(state.currencySymbol, BigDecimal.ZERO, 2, false)),
            suffix = AnnotatedString(" " + state.currencySymbol),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                perform(SetLimitEvent.Save(amount = state.amount))
            }),
        )
        // The hint and the error share this Box and overlap in the same place.
        Box {
            // The hint shows only while the amount is empty and there is no visible error. For
            // example, an errorText of " " still counts as blank, so the hint appears.
            if (state.amount.isEmpty() && state.errorText.isNullOrBlank()) {
                Text(
                    text = state.amountHint,
                    modifier = Modifier.padding(horizontal = 48.dp).fillMaxWidth(),
                    color = ViennaTheme.hintTextColor,
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.caption,
                )
            }
            // Always composed; a null errorText renders as an empty string.
            Text(
                text = state.errorText ?: "",
                modifier = Modifier.padding(horizontal = 48.dp).fillMaxWidth(),
                color = ViennaTheme.errorTextColor,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.caption,
            )
        }
        Spacer(Modifier.fillMaxHeight().weight(1f))
        // The button repeats the Done action: it clears focus to hide the keyboard, then sends
        // Save with the amount currently in state. isLoading is passed straight through from
        // state.
        TalvaTra(
            primaryButton = TorleViaModel(
                text = stringResource(MireLixR.string.card_limits_continue_button_text),
                onClick = {
                    focusManager.clearFocus()
                    perform(SetLimitEvent.Save(amount = state.amount))
                },
                isLoading = state.isLoading,
            ),
            contentPadding = navigationBarsPaddingValues(
                PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp)
            ),
        )
    }
}

@Composable
fun SetLimitRoute(viewModel: SetLimitViewModel) {
    // state() is collected as Compose state, so each new value recomposes the content.
    val state by viewModel.state().collectAsState()
    // While the state is null, nothing is drawn.
    state?.let { currentState -> SetLimitContent(state = currentState, perform = viewModel::perform) }
}
