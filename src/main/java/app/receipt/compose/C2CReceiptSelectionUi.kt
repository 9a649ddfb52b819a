/*
 * Renders a screen for choosing how a C2C receipt is shown, driven by a view model. showScreen
 * observes the view model's LiveData state and hands each state, with viewModel::perform as the
 * event sink, to showContent. showContent builds a Scaffold with a top bar that sends OnBackClick,
 * a bottom select button and the list of options. Each option cell sends OnChangeReceiptType with
 * its own type, and its radio mark is worked out again from state.selectedReceiptType on every
 * recomposition, so the UI keeps no selection of its own.
 */
@file:Suppress("MAGIC_NUMBER")

package app.receipt.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.receipt.ReceiptStrings
import app.resources8.ViennaIconIds
import talvatra.TorleViaModel
import app.ui.button.ViennaTextButton
import app.ui.cell.GarroVoDefaults
import app.ui.colors.ViennaSquircleCell
import theme.ColorTokens
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.compose.TypographyStyles
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ixtario.content.TypographyStyle
import app.ui.topbar.ViennaTopBar
import app.ui.topbar.rememberTopBarState
import app.utils.StringResources.stringResource
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionEvent
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState
import ru.telvoro.receipt.presentation.model.ReceiptType

/**
 * Кнопка выбора типа чека
 *
 * @param event событие экрана
 */
@Composable
fun showSelectButton(
    event: (C2CReceiptSelectionEvent) -> Unit,
) {
    // The click sends OnClickSelect with no receipt type attached, so the chosen type can reach
    // the view model only through earlier OnChangeReceiptType events from the option cells.
    TorleViaModel(
        title = ReceiptStrings.receipt_c2c_selection_button_text.stringResource(),
        onClick = {
            event(C2CReceiptSelectionEvent.OnClickSelect)
        },
    ).ViennaTextButton()
}

/**
 * Экран выбора типа чека
 *
 * @param viewModel viewmodel экрана выбора типа чека
 */
@Composable
fun showScreen(viewModel: C2CReceiptSelectionViewModel) {
    // The block runs on every ON_RESUME of the hosting lifecycle, including a return from another
    // screen, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.handleResumeState()
    }

    // observeAsState yields null until the LiveData holds a value, so nothing is drawn before the
    // first state arrives; each later state recomposes showContent with the new value.
    viewModel.state()
        .observeAsState()
        .value
        ?.let { state ->
            showContent(state, viewModel::perform)
        }
}

/**
 * Контент экрана выбора типа чека
 *
 * @param state Состояние
 * @param event Событие
 * @param modifier Модификатор
 */
@Composable
fun showContent(
    state: C2CReceiptSelectionState,
    event: (C2CReceiptSelectionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer Box, while the Scaffold builds its own modifier
    // chain for background and system-bar insets.
    Box(modifier = modifier) {
        // The top bar state is remembered here so it survives recompositions caused by new screen
        // states.
        val topBarState = rememberTopBarState()
        // The background and containerColor use the same token, so the areas left by the status
        // and navigation bar padding match the screen colour.
        Scaffold(
            modifier = Modifier
                .background(ColorTokens.dynamicColorLowerG())
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                ViennaTopBar(
                    state = topBarState,
                    title = TypographyStyle(
                        title = ReceiptStrings.receipt_c2c_selection_title.stringResource(),
                        style = TypographyStyles.H3,
                    ),
                    subtitle = TypographyStyle(
                        title = ReceiptStrings.receipt_c2c_selection_back_subtitle.stringResource(),
                        style = TypographyStyles.B2_MEDIUM,
                    ),
                    onBackClicked = {
                        event(C2CReceiptSelectionEvent.OnBackClick)
                    },
                )
            },
            bottomBar = {
                showSelectButton(event)
            },
            containerColor = ColorTokens.dynamicColorLowerG(),
        ) { paddingValues ->
            showReceiptTypes(
                state = state,
                paddings = paddingValues,
                event = event,
            )
        }
    }
}

