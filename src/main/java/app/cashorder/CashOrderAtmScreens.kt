/*
 * Renders a cash-order screen in Jetpack Compose from the state a view model exposes.
 * screenFromViewModel collects that state, turns its amount, currency and isAtmFlag into an
 * AmountModel with the mapper, and passes both to amountCard, which places a top bar and
 * mainContent in a scaffold. mainContent shows a read-only currency prompt until
 * firstAmountEntered is true. After that it shows the currency picker, the amount input, an
 * optional choice list, and, once isAtmFlag is set, either card content or branch, date and time
 * pickers. Every user action goes back as a CashOrderAtmEvent through one onEvent callback, which
 * is the view model's perform.
 */
package app.cashorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.vienna.tips.ViennaTipWithDefaults
import background.BackgroundDefaults
import buttons.ActionButtonModel
import buttons.ActionButtonsContainer
import buttonstyle.ActionButtonsDefaults
import cashorder.atm.CashOrderAtmViewModel
import cell.CellTitleDefaults
import cell.CellTitleModel
import container.ScreenContainer
import input.ViennaInputField
import loader.LoadingIndicator
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency as CashOrderCurrencyModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import app.compose7.ScaffoldLayout
import text.ViennaText
import textmodel.TextValue
import theme.ColorTokens
import theme.LocalViennaTypography
import ui.cashorder.amount.AmountInput
import java.time.format.DateTimeFormatterBuilder

@Composable
fun screenFromViewModel(
    viewModel: CashOrderAtmViewModel,
    amountModelMapper: AmountModelMapper
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started. The state
    // is nullable, and while it is null this function draws nothing at all, not even the loading
    // box.
    val state = viewModel.state().collectAsStateWithLifecycle().value
    if (state != null) {
        // Mapping runs on each recomposition of this function, so the model always follows the
        // latest amount, currency and isAtmFlag.
        val amountModel = amountModelMapper.mapToModel(
            amount = state.amount,
            currency = state.selectedCurrency,
            isAtm = state.isAtmFlag
        )
        // viewModel::perform is the single event sink for every child composable below.
        amountCard(
            state = state,
            model = amountModel,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun amountCard(
    state: CashOrderAtmState,
    model: AmountModel,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    // systemBarsPadding keeps the scaffold clear of the system bars. The scaffold's own content
    // padding is forwarded to mainContent as values.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            CashOrderAtmTopBar(onEvent = onEvent)
        },
        content = { padding ->
            mainContent(state, padding, model, onEvent)
        },
    )
}

@Composable
fun contentBox() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun mainContent(
    state: CashOrderAtmState,
    values: PaddingValues,
    model: AmountModel,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    // A currency counts as foreign only when one is selected and it is not RUR. A null currency
    // gives false, the same rule currencyTitle uses.
    val isForeignCurrency =
        state.selectedCurrency?.currency != null &&
                state.selectedCurrency?.currency != CashOrderCurrencyModel.RUR
    // The number of currencies feeds the picker and also chooses the prompt text in the false
    // branch.
    val size = state.currencies.size
    val scrollState = rememberScrollState()
    // The padding comes after verticalScroll, so the scaffold inset lies inside the scrolling area
    // and scrolls with the content.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.Top
    ) {
        currencyTitle(
            state.selectedCurrency?.currency,
            padding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
        )
        // Matching on a Boolean with both true and false makes this when exhaustive without an
        // else branch.
        when (state.firstAmountEntered) {
            true -> {
                CurrencyPicker(
                    currentCurrency = state.selectedCurrency?.currency,
                    currenciesSize = size,
                    onEvent = onEvent
                )
                // With no selected currency the symbol falls back to an empty string.
                AmountInput(
                    amount = model,
                    selectedCurrencySymbol = state.selectedCurrency?.currency?.currencySymbol ?: "",
                    onEvent = onEvent
                )
                // The choice list needs both a selected currency whose isAtmPossible is true and
                // at least one card to select. A null isAtmPossible counts as false.
                if ((state.selectedCurrency?.isAtmPossible == true) && state.availableCardsToSelect.isNotEmpty()) {
                    AtmChoiceList(
                        currentType = state.isAtmFlag,
                        onEvent = onEvent
                    )
                }
                // isAtmFlag acts as three states. Null hides the section, true shows card content,
                // and false shows the branch and date pickers.
                if (state.isAtmFlag != null) {
                    selectionSection(
                        isCard = (state.isAtmFlag == true),
                        state = state,
                        onEvent = onEvent
                    )
                }
            }

            false -> {
                // With exactly one currency there is nothing to choose, so the prompt asks for the
                // amount. Any other size, including zero, asks for the currency.
                val title = if (size == 1) {
                    stringResource(R.string.cashorder_question_amount)
                } else {
                    stringResource(R.string.cashorder_question_currency)
                }
                // Read-only field: a click on it opens the currency choice
                ViennaInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(CashOrderAtmEvent.CurrencyClick) },
                    onValueChange = {},
                    enabled = false,
                    readOnly = true,
                    placeholder = title,
                    singleLine = true,
                    trailingIcon = R.drawable.vienna_icon_chevron,
                )
            }
        }
        // The tip sits outside the when block, so it appears in both branches. For example,
        // selecting USD shows it, while RUR or no currency hides it.
        if (isForeignCurrency) {
            ViennaTipWithDefaults(
                modifier = Modifier.padding(16.dp),
                title = stringResource(R.string.cashorder_tip_foreign_currency)
            )
        }
        // The tariff link needs isAtmFlag to be false. It stays hidden both when the flag is null
        // and when it is true.
        if (state.isAtmFlag == false) {
            tariffLinkText(
                onEvent = onEvent,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
        // The order button is shown in every state. Its spinner follows isOrderLoading, and a tap
        // always sends Submit.
        ActionButtonsContainer(
            primaryButton = ActionButtonModel(
                text = stringResource(R.string.cashorder_order),
                onClick = { onEvent(CashOrderAtmEvent.Submit) },
                isLoading = state.isOrderLoading
            ),
            style = ActionButtonsDefaults.style(
                background = BackgroundDefaults.background()
            )
        )
        // The terms link follows the same flag as the full form, so it appears only after the
        // first amount.
        if (state.firstAmountEntered) {
            termsLinkText(
                onEvent = onEvent,
            )
        }
    }
}

