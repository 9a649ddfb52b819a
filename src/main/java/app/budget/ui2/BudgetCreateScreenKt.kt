/*
 * Builds the Compose screen for creating or editing a budget. The route collects the view model
 * state and passes it to the screen, along with the view model's perform function as the single
 * onEvent callback. The screen lays out a title, an amount input, action buttons and an
 * other-categories row in a lazy list, with a bottom button drawn over it. Every user action
 * leaves as a BudgetCreateEvent through onEvent; the composables read state but never change it.
 * The screen owns one FocusRequester and an edit-mode flag and hands both to the amount input and
 * the actions, so the actions can focus the field and show the keyboard.
 */
package app.budget.ui2

import actionbutton.ActionButton
import actionbutton.ActionButtonColors
import actionbutton.actionButtonStyle
import amountformat.formatAmount
import bottombutton.BottomButton
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import budget.R
import buttonstyle.bottomButtonStyle
import cell.Cell
import cell.CellIcon
import cellcolors.cellColors
import cellstyle.cellStyle
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import celltitle.CellTitleText
import celltitle.CellTrailingIcons
import dateformat.formatWithShortMonth
import extensions.isPositive
import extensions.isZero
import extensions.plus
import app.squircle.compose.DefaultViennaSquircleColors
import navigationactions.navigationIconActions
import navigationbar.NavigationBar
import navigationbar.NavigationBarActions
import navigationbar.NavigationBarDefaults
import extensions.isNotNullOrEmpty
import textfield.AmountTextField
import app.budget.viewmodel.BudgetCreateViewModel
import vienna.R as ViennaR
import vktext.VkText
import vktheme.LocalVkTypography
import theme.ColorTokens as VkColors

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.cell.v3.CellValue

/**
 * Inclusive upper bound checked by AmountField: 100000000 is accepted, while 100000001 is dropped
 * and the field keeps its previous text.
 */
val MAX_AMOUNT = BigDecimal(100_000_000)

/**
 * Draws two action buttons below the amount input on a primary card with rounded bottom corners,
 * laid over a strip of secondary background. The first button's text, colour, action and icon come
 * from one of three cases, checked in order. The second button always sends AddCategory.
 */
@Composable
fun AmountActions(
    state: BudgetCreateState,
    focusRequester: FocusRequester,
    isEditMode: Boolean,
    onEvent: (BudgetCreateEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VkColors.backgroundSecondary)
            .padding(bottom = 8.dp)
            .background(VkColors.backgroundPrimary, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val text: String
        val containerColor: Color
        val onClick: () -> Unit
        val icon: Int
        // This case wins even in edit mode. Its amount is the sum of every category's expenses;
        // for example, expenses of 30 and 20 give 50, and a tap sends AmountChange(50) and then
        // drops focus from the field.
        if (state.otherCategoriesAmount.value.isPositive()) {
            // Offers to set the amount to the total of the category expenses
            val categoriesExpenses = state.categories.sumOf { it.expenses }
            text = stringResource(
                R.string.budget_create_increase_amount,
                formatAmount(categoriesExpenses, state.currency.symbol),
            )
            containerColor = VkColors.backgroundAccent
            onClick = {
                onEvent(BudgetCreateEvent.AmountChange(categoriesExpenses))
                focusManager.clearFocus()
            }
            icon = ViennaR.drawable.vienna_icon_retry_1progressloading
        } else if (isEditMode) {
            text = stringResource(R.string.budget_create_save_amount)
            containerColor = VkColors.backgroundActive
            onClick = { focusManager.clearFocus() }
            icon = ViennaR.drawable.vienna_icon_checkmark
        } else {
            text = stringResource(R.string.budget_create_change_amount)
            containerColor = VkColors.buttonNeutral
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            icon = ViennaR.drawable.vienna_icon_edit
        }
        ActionButton(
            text,
            icon,
            BudgetCreateSlots.amountButton,
            onClick = onClick,
            style = actionButtonStyle(),
            colors = ActionButtonColors(containerColor, VkColors.contentOnAccent, VkColors.contentOnAccent),
        )
        ActionButton(
            stringResource(R.string.budget_create_add_category_button),
            ViennaR.drawable.vienna_icon_add,
            BudgetCreateSlots.addCategoryButton,
            onClick = { onEvent(BudgetCreateEvent.AddCategory) },
            style = actionButtonStyle(),
            colors = ActionButtonColors(VkColors.buttonNeutral, VkColors.contentOnAccent, VkColors.contentOnAccent),
        )
    }
}

/**
 * Keeps the field's text in local state and reports each parsed amount upward through
 * onValueChange. The state is keyed by amount: zero gives an empty field so the placeholder shows,
 * and any other value is formatted without a currency symbol, with the cursor placed at the end.
 */