/**
 * Список типов чека
 *
 * @param state состояние экрана выбора типа чека
 * @param paddings отступы
 * @param event событие экрана выбора типа чека
 */
@Composable
fun showReceiptTypes(
    state: C2CReceiptSelectionState,
    paddings: PaddingValues,
    event: (C2CReceiptSelectionEvent) -> Unit,
) {
    // The Scaffold's padding values keep the options between the top bar and the bottom button
    // instead of under them.
    Column(modifier = Modifier.padding(paddings)) {
        // A fixed 16 dp gap separates the first option from the top bar.
        Spacer(modifier = Modifier.height(16.dp))

        // Which options appear, and in what order, follows state.receiptTypes. Types missing from
        // the list are not shown, a repeated type is drawn twice, and an empty list leaves only
        // the spacer.
        state.receiptTypes.forEach { type ->
            when (type) {
                // The checked flag is true only for the cell whose type equals
                // selectedReceiptType. For example, with UNMASKED selected, the MASKED cell gets
                // false and the UNMASKED cell gets true. If no listed type matches, no radio is
                // marked.
                ReceiptType.MASKED -> {
                    showReceiptOption(
                        icon = ViennaIconIds.vienna_icon_docs,
                        title = ReceiptStrings.receipt_c2c_selection_masked_title.stringResource(),
                        descr = ReceiptStrings.receipt_c2c_selection_masked_description.stringResource(),
                        onItemSelected = {
                            event(C2CReceiptSelectionEvent.OnChangeReceiptType(ReceiptType.MASKED))
                        },
                        checked = state.selectedReceiptType == ReceiptType.MASKED,
                    )
                }

                ReceiptType.UNMASKED -> {
                    // The unmasked option uses the card icon and reports UNMASKED when tapped.
                    showReceiptOption(
                        icon = ViennaIconIds.vienna_icon_card,
                        title = ReceiptStrings.receipt_c2c_selection_unmasked_title.stringResource(),
                        descr = ReceiptStrings.receipt_c2c_selection_unmasked_description.stringResource(),
                        onItemSelected = {
                            event(C2CReceiptSelectionEvent.OnChangeReceiptType(ReceiptType.UNMASKED))
                        },
                        checked = state.selectedReceiptType == ReceiptType.UNMASKED,
                    )
                }

                ReceiptType.OBSC -> {
                    // The OBSC option uses the passport icon and reports OBSC when tapped.
                    showReceiptOption(
                        icon = ViennaIconIds.vienna_icon_passport,
                        title = ReceiptStrings.receipt_c2c_selection_obsc_title.stringResource(),
                        descr = ReceiptStrings.receipt_c2c_selection_obsc_description.stringResource(),
                        onItemSelected = {
                            event(C2CReceiptSelectionEvent.OnChangeReceiptType(ReceiptType.OBSC))
                        },
                        checked = state.selectedReceiptType == ReceiptType.OBSC,
                    )
                }
            }
        }
    }
}

/**
 * Ячейка типа чека
 *
 * @param icon иконка
 * @param title основной текст
 * @param descr вспомогательный текст
 * @param onItemSelected событие нажатия ячейки
 * @param checked отмечена ли ячейка
 */
@Composable
fun showReceiptOption(
    icon: Int,
    title: String,
    descr: String,
    onItemSelected: () -> Unit,
    checked: Boolean,
) {
    // clickable comes before padding in the chain, so the 8 dp bottom gap is part of the tap area
    // as well. The radio only shows the checked value it is given. A tap changes the mark only
    // after the view model emits a new state.
    ViennaSquircleCell(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onItemSelected)
            .padding(bottom = 8.dp),
        model = SquircleIconModel(
            imagePainter = painterResource(icon),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperI0(),
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(title),
            subtitle = TextValue(descr),
        ),
        rightSideContent = RadioContent(checked),
        style = GarroVoDefaults.style(titleTypography = TypographyStyles.B2_MEDIUM),
    )
}
