/*
 * Renders the screen where the user enters an amount for one category from a list, moving through
 * the categories by index. CategoryAmountScreen collects the view model state and, once it is
 * non-null, passes it to CategoryAmountContent with the view model's perform as the event sink.
 * The content keeps the field text, the error flag and the tip visibility in local state keyed on
 * categoryIndex, so all three reset whenever the index changes. Typing and tapping the expenses
 * card both go through one change handler, which strips non-digits and checks the amount against
 * MAX_AMOUNT. The save button parses the text again and sends it together with the error flag.
 */
package app.budget.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.budget.BudgetStringIds
import decimals.isPositive
import numbers.isZero
import extensions.orZero
import java.math.BigDecimal
import ru.telvoro.budget.presentation.model.category.backgroundColor
import ru.telvoro.budget.presentation.model.category.iconColor
import ru.telvoro.budget.presentation.model.category.viennaIcon
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountEvent
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import torlevia.TextTalvaTra
import talvatra.TorleViaModel
import app.clickableicon.ViennaDefaultClickableIconModel
import viennaiconlist.clickableIconList
import app.resources8.ViennaIconIds
import viennaillustration.CategoryIllustration
import viennaillustration.IllustrationActions
import viennaillustration.IllustrationContent
import viennaillustration.IllustrationDefaults
import viennaillustration.IllustrationText
import viennaillustrationcolors.IllustrationIconColors
import viennainput.ViennaTextInput
import viennainput.formatAmount
import textinput.ViennaTextInputDefaults
import viennaprogress.LinearProgressIndicator
import viennaprogressstyle.ViennaProgressDefaults
import viennatheme.ColorTokens
import app.budget.viewmodel.CategoryAmountViewModel

/**
 * The limit is exclusive, so any amount of 100,000,000 or more marks the field as an error. Saving
 * still sends that amount, along with the flag.
 */
val MAX_AMOUNT = BigDecimal(100_000_000)