@Composable
fun AmountField(
    amount: BigDecimal,
    currencySymbol: String,
    focusRequester: FocusRequester,
    onValueChange: (BigDecimal?) -> Unit,
) {
    // Whenever the amount passed back in differs from the previous one, the remembered state is
    // rebuilt from formatAmount's output and the cursor is moved to the end of the text.
    val value = remember(amount) {
        val text = if (amount.isZero()) "" else formatAmount(amount, "")
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length, text.length),
            )
        )
    }
    // The change handler strips spaces before parsing, so grouped text such as "1 250" becomes
    // 1250. Text that fails to parse, such as an empty field, gives null; it is still accepted and
    // reported as null. A parsed value above MAX_AMOUNT leaves both the text and the reported
    // amount unchanged.
    AmountTextField(
        value = value.value,
        onValueChange = { newValue ->
            val newAmount = newValue.text.replace(" ", "").toBigDecimalOrNull()
            if (newAmount == null || newAmount <= MAX_AMOUNT) {
                value.value = newValue
                onValueChange(newAmount)
            }
        },
        modifier = Modifier
            .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 18.dp)
            .focusRequester(focusRequester),
        placeholder = AnnotatedString(formatAmount(BigDecimal.ZERO, currencySymbol)),
        label = AnnotatedString(" $currencySymbol"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

/**
 * Draws a fixed-height rounded box holding the amount field and an optional hint below it. The
 * colour rules follow the same order as AmountActions' first button: a positive other-categories
 * sum gives accent, then edit mode gives active, and otherwise primary.
 */
@Composable
fun AmountInput(
    amount: BigDecimal,
    otherCategoriesSum: BigDecimal,
    currencySymbol: String,
    focusRequester: FocusRequester,
    isEditMode: Boolean,
    onEvent: (BudgetCreateEvent) -> Unit,
) {
    val targetColor = when {
        otherCategoriesSum.isPositive() -> VkColors.backgroundAccent
        isEditMode -> VkColors.backgroundActive
        else -> VkColors.backgroundPrimary
    }
    // Fades to the new target colour instead of switching at once when the case changes.
    val color by animateColorAsState(targetColor)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
            .height(160.dp)
            .background(color, RoundedCornerShape(20.dp))
            .padding(bottom = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every change the field accepts, including null, is wrapped in AmountChange and sent on.
        AmountField(amount, currencySymbol, focusRequester) { onEvent(BudgetCreateEvent.AmountChange(it)) }
        val errorMessage = when {
            // Zero is checked first, so a zero amount shows the zero hint even when the
            // other-categories sum is positive.
            amount.isZero() -> stringResource(R.string.budget_create_zero_amount_hint)
            otherCategoriesSum.isPositive() -> stringResource(R.string.budget_create_increase_amount_hint)
            else -> null
        }
        // AnimatedVisibility can keep drawing its content while it hides, so orEmpty gives VkText
        // a non-null string after the message has turned null.
        AnimatedVisibility(
            visible = errorMessage.isNotNullOrEmpty(),
            content = {
                VkText(
                    text = errorMessage.orEmpty(),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}

/**
 * Stacks the navigation bar above a Box that holds the scrolling list, with the bottom button
 * aligned to the Box's bottom edge. The list's padding leaves room at the bottom for the keyboard
 * inset plus 112dp, so the last rows can scroll clear of the keyboard and the overlaid button.
 */
@Suppress("LongMethod")
@Composable
fun BudgetCreateScreen(
    state: BudgetCreateState,
    onEvent: (BudgetCreateEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; AmountField attaches it and
    // AmountActions calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    // Local flag that starts out false and feeds AmountInput and AmountActions. It is separate
    // from state.isEditMode, which chooses the bottom button's label and event.
    val isEditMode = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VkColors.backgroundPrimary)
            .navigationBarsPadding(),
    ) {
        NavigationBar(
            modifier = Modifier.statusBarsPadding(),
            title = AnnotatedString(stringResource(R.string.budget_create_title)),
            subtitle = AnnotatedString(LocalDate.now().formatWithShortMonth()),
            actions = NavigationBarActions(
                navigationIconActions(
                    onClick = { onEvent(BudgetCreateEvent.Close) },
                    icon = painterResource(ViennaR.drawable.vienna_icon_closecancelx),
                )
            ),
            colors = NavigationBarDefaults.colors(containerColor = VkColors.backgroundPrimary),
        )
        Box(modifier = Modifier.fillMaxSize()) {
            val listState = rememberLazyListState()
            LazyColumn(
                state = listState,
                contentPadding = WindowInsets.ime.asPaddingValues() + PaddingValues(bottom = 112.dp),
            ) {
                item { CategoryTitle() }
                item {
                    AmountInput(
                        state.amount,
                        state.otherCategoriesAmount.value,
                        state.currency.symbol,
                        focusRequester,
                        isEditMode.value,
                        onEvent,
                    )
                }
                item { AmountActions(state, focusRequester, isEditMode.value, onEvent) }
                item { OtherCategoriesRow(state.otherCategoriesAmount, state.categories.size, onEvent) }
            }

            // Hides the keyboard while the list is scrolled
            LaunchedEffect(Unit) {
                // The effect starts once, when this part enters composition. snapshotFlow emits
                // each change of the scrolling flag, so the keyboard is hidden only when a scroll
                // begins.
                snapshotFlow { listState.isScrollInProgress }
                    .collect { isScrolling ->
                        if (isScrolling) keyboardController?.hide()
                    }
            }

            // Restarts whenever the local flag changes, and clears focus each time it is false,
            // including on the first composition.
            LaunchedEffect(isEditMode.value) {
                if (!isEditMode.value) focusManager.clearFocus()
            }

            // The same state.isEditMode check picks both the label and the event sent on click, so
            // the two always match.
            val buttonText = stringResource(
                if (state.isEditMode) R.string.budget_create_save_button else R.string.budget_create_create_button
            )
            BottomButton(
                BottomButtonModel(
                    text = buttonText,
                    onClick = {
                        onEvent(if (state.isEditMode) BudgetCreateEvent.Save else BudgetCreateEvent.Create)
                    },
                    isLoading = state.isLoading,
                ),
                Modifier.align(Alignment.BottomCenter),
                bottomButtonStyle(backgroundColor = VkColors.backgroundPrimary),
            ) {
                BudgetSummary(state)
            }
        }
    }
}

@Composable
fun BudgetCreateRoute(
    viewModel: BudgetCreateViewModel,
) {
    // Until the state flow has a non-null value, return leaves this composable with nothing drawn.
    val state = viewModel.state().collectAsStateWithLifecycle().value ?: return
    BudgetCreateScreen(
        state = state,
        onEvent = viewModel::perform,
    )
}

/**
 * Draws the section's title and subtitle on a primary card with rounded top corners over a
 * secondary strip. Together with the rounded bottom corners in AmountActions, this frames the list
 * items between them.
 */
@Composable
fun CategoryTitle() {
    TitleCell(
        TitleCellModel(
            CellText(stringResource(R.string.budget_create_category_title)),
            CellText(stringResource(R.string.budget_create_category_subtitle)),
        ),
        null,
        modifier = Modifier
            .fillMaxWidth()
            .background(VkColors.backgroundSecondary)
            .background(VkColors.backgroundPrimary, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        style = titleCellStyle(
            padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        ),
    )
}

/**
 * Shows a clickable cell that sends OtherCategoriesClick, followed by an optional hint. With no
 * categories, the empty-categories hint is shown centred with large vertical padding. Otherwise, a
 * zero other-categories amount shows a start-aligned hint, and any other amount shows no hint. The
 * cell's bottom padding shrinks from 12dp to 8dp when a hint follows it.
 */
@Composable
fun OtherCategoriesRow(
    otherCategoriesAmount: AmountEntity,
    categoriesCount: Int,
    onEvent: (BudgetCreateEvent) -> Unit,
) {
    // Each Triple holds the hint's string resource, its padding and its text alignment, in that
    // order. The category count is checked first, so zero categories always gives the empty hint,
    // whatever the amount.
    val hint = when {
        categoriesCount == 0 -> Triple(
            R.string.budget_create_empty_categories_hint,
            PaddingValues(start = 24.dp, top = 38.dp, end = 24.dp, bottom = 34.dp),
            TextAlign.Center,
        )
        otherCategoriesAmount.value.isZero() -> Triple(
            R.string.budget_create_zero_other_category_amount_hint,
            PaddingValues(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp),
            TextAlign.Start,
        )
        else -> null
    }
    val icon = CellIcon(
        painterResource(ViennaR.drawable.vienna_icon_archive),
        DefaultViennaSquircleColors(
            VkColors.iconContainer,
            VkColors.iconContainerSecondary,
            VkColors.contentOnAccent,
            VkColors.iconSecondary,
        ),
    )
    val title = CellTitle(
        CellTitleText(stringResource(R.string.budget_create_other_categories)),
        null,
    )
    // Negative amounts are shown as zero
    val amountText = formatAmount(
        otherCategoriesAmount.value.coerceAtLeast(BigDecimal.ZERO),
        otherCategoriesAmount.currency.symbol,
    )
    // The value text has a chevron as its trailing icon and is drawn in the secondary text colour
    // set below.
    val value = CellValue(
        AnnotatedString(amountText),
        null,
        CellTrailingIcons(null, painterResource(ViennaR.drawable.vienna_icon_chevron)),
    )
    Cell(
        icon,
        title,
        value,
        Modifier.fillMaxWidth(),
        onClick = { onEvent(BudgetCreateEvent.OtherCategoriesClick) },
        style = cellStyle(
            padding = PaddingValues(
                start = 24.dp,
                top = 12.dp,
                end = 24.dp,
                bottom = if (hint != null) 8.dp else 12.dp,
            ),
        ),
        colors = cellColors(valueColor = VkColors.textSecondary),
    )
    // Draws the chosen hint in secondary hint style, using the padding and alignment taken from
    // the Triple.
    if (hint != null) {
        VkText(
            text = stringResource(hint.first),
            modifier = Modifier
                .fillMaxWidth()
                .padding(hint.second),
            color = VkColors.textSecondary,
            textAlign = hint.third,
            style = LocalVkTypography.current.hintStyle,
        )
    }
}
