/*
 * Composes the card reissue sheets: choosing how to block the old card, typing an indication
 * reason, and a no-reissue-needed info sheet with a got-it button. Each screen function takes its
 * view model and turns UI events into calls on it. BlockingOldScreen passes an option index, and
 * IndicationReasonScreen passes the typed text or a dismissal. StateContent waits for a non-null
 * LiveData state before showing the sheet. Both modal sheets are composed with visible set to
 * true, so hiding them depends on the caller no longer composing them.
 */
package app.ui.bank

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.ButtonModel
import button.DesignButton
import buttonstyle.buttonStyle
import tortezo.R
import cards.CardItem
import cards.CardList
import infosheet.InfoSheet
import input.TextInput
import inputstyle.textFieldShape
import modalsheet.ModalSheet
import paddings.copyPadding
import tortezo.state.NoReissueNeededState
import texts.ValueText
import texts.textResource
import app.ui.layout.TextValue
import theme.LocalTypography
import app.tortezo.viewmodel.BlockingOldCardViewModel
import app.tortezo.viewmodel.IndicationReasonViewModel
import app.tortezo.viewmodel.NoReissueNeededViewModel

/**
 * The card bodies are top-level lambdas, so every CardItem built in BlockingOldCards receives the
 * same instances on each recomposition.
 */
val blockingCard1: @Composable () -> Unit = { BlockingOldFirstCardContent() }
val blockingCard2: @Composable () -> Unit = { BlockingOldSecondCardContent() }

@Composable
fun BlockingOldScreen(viewModel: BlockingOldCardViewModel) {
    BlockingOldDialog(onChange = { viewModel.onOptionSelected(it) })
}

/**
 * label is the current text value, not a caption. The visible hint comes from the placeholder
 * string resource.
 */
@Composable
fun ReasonInputField(label: String, onChange: (String) -> Unit) {
    TextInput(
        modifier = j2_2.j(Modifier.fillMaxWidth()),
        value = label,
        onValueChange = onChange,
        placeholder = textResource(R.string.tortezo_indicaion_reason_label),
        shape = textFieldShape(24),
    )
}

/**
 * Option codes: dismissing sends -1, the first card sends 0 and the second sends 1. remember keyed
 * on onChange keeps the dismiss lambda stable until the callback itself changes.
 */
@Composable
fun BlockingOldDialog(onChange: (Int) -> Unit) {
    ModalSheet(
        visible = true,
        title = TextValue(textResource(R.string.tortezo_blockingold_title)),
        description = TextValue(textResource(R.string.tortezo_blockingold_title)),
        scrollState = rememberScrollState(),
        onDismiss = remember(onChange) { { onChange(-1) } },
        content = {
            BlockingOldCards(onCard1 = { onChange(0) }, onCard2 = { onChange(1) })
        }
    )
}

@Composable
fun ReasonButton(onClick: () -> Unit) {
    DesignButton(
        configuration = ButtonModel(
            text = textResource(R.string.tortezo_indicaion_reason_button_name),
            onClick = onClick,
        ),
        modifier = Modifier.fillMaxWidth(),
        style = buttonStyle(
            contentPadding = copyPadding(buttonStyle().contentPadding, top = 0.dp, bottom = 0.dp),
        ),
    )
}

@Composable
fun ReasonDialog(onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // The typed text lives only in this remembered state. It is sent only when the button is
    // pressed, and dismissing drops it without calling onSelect.
    val state = remember { mutableStateOf("") }
    ModalSheet(
        visible = true,
        title = TextValue(textResource(R.string.tortezo_indicaion_reason_title)),
        description = TextValue(textResource(R.string.tortezo_indicaion_reason_title)),
        bottomContent = {
            ReasonButton(onClick = { onSelect(state.value) })
        },
        isScrollEnabled = false,
        onDismiss = onDismiss,
        content = {
            ReasonInputField(label = state.value, onChange = { state.value = it })
        },
    )
}

@Composable
fun IndicationReasonScreen(viewModel: IndicationReasonViewModel) {
    ReasonDialog(
        onDismiss = { viewModel.onDismiss() },
        onSelect = { viewModel.onReasonEntered(it) },
    )
}

@Composable
fun GotItSheet(state: NoReissueNeededState, onGotItClick: () -> Unit) {
    InfoSheet(
        bottomContent = { GotItButton(onClick = onGotItClick) },
        content = { NoReissueNeededContent(state) },
    )
}

@Composable
fun StateContent(viewModel: NoReissueNeededViewModel) {
    // No initial value is given, so the state is null until the LiveData emits, and nothing is
    // drawn during that time.
    val state = viewModel.state().observeAsState().value
    val state0 = state
    if (state0 == null) {
        return
    }

    // Keyed on viewModel, so the click lambda is recreated only when a different view model
    // instance is passed.
    val onGotItClick = remember(viewModel) { { viewModel.onGotItClick() } }
    GotItSheet(state0, onGotItClick)
}

@Composable
fun TitleText(text: TextValue) {
    ValueText(
        text = text,
        modifier = Modifier.padding(bottom = 12.dp),
        style = LocalTypography.current.headline,
    )
}

@Composable
fun BlockingOldCards(onCard1: () -> Unit, onCard2: () -> Unit) {
    val list = listOf(
        CardItem(
            title = TextValue(textResource(R.string.tortezo_blockingold_card_1_title)),
            content = blockingCard1
        ),
        CardItem(
            title = TextValue(textResource(R.string.tortezo_blockingold_card_2_title)),
            content = blockingCard2
        )
    )
    CardList(
        cards = list,
        selectedIndex = -1,
        onClick = remember(onCard1, onCard2) {
            { index: Int -> if (index == 0) onCard1() else onCard2() }
        },
    )
}