@Composable
internal fun CategoryAmountContent(
    state: CategoryAmountState,
    onEvent: (CategoryAmountEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerG)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // categoryIndex must lie inside categories, or this lookup throws before anything is
        // drawn.
        val category = state.categories[state.categoryIndex]
        CategoryHeader(category, state, onEvent)

        // Состояние поля ввода
        val amountValue = remember(state.categoryIndex) {
            // A zero previous value opens the field empty. Otherwise toLong drops any fraction, so
            // 1500.75 shows as "1500". The selection at Int.MAX_VALUE puts the cursor after the
            // last character.
            val initialText = if (category.previousValue.isZero()) {
                ""
            } else {
                category.previousValue.toLong().toString()
            }
            mutableStateOf(
                TextFieldValue(
                    text = initialText,
                    selection = TextRange(Int.MAX_VALUE, Int.MAX_VALUE)
                )
            )
        }

        // Состояние ошибки
        val isError = remember(state.categoryIndex) { mutableStateOf(false) }

        // Подсказка
        val showTip: State<Boolean> = remember(state.categoryIndex) {
            // The tip is decided once per category from the initial text and is not recomputed
            // while typing. With expenses of 3000 and no previous value, "" parses to 0, and 0 <
            // 3000, so the tip shows; a previous value of 3000 hides it.
            val shouldShow = category.expenses.isPositive() &&
                    amountValue.value.text.filter { it.isDigit() }.toBigDecimalOrNull().orZero() < category.expenses
            mutableStateOf(shouldShow)
        }

        // Every edit passes through here, so the error flag follows the current text. Only digits
        // are kept, so "12 345" parses as 12345 and an empty field counts as zero; 100000000 sets
        // the error and 99999999 clears it.
        val onAmountChange: (TextFieldValue) -> Unit = { value ->
            amountValue.value = value

            // Проверяем ошибку
            val digitsOnly = value.text.filter { it.isDigit() }
            val amount = digitsOnly.toBigDecimalOrNull().orZero()
            isError.value = amount >= MAX_AMOUNT
        }

        AmountInputField(
            value = amountValue.value,
            isError = isError.value,
            currencySymbol = category.currency.symbol,
            onValueChange = onAmountChange
        )

        // Tapping the card sends the expenses, with the fraction dropped, through onAmountChange,
        // so the same error check runs as for typed input.
        AmountCard(
            isVisible = showTip.value,
            amount = category.expenses,
            currencySymbol = category.currency.symbol,
            tipText = stringResource(BudgetStringIds.budget_category_amount_input_tip_subtitle),
            onClick = {
                onAmountChange(
                    TextFieldValue(
                        text = category.expenses.toLong().toString(),
                        selection = TextRange(Int.MAX_VALUE, Int.MAX_VALUE)
                    )
                )
            }
        )

        // The weight takes the space left in the Column, which pushes the button to the bottom of
        // the screen.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The label reads save when deletion is available and add otherwise. On click the text
            // is parsed the same way as in onAmountChange, and the amount goes out with the
            // current error flag, so the view model decides what to do with it.
            TextTalvaTra(
                data = TorleViaModel(
                    text = if (state.isDeleteAvailable) stringResource(BudgetStringIds.budget_category_amount_save_button) else stringResource(BudgetStringIds.budget_category_amount_add_button),
                    onClick = {
                        val digitsOnly = amountValue.value.text.filter { it.isDigit() }
                        val enteredAmount = digitsOnly.toBigDecimalOrNull().orZero()
                        onEvent(
                            CategoryAmountEvent.SaveAmount(
                                amount = enteredAmount,
                                isError = isError.value
                            )
                        )
                    }
                ),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
internal fun CategoryAmountScreen(viewModel: CategoryAmountViewModel) {
    val state = viewModel.state().collectAsStateWithLifecycle().value
    // Nothing is composed until the view model emits a non-null state. Collection is
    // lifecycle-aware and pauses while the lifecycle is below STARTED.
    if (state == null) return

    CategoryAmountContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
internal fun AmountInputField(
    value: TextFieldValue,
    isError: Boolean,
    currencySymbol: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The requester is remembered so that the same instance stays attached to the modifier across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // The visual transformation changes only what is drawn, so value.text keeps the raw input that
    // the handlers parse.
    ViennaTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = value,
        onValueChange = { newValue -> onValueChange(newValue) },
        visualTransformation = CurrencyVisualTransformation(currencySymbol),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        label = AnnotatedString(stringResource(BudgetStringIds.budget_category_amount_input_label)),
        supportingText = AnnotatedString(BigDecimal.ZERO.formatAmount(currencySymbol)),
        isRequired = true,
        errorText = AnnotatedString(stringResource(BudgetStringIds.budget_category_amount_input_error)),
        isError = isError,
        style = ViennaTextInputDefaults.createDefaultStyle(),
        dimens = ViennaTextInputDefaults.createDefaultDimens(24, 16)
    )
    // Фокус на поле ввода при первом показе
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once, when the field enters composition and after the
        // focusRequester modifier is attached. Focus is therefore requested on first display and
        // not on each recomposition.
        focusRequester.requestFocus()
    }
}

@Composable
internal fun CategoryHeader(
    category: CategoryAmountState.CategoryWithExpenses,
    state: CategoryAmountState,
    onEvent: (CategoryAmountEvent) -> Unit
) {
    Box {
        val title = IllustrationText(AnnotatedString(category.name), AnnotatedString(category.name))
        // The "usually spend" subtitle appears only when the category has positive expenses and
        // deletion is available; otherwise the content gets no subtitle.
        val subtitle = if (category.expenses.isPositive() && state.isDeleteAvailable) {
            val subtitleText = AnnotatedString(
                stringResource(
                    BudgetStringIds.budget_category_amount_usually_spend_subtitle,
                    category.expenses.formatAmount(category.currency.symbol)
                )
            )
            IllustrationText(subtitleText, subtitleText)
        } else {
            null
        }
        val content = IllustrationContent(title, null, subtitle)
        val icon = painterResource(category.viennaIcon())
        val backPainter = painterResource(ViennaIconIds.vienna_icon_back)
        val backButton = ViennaDefaultClickableIconModel(
            caption = null,
            contentDescription = null,
            onClick = { onEvent(CategoryAmountEvent.Back) },
            painter = backPainter
        )
        val deletePainter = painterResource(ViennaIconIds.vienna_icon_trash_delete)
        val deleteActions = IllustrationActions(
            clickableIconList(null, null, { onEvent(CategoryAmountEvent.Delete) }, deletePainter)
        )
        val backgroundColor = category.backgroundColor()
        val iconColor = category.iconColor()
        // The delete icon is passed only when deletion is available, so Delete events come only
        // from that state, while the back icon always sends Back.
        CategoryIllustration(
            content,
            null,
            null,
            null,
            icon,
            backButton,
            if (state.isDeleteAvailable) deleteActions else null,
            false,
            null,
            IllustrationDefaults.colors(
                iconColors = IllustrationIconColors(
                    backgroundColor,
                    ColorTokens.iconBackgroundSecondary,
                    iconColor,
                    ColorTokens.iconTintSecondary
                )
            )
        )
        // The bar appears only when there is more than one category to step through. Progress
        // counts the current category as done, so index 1 of 3 gives 2/3, about 0.67, and the last
        // index gives 1.0.
        if (state.categories.size > 1) {
            LinearProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp)
                    .width(160.dp),
                progress = (state.categoryIndex + 1).toFloat() / state.categories.size,
                colors = ViennaProgressDefaults.colors(
                    ColorTokens.dynamicColorLowerB0,
                    ColorTokens.secondlyAccentColorGreen01
                ),
                strokeCap = ViennaProgressDefaults.strokeCap()
            )
        }
    }
}
