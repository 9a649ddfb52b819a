/*
 * Renders a screen driven by a view model's state flow, which `RalleVanScreen` collects and passes
 * to `RalleVanStateContent` along with the view model's `perform` as the event sink.
 * `RalleVanStateContent` picks one layout per state: an error screen with retry, a top bar alone,
 * a back bar while loading, or the content list. The content list renders each
 * `AdditionalExpenseModel` as a title, subtitle, row of selectable chips and divider. All user
 * actions travel back up as `RalleVanEvent` values through the single `onEvent` callback, so the
 * composables hold no screen state of their own.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.screen2.BackTitleBar
import app.screen2.ErrorScreenContent
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import app.screen2.ScreenTemplate
import alrazo.tordalix.TordaLix
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import app.ui.colors.ChipsColorDefaults
import app.common.ui.ThreeSlotContainer
import app.ui.navigation.NavigationIcon
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import sybeza.resources.SybeZaStringIds
import rallevan.presentation.RalleVanViewModel
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanState
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanEvent

@Composable
fun RalleVanScreen(
    viewModel: RalleVanViewModel,
) {
    // The initial value `Loading` is what renders until the flow's first emission arrives.
    val state by viewModel.state().collectAsState(RalleVanState.Loading)
    // `viewModel::perform` is passed as the event handler, so every click below ends up in the
    // view model.
    RalleVanStateContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
fun RalleVanStateContent(
    state: RalleVanState,
    onEvent: (RalleVanEvent) -> Unit,
) {
    // Every state branch draws inside this full-size box.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        when (state) {
            RalleVanState.Error -> {
                // Retry sends `CLICK_RETRY_BTN` and exit sends `CLICK_BACK`. Keying `remember` on
                // `onEvent` keeps each lambda the same instance across recompositions until the
                // handler itself changes.
                ErrorScreenContent(
                    descriptionText = stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_error_description),
                    secondaryButtonText = stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_error_retry_btn),
                    onSecondaryButtonClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_RETRY_BTN) } },
                    onExitClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_BACK) } },
                )
            }
            RalleVanState.Success -> {
                // The `Success` state shows only the top bar with back and confirm actions,
                // without any list.
                RalleVanTopBar(
                    onEvent = onEvent
                )
            }
            RalleVanState.Loading -> {
                // While loading, only an opaque back bar is shown, so the user can leave before
                // content arrives.
                BackTitleBar(
                    onBackIconClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_BACK) } },
                    isTransparent = false,
                )
            }
            is RalleVanState.Content -> {
                // Inside this branch `state` is smart-cast to `Content`, which gives access to
                // `expenses`.
                RalleVanContent(
                    state = state,
                    onEvent = onEvent,
                )
            }
        }
    }
}

@Composable
fun RalleVanTopBar(
    onEvent: (RalleVanEvent) -> Unit,
) {
    // The back icon goes in the start slot, the title in the center and the confirm button in the
    // end slot. Back sends `CLICK_BACK` and confirm sends `CLICK_CONFIRM_BTN`.
    ThreeSlotContainer(
        start = {
            NavigationIcon(
                icon = ViennaIconIds.vienna_icon_back,
                onClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_BACK) } },
            )
        },
        center = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(SybeZaStringIds.sybeza_credit_apply_confirmation_screen_title),
                style = LocalViennaTypography.current.largeTitle,
                color = ColorTokens.textPrimary,
            )
        },
        end = {
            MainActionButton(
                text = stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_confirm_btn),
                onClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_CONFIRM_BTN) } },
            )
        },
        containerColor = ColorTokens.background,
    )
}

@Composable
fun RalleVanContent(
    state: RalleVanState.Content,
    onEvent: (RalleVanEvent) -> Unit,
) {
    // Items are keyed by `expense.type`, so each rendered item is identified by its type rather
    // than its position. Both the navigation icon and the bottom confirm button report through the
    // same `onEvent` as the other states.
    ScreenTemplate(
        modifier = Modifier.fillMaxSize(),
        titleText = AnnotatedString(stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_title)),
        subTitleText = AnnotatedString(stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_sub_title)),
        textStyle = LocalViennaTypography.current.b1Regular,
        items = state.expenses,
        itemKey = { _, expense -> expense.type },
        navigationIconId = ViennaIconIds.vienna_icon_back,
        bottomContent = {
            MainActionButton(
                text = stringResource(SybeZaStringIds.sybeza_expenses_questionnaire_screen_confirm_btn),
                onClick = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_CONFIRM_BTN) } },
            )
        },
        navigationClickAction = remember(onEvent) { { onEvent(RalleVanEvent.CLICK_BACK) } },
        itemContent = { expense ->
            AdditionalExpenseContent(
                model = expense,
                onEvent = onEvent,
            )
        },
    )
}

/**
 * Emits its pieces as siblings with no wrapping container, so their arrangement depends on the
 * scope `ScreenTemplate` provides to `itemContent`.
 */
@Composable
fun AdditionalExpenseContent(
    model: AdditionalExpenseModel,
    onEvent: (RalleVanEvent) -> Unit,
) {
    // Each item remembers its own scroll state for its chip row.
    val scrollState = rememberScrollState()

    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        text = model.title,
        style = LocalViennaTypography.current.largeTitle,
        color = ColorTokens.textPrimary,
    )

    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        text = model.subtitle,
        style = LocalViennaTypography.current.b1Regular,
        color = ColorTokens.textSecondary,
    )

    // Each chip becomes a `ChipsItemModel` whose selected look comes only from `chip.isSelected`,
    // so the UI reflects a toggle only after new state arrives. The click lambda is remembered
    // against `onEvent`, `model.type` and `chip`. When a chip's data changes, a new lambda is
    // built carrying the new chip. `TOGGLE_OPTION` carries both the item type and the chip so the
    // handler can tell which option of which item was tapped.
    TordaLix(
        modifier = Modifier.fillMaxWidth(),
        chipsList = model.chips.map { chip ->
            ChipsItemModel(
                textContainer = ChipsTextContainer(AnnotatedString(stringResource(chip.textResId))),
                dimensions = ChipsItemDefaults.defaultDimensions(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    textStyle = TypographyStyle.B2_REGULAR,
                ),
                colors =
                    ChipsColorDefaults.buildColorScheme(
                        backgroundDefault = ColorTokens.surfaceSecondary,
                    ),
                state = if (chip.isSelected) ChipState.Selected else ChipState.Default,
                onClick = remember(onEvent, model.type, chip) {
                    { onEvent(RalleVanEvent.TOGGLE_OPTION(model.type, chip)) }
                },
            )
        },
        scrollState = scrollState,
    )

    // A divider closes every item, separating it from the next.
    Divider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        color = ColorTokens.divider,
    )
}