@Composable
fun selectionSection(
    isCard: Boolean,
    state: CashOrderAtmState,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    // A missing branch passes null down as the branch name.
    val branchString = state.branch?.address
    // remember is keyed on state.date, so the formatter is rebuilt and the text reformatted only
    // when the date changes. The text has a zero-padded day and month and a four-digit year, and a
    // null date gives a null string.
    val dateString = remember(state.date) {
        state.date?.format(
            DateTimeFormatterBuilder().appendPattern("dd.MM.yyyy").toFormatter()
        )
    }
    // isCard is true only when isAtmFlag is true, so card content and the pickers never show
    // together.
    if (isCard) {
        AtmCardContent(state.selectedCard, state.isCardEmptyError, onEvent)
    } else {
        CashOrderPickers(
            branchName = branchString,
            branchError = state.isBranchEmptyError,
            date = dateString,
            dateError = state.isDateEmptyError,
            startTime = state.startTime,
            endTime = state.endTime,
            onEvent = onEvent
        )
    }
}

/**
 * Fills the screen with ScreenContainer holding contentBox, which is only a centered
 * LoadingIndicator.
 */
@Composable
fun previewEmptyState() {
    ScreenContainer(
        modifier = Modifier.fillMaxSize(),
        content = { contentBox() }
    )
}

@Composable
fun currencyTitle(
    currency: CashOrderCurrencyModel?,
    padding: PaddingValues
) {
    // Only USD and EUR get their own titles. RUR, any other currency and null share the generic
    // title.
    val titleId = when (currency) {
        CashOrderCurrencyModel.USD -> R.string.cashorder_title_usd
        CashOrderCurrencyModel.EUR -> R.string.cashorder_title_euro
        else -> R.string.cashorder_title
    }
    val isForeignCurrency =
        currency != null && currency != CashOrderCurrencyModel.RUR
    val title = TextValue(stringResource(titleId))
    // The subtitle exists only for a foreign currency. Otherwise CellTitleModel receives null.
    val subtitle = if (isForeignCurrency) {
        TextValue(stringResource(R.string.cashorder_subtitle_foreign_currency))
    } else {
        null
    }
    CellTitle(
        model = CellTitleModel(title = title, subtitle = subtitle),
        style = CellTitleDefaults.style(padding = padding),
    )
}

@Composable
fun tariffLinkText(
    onEvent: (CashOrderAtmEvent) -> Unit,
    modifier: Modifier
) {
    // clip comes before background so the fill takes the rounded shape. The final padding insets
    // the text inside the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(ColorTokens.cardBackground)
            .padding(16.dp)
    ) {
        val part1 = stringResource(R.string.cashorder_tariff_text)
        val part2 = stringResource(R.string.cashorder_tariff_link)
        // The text reads as plain text, a space, then a link. Only the second string is clickable
        // and tinted cyan, and a tap sends OpenTariff.
        val annotatedText = buildAnnotatedString {
            append(part1)
            append(" ")
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "tariff",
                    linkInteractionListener = { onEvent(CashOrderAtmEvent.OpenTariff) },
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = ColorTokens.Cyan
                        )
                    )
                )
            ) {
                append(part2)
            }
        }
        ViennaText(text = annotatedText, style = LocalViennaTypography.current.body)
    }
}

@Composable
fun termsLinkText(
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    val part1 = stringResource(R.string.cashorder_terms_text)
    val part2 = stringResource(R.string.cashorder_terms_link)
    val annotatedText = buildAnnotatedString {
        append(part1)
        append(" ")
        // This builds the same link pattern as the tariff text. The tag differs and a tap sends
        // OpenTerms instead.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "terms",
                linkInteractionListener = { onEvent(CashOrderAtmEvent.OpenTerms) },
                styles = TextLinkStyles(
                    SpanStyle(
                        color = ColorTokens.Cyan
                    )
                )
            )
        ) {
            append(part2)
        }
    }
    // The four padding values are start, top, end and bottom, matching the padding currencyTitle
    // receives.
    ViennaText(
        text = annotatedText,
        modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 16.dp),
        style = LocalViennaTypography.current.body
    )
}
