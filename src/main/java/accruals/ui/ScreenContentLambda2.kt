/*
 * Renders one of eighteen numbered screen bodies chosen by kind, and sends any other kind to a
 * transaction row. A composable host calls it as a Function3 with a slot receiver, its Composer
 * and change flags. invoke forwards these to a composable lambda, which calls Content; Content
 * switches on kind and casts both state and the receiver to the types that body expects. The
 * receiver is padding for full screens, a ColumnScope or BoxScope for some bodies, or a
 * LazyItemScope for list rows. User input reaches onAction only through small callback objects
 * built from an index and onAction, and remember keeps them across recompositions. kind and state
 * must match when the object is built, or a ClassCastException is thrown the first time the slot
 * composes.
 */
package accruals.ui

import accruals.R as AccrualsR
import amount.AmountField
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import syvitor.SyviTorContent
import syvitor.SyviTorEmpty
import syvitor.SyviTorError
import syvitor.SyviTorFooter
import syvitor.SyviTorSkeleton
import syvitor.ClickLambda
import broker.GarteRoScreen
import buttoncolors.primaryButtonColors
import buttoncolors.secondaryButtonColors
import buttons.ButtonModel
import buttons.ButtonsBlock
import buttons.ButtonsGroup
import buttonstyle.buttonsContainer
import buttonstyle.buttonsGroupStyle
import checkdata.CheckDataButtons
import checkdata.CheckDataScreen
import codeword.CodeWordContent
import errorscreen.ErrorScreen
import errorstub.ErrorStub
import fieldtext.FieldText
import app.squircle.compose.DefaultViennaSquircleColors
import icons.R as IconsR
import itemtext.ItemText
import itemtext.ItemTexts
import lazycontent.LazyItemsLambda
import listitem.LeadingIcon
import listitem.ListItem
import loader.Loader
import loading.LoaderStyle
import mbberror.MbbErrorScreen
import lorbevo.R as LorbeVoR
import mbbpurchase.MbbPurchaseContent
import mbbpurchase.MbbPurchaseSkeleton
import orientation.ButtonsOrientation
import policies.PoliciesError
import policies.PoliciesList
import policies.PoliciesSkeleton
import policies.PolicyClickLambda
import recipient.RecipientCard
import recipient.RecipientConditions
import retry.RetryAction
import rounding.RoundingReplenishmentContent
import rounding.RoundingReplenishmentSkeleton
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.accruals.presentation.model.AddressRemoveViewState
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState
import ru.telvoro.accruals.presentation.model.TollRoadViewState
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel
import ru.telvoro.torterix.presentation.model.TransactionElement
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.cyravex.presentation.model.CyraVexViewState
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState
import strings.hasText
import zalrera.survey.edit.EditSurveyAnswerState
import zalrera.survey.edit.EditSurveyAnswersState
import text.AppText
import textfield.AppTextField
import theme.ColorTokens as AppTheme
import theme.LocalTypography
import transactions.TransactionRow
import cytelix.R as CyteLixR

// Screen content slots of several features; [kind] selects the slot, [state] is its model.
class ScreenContentLambda2(
    val kind: Int,
    val state: Any?,
    val onAction: (Any?) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {

    // Composable form of the slot, invoked with the caller's composer and change flags.
    private val content: @Composable (Any?) -> Unit = { receiver -> Content(receiver) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Only the function-type cast is unchecked; the p2 and p3 casts are still checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2 as Composer, p3 as Int)
    }

    /**
     * Both the receiver and state are cast per branch, so every kind has exactly one expected pair
     * of types. Kinds 0 to 10 and the fallback take state as a parameter, while kinds 11 to 17
     * cast the state property inside the body. Both routes fail the same way on a mismatch.
     */
    @Composable
    private fun Content(p1: Any?) {
        // This is a plain switch on an Int. Every value outside 0..17, including negatives,
        // reaches the else branch and is treated as a TransactionElement inside a lazy list item.
        when (kind) {
            0 -> AddAddressContent(state as AddAddressViewState, p1 as PaddingValues, onAction)
            1 -> AddressAccrualsContent(state as AddressAccrualsViewState, p1 as PaddingValues, onAction)
            2 -> AddressRemoveContent(state as AddressRemoveViewState, p1 as ColumnScope)
            3 -> RenameAccrualContent(state as RenameAccrualViewState, p1 as ColumnScope)
            4 -> TollRoadContent(state as TollRoadViewState, p1 as PaddingValues, onAction)
            5 -> ListPullContent(state as ListState.Content, p1 as BoxScope, onAction)
            6 -> ListContentHost(state as ListState, p1 as PaddingValues, onAction)
            7 -> renderEditSurvey(state as EditSurveyAnswerState, p1 as PaddingValues, onAction)
            8 -> renderEditSurveyAnswers(state as EditSurveyAnswersState, p1 as PaddingValues, onAction)
            9 -> CodeWordHost(state as CodeWordState, p1 as PaddingValues, onAction)
            10 -> WithdrawalAmountContent(state as RequestWithdrawalAmountState, p1 as PaddingValues, onAction)
            11 -> renderWithdrawalConditions(p1 as PaddingValues)
            12 -> renderRoundingReplenishment(p1 as PaddingValues)
            13 -> renderCheckData(p1 as PaddingValues)
            14 -> renderCyraVex(p1 as PaddingValues)
            15 -> renderBenefitsSheet(p1 as BoxScope)
            16 -> renderMbbPurchase(p1 as PaddingValues)
            17 -> renderGarteRo(p1 as PaddingValues)
            else -> TransactionItem(state as TransactionElement, p1 as LazyItemScope, onAction)
        }
    }

    /**
     * The list and the button share one Box. Because ButtonsBlock is declared after LazyColumn, it
     * draws on top of the list's lower edge.
     */
    @Composable private fun AddAddressContent(state: AddAddressViewState, values: PaddingValues,
                                              onAction: (Any?) -> Unit) {
        // The fill size and the host padding are applied before the outer call, so the box
        // occupies exactly the area left by the host.
        Box(modifier = com.bumptech.glide.d_2.R(Modifier.fillMaxSize().padding(values), true)) {
            // The same container padding used by ButtonsBlock is read here so that the list's
            // bottom inset follows any change to the button container's style.
            val containerPadding = buttonsContainer().padding
            // The bottom content padding is the container's top plus bottom padding plus 56.dp.
            // For example, 16.dp and 16.dp give 88.dp. This lets the last item scroll clear of the
            // overlaid button. The items lambda is keyed on state and onAction, so each new state
            // builds a fresh item set.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    bottom = containerPadding.calculateTopPadding() + containerPadding.calculateBottomPadding() + 56.dp
                ),
                content = remember(state, onAction) { LazyItemsLambda(5, state, onAction) },
            )
            // Alignment.BottomCenter comes from the enclosing BoxScope. The button stays fixed
            // while the list scrolls under it, and its enabled and loading flags are read straight
            // from state.
            ButtonsBlock(
                model = ButtonModel(
                    text = stringResource(AccrualsR.string.accruals_v2_add_address_find_bills),
                    onClick = remember(onAction) { ClickActions(15, onAction) },
                    enabled = state.isButtonEnabled,
                    loading = state.isButtonLoading,
                ),
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    /**
     * The load state decides what is drawn, and a single Box centres the loader and the error
     * stub.
     */
    @Composable private fun AddressAccrualsContent(state: AddressAccrualsViewState, values: PaddingValues,
                                                   onAction: (Any?) -> Unit) {
        val lce = state.lce
        // Host padding is applied first, so both modifier choices below start from the padded
        // full-size area.
        val modifier = Modifier.fillMaxSize().padding(values)
        // The content is read once here only to pick the modifier. It is null whenever the load
        // state has no content, and then the wrapped variant is used, the same as while searching.
        val content = lce.contentOrNull()
        // When there is no content or a search is active, the modifier is passed through j2_2.k.
        // Otherwise it is used unchanged.
        Box(
            modifier = if (content == null || content.isSearching) j2_2.k(modifier) else modifier,
            contentAlignment = Alignment.Center,
        ) {
            // The branches are checked in order, so a loading state wins even if content or an
            // error is also reported. If none of the three holds, the box stays empty.
            when {
                lce.isLoading() -> Loader(style = LoaderStyle.Page)
                lce.hasContent() -> {
                    // Content is fetched again and null-checked, so hasContent returning true with
                    // no actual content draws nothing instead of failing.
                    val loadedContent = lce.contentOrNull()
                    if (loadedContent != null) {
                        AddressAccrualsList(loadedContent, onAction)
                    }
                }
                // The retry button's callback is remembered on onAction only. The same instance
                // survives error-state recompositions until onAction itself changes.
                lce.isError() -> ErrorStub(
                    icon = painterResource(IconsR.drawable.vienna_icon_heart_broken),
                    iconColors = DefaultViennaSquircleColors(AppTheme.neutral, AppTheme.neutral, AppTheme.onNeutral, AppTheme.border),
                    title = stringResource(AccrualsR.string.accruals_v2_error_message),
                    buttonText = stringResource(AccrualsR.string.accruals_v2_error_try_again),
                    onButtonClick = remember(onAction) { ClickActions(19, onAction) },
                )
                else -> Unit
            }
        }
    }

    /**
     * This body and RenameAccrualContent take no onAction parameter; they use the class property
     * directly.
     */
    @Composable private fun AddressRemoveContent(state: AddressRemoveViewState, scope: ColumnScope) {
        // The 8.dp bottom padding separates the action buttons from whatever the host places below
        // the column.
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            AppText(
                text = stringResource(AccrualsR.string.accruals_v2_remove_address_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = LocalTypography.current.title,
            )
            // details is copied into a local so the null check below smart-casts it to a non-null
            // value for ItemText.
            val details = state.details
            // The second text line is built only when details is non-null. Otherwise a null second
            // slot is passed and only the title shows. The 20.dp top padding spaces the item from
            // the title above.
            ListItem(
                leading = LeadingIcon(
                    painterResource(IconsR.drawable.vienna_icon_home),
                    DefaultViennaSquircleColors(AppTheme.primary, AppTheme.neutral, AppTheme.onNeutral, AppTheme.border),
                ),
                texts = ItemTexts(
                    ItemText(state.title),
                    if (details != null) ItemText(details, Int.MAX_VALUE) else null,
                ),
                modifier = Modifier.padding(top = 20.dp),
            )
            // Two buttons sit in one horizontal group, reject first and accept second. Each gets
            // its own remembered ClickActions, with a different index and the same onAction.
            ButtonsGroup(
                orientation = ButtonsOrientation.Horizontal,
                buttons = listOf(
                    ButtonModel(
                        text = stringResource(AccrualsR.string.accruals_v2_remove_address_reject),
                        onClick = remember(onAction) { ClickActions(23, onAction) },
                    ),
                    ButtonModel(
                        text = stringResource(AccrualsR.string.accruals_v2_remove_address_accept),
                        onClick = remember(onAction) { ClickActions(24, onAction) },
                    ),
                ),
                style = buttonsGroupStyle(
                    primaryColors = primaryButtonColors(),
                    secondaryColors = secondaryButtonColors(),
                ),
            )
        }
    }

    /**
     * The title, a single-line name field and a save button are stacked in a column, and the field
     * takes focus as soon as the body enters composition.
     */
    @Composable private fun RenameAccrualContent(state: RenameAccrualViewState, scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            AppText(
                text = stringResource(AccrualsR.string.accruals_v2_rename_accruals_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = LocalTypography.current.title,
            )
            // The FocusRequester is remembered so the instance attached to the field is the same
            // one the effect below asks for focus. A new instance on each recomposition would not
            // be attached when requestFocus runs.
            val focusRequester = remember { FocusRequester() }
            // The value comes from state and edits go out through a remembered ValueActions, so
            // text changes appear only after the new state comes back. Helper and error texts are
            // wrapped only when non-null, and the error flag is taken from hasText on errorText
            // rather than a null check.
            AppTextField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).padding(horizontal = 8.dp),
                value = state.nameTextValue,
                onValueChange = remember(onAction) { ValueActions(3, onAction) },
                singleLine = true,
                helperText = state.helperText?.let { FieldText(it) },
                errorText = state.errorText?.let { FieldText(it) },
                isError = hasText(state.errorText),
            )
            // border = null builds the button container without its border, unlike the default
            // container used elsewhere in this class.
            ButtonsBlock(
                model = ButtonModel(
                    text = stringResource(AccrualsR.string.accruals_v2_rename_accruals_save),
                    onClick = remember(onAction) { ClickActions(25, onAction) },
                    loading = state.isLoading,
                ),
                style = buttonsContainer(border = null),
            )
            // Focuses the name field once the sheet is shown.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }

    /**
     * The vehicle number field sits at the top of the box and the submit button is pinned to its
     * bottom. Both read state, and both report through onAction.
     */
    @Composable private fun TollRoadContent(state: TollRoadViewState, values: PaddingValues,
                                            onAction: (Any?) -> Unit) {
        // This uses the same box modifier chain as AddAddressContent, so this screen and the
        // address screen size their content areas alike.
        Box(modifier = com.bumptech.glide.d_2.R(Modifier.fillMaxSize().padding(values), true)) {
            // Character capitalisation upper-cases typed letters on keyboards that honour it.
            // ImeAction.Done shows a done key, and no IME handler is set here.
            AppTextField(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                value = state.vehicleNumber,
                onValueChange = remember(onAction) { ValueActions(4, onAction) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                label = FieldText(stringResource(AccrualsR.string.accruals_v2_toll_road_vehicle_number_label)),
                placeholder = FieldText(stringResource(AccrualsR.string.accruals_v2_toll_road_vehicle_number_hint)),
                helperText = FieldText(stringResource(AccrualsR.string.accruals_v2_toll_road_vehicle_number_helper)),
            )
            // Pinned by BoxScope alignment, the button is enabled and shows loading only as state
            // allows.
            ButtonsBlock(
                model = ButtonModel(
                    text = stringResource(AccrualsR.string.accruals_v2_toll_road_submit_button),
                    onClick = remember(onAction) { ClickActions(27, onAction) },
                    enabled = state.isButtonEnabled,
                    loading = state.isButtonLoading,
                ),
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    /**
     * Modifier.weight is reachable because the LazyColumn sits inside Column's ColumnScope.
     */
    @Composable private fun ListPullContent(content: ListState.Content, scope: BoxScope,
                                            onAction: (Any?) -> Unit) {
        // The outer column fills the available size after passing through j2_2.k.
        Column(modifier = j2_2.k(Modifier.fillMaxSize())) {
            // weight(1f) gives the list all height not taken by the footer, so the footer stays at
            // the bottom and the list scrolls above it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = remember(content, onAction) { LazyItemsLambda(7, content, onAction) },
            )
            // The footer is built from onAction alone and does not read content.
            SyviTorFooter(onAction)
        }
    }

    /**
     * Padding is applied once on the box, so each of the four bodies below is laid out inside the
     * same inset area.
     */
    @Composable private fun ListContentHost(state: ListState, values: PaddingValues,
                                            onAction: (Any?) -> Unit) {
        Box(modifier = Modifier.fillMaxSize().padding(values)) {
            // ListState is matched as Loading, Error or Content. Loading and Error are compared as
            // single instances, and Content is checked by type.
            when (state) {
                ListState.Loading -> SyviTorSkeleton()
                ListState.Error -> SyviTorError(onAction)
                is ListState.Content -> {
                    // The empty view appears only when both the internal and the external lists
                    // are empty. A single entry in either list selects the content view.
                    if (state.data.internal.isEmpty() && state.data.external.isEmpty()) {
                        SyviTorEmpty(onAction)
                    } else {
                        SyviTorContent(state, onAction)
                    }
                }
            }
        }
    }

    /**
     * The navigation-bar insets are added as content padding so the last survey item can scroll
     * above the system bar, while the host padding still clips the list's bounds.
     */
    @Composable private fun renderEditSurvey(state: EditSurveyAnswerState, values: PaddingValues,
                                             onAction: (Any?) -> Unit) {
        // Items are spaced 8.dp apart, and the items lambda is rebuilt whenever state or onAction
        // changes.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(values),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(state, onAction) { LazyItemsLambda(10, state, onAction) },
        )
    }

    /**
     * Unlike renderEditSurvey, this list adds a fixed 8.dp bottom padding instead of the system
     * insets and sets no item spacing.
     */
    @Composable private fun renderEditSurveyAnswers(state: EditSurveyAnswersState, values: PaddingValues,
                                                    onAction: (Any?) -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(values),
            contentPadding = PaddingValues(bottom = 8.dp),
            content = remember(state, onAction) { LazyItemsLambda(11, state, onAction) },
        )
    }

    /**
     * Padding comes before background, so the theme background fills only the area inside the host
     * padding. verticalScroll is last, so the whole code word content scrolls inside that area.
     */
    @Composable private fun CodeWordHost(state: CodeWordState, values: PaddingValues,
                                         onAction: (Any?) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(values)
                .background(AppTheme.background)
                .verticalScroll(rememberScrollState())
        ) {
            CodeWordContent(state, onAction)
        }
    }

    /**
     * The amount field receives two separate remembered ValueActions, one for value changes and
     * one for focus changes, so each event reaches onAction through its own callback object.
     */
    @Composable private fun WithdrawalAmountContent(state: RequestWithdrawalAmountState, values: PaddingValues,
                                                    onAction: (Any?) -> Unit) {
        // The host padding is applied before j2_2.k wraps the full-size modifier.
        Box(modifier = j2_2.k(Modifier.fillMaxSize().padding(values))) {
            // autoFocus is set, so no FocusRequester is managed here. The helper text is passed
            // through from state unchanged.
            AmountField(
                value = state.amount,
                onValueChange = remember(onAction) { ValueActions(9, onAction) },
                onFocusChange = remember(onAction) { ValueActions(10, onAction) },
                label = stringResource(CyteLixR.string.trust_hand_request_withdrawal_amount_label),
                helperText = state.helperText,
                autoFocus = true,
            )
        }
    }

    /**
     * The local state shadows the property. All reads below use the cast
     * RequestWithdrawalConditionsState, and a wrong state type fails on the first line.
     */
    @Composable private fun renderWithdrawalConditions(values: PaddingValues) {
        val state = state as RequestWithdrawalConditionsState
        // The column takes no fill size, so the card's weight shares out only the height the
        // column is given.
        Column(modifier = Modifier.padding(values)) {
            // weight(1f) lets the card take the height left by the send button. verticalScroll
            // comes after weight, so the conditions scroll inside that height while the button
            // stays visible.
            RecipientCard(
                title = stringResource(CyteLixR.string.trust_hand_request_withdrawal_conditions_recipient),
                name = state.name,
                phone = state.phone,
                modifier = Modifier.padding(top = 12.dp).weight(1f).verticalScroll(rememberScrollState()),
                content = { RecipientConditions(state) },
            )
            // The send button uses ClickLambda rather than ClickActions, and it shows loading from
            // state. The container padding is set explicitly to 24.dp horizontally and 16.dp
            // vertically.
            ButtonsBlock(
                model = ButtonModel(
                    text = stringResource(CyteLixR.string.trust_hand_request_withdrawal_conditions_send),
                    onClick = remember(onAction) { ClickLambda(22, onAction) },
                    loading = state.isLoading,
                ),
                modifier = j2_2.k(Modifier),
                style = buttonsContainer(
                    padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                ),
            )
        }
    }

    /**
     * The local cast shadows the state property, and the when below smart-casts it to each subtype
     * in turn.
     */
    @Composable private fun renderRoundingReplenishment(values: PaddingValues) {
        val state = state as RoundingReplenishmentState
        // Here the padding is applied after j2_2.k wraps the full-size modifier, which is the
        // opposite order to WithdrawalAmountContent.
        Box(modifier = j2_2.k(Modifier.fillMaxSize()).padding(values)) {
            // The content variant gets three separate callbacks: a ClickLambda for the button and
            // two ValueActions for value and item events. The skeleton variant only receives its
            // multiplier flag.
            when (state) {
                is RoundingReplenishmentState.Content -> RoundingReplenishmentContent(
                    state,
                    onButtonClick = remember(onAction) { ClickLambda(26, onAction) },
                    onValueChange = remember(onAction) { ValueActions(11, onAction) },
                    onItemClick = remember(onAction) { ValueActions(12, onAction) },
                )
                is RoundingReplenishmentState.Error -> ErrorScreen(
                    description = state.description,
                    buttonText = state.buttonText,
                    onButtonClick = remember(onAction, state) { RetryAction(1, onAction, state) },
                )
                is RoundingReplenishmentState.Skeleton -> RoundingReplenishmentSkeleton(state.isMultiplierEnabled)
            }
        }
    }

    /**
     * Host padding is given to the screen as its modifier, and the buttons are supplied as a slot
     * so the screen decides where they go.
     */
    @Composable private fun renderCheckData(values: PaddingValues) {
        val state = state as CheckDataState
        CheckDataScreen(
            state = state,
            modifier = Modifier.padding(values),
            bottomContent = { CheckDataButtons(onAction) },
        )
    }

    /**
     * The host padding is applied to the box, and each variant uses matchParentSize. The children
     * therefore take the box's padded size without changing how the box itself is measured.
     */
    @Composable private fun renderCyraVex(values: PaddingValues) {
        val state = state as CyraVexViewState
        Box(modifier = Modifier.fillMaxSize().padding(values)) {
            when (state) {
                is CyraVexViewState.Data -> PoliciesList(
                    modifier = Modifier.matchParentSize(),
                    insurances = state.insurances,
                    onButtonClick = remember(onAction) { ClickLambda(29, onAction) },
                    onItemClick = remember(onAction) { ValueActions(14, onAction) },
                )
                // Error and Loading are compared as single instances, while Data is matched by
                // type to reach its insurances.
                CyraVexViewState.Error -> PoliciesError(
                    onRetryClick = remember(onAction) { PolicyClickLambda(0, onAction) },
                    modifier = Modifier.matchParentSize(),
                )
                CyraVexViewState.Loading -> PoliciesSkeleton(Modifier.matchParentSize())
            }
        }
    }

    /**
     * Entering the passed BoxScope with with(scope) is what makes Modifier.align reachable here.
     * The call below is placed at the bottom centre of the caller's box, with its text from state
     * and its colour from the theme accent.
     */
    @Composable private fun renderBenefitsSheet(scope: BoxScope) {
        val state = state as BenefitsModel
        with(scope) {
            androidx.camera.core.e_2.j(
                text = state.buttonText,
                modifier = Modifier.align(Alignment.BottomCenter),
                color = AppTheme.accent,
                onClick = remember(onAction) { PolicyClickLambda(2, onAction) },
            )
        }
    }

    /**
     * Background comes before padding, so the theme background also fills the host padding area,
     * unlike CodeWordHost.
     */
    @Composable private fun renderMbbPurchase(values: PaddingValues) {
        val state = state as MbbPurchaseViewState
        Box(modifier = Modifier.fillMaxSize().background(AppTheme.background).padding(values)) {
            // In the error variant, a null description or button text falls back to a string
            // resource, so the error screen always gets both strings. The retry callback is keyed
            // on both onAction and state, so a new error state yields a new RetryAction that holds
            // it.
            when (state) {
                is MbbPurchaseViewState.Content -> MbbPurchaseContent(state, onAction)
                is MbbPurchaseViewState.Error -> MbbErrorScreen(
                    iconRes = IconsR.drawable.vienna_icon_heart_broken,
                    description = state.description
                        ?: stringResource(LorbeVoR.string.mbb_insurance_coverage_error_title),
                    buttonText = state.buttonText
                        ?: stringResource(LorbeVoR.string.mbb_insurance_details_error_button_title),
                    onButtonClick = remember(onAction, state) { RetryAction(6, onAction, state) },
                )
                // Skeleton is matched as a single instance and drawn without arguments.
                MbbPurchaseViewState.Skeleton -> MbbPurchaseSkeleton()
            }
        }
    }

    @Composable private fun renderGarteRo(values: PaddingValues) {
        // Only GarteRoState.Content is accepted here. Any other broker state throws
        // ClassCastException.
        val state = state as GarteRoState.Content
        // The host padding is passed through as the last argument, so GarteRoScreen applies it
        // itself.
        GarteRoScreen(state, onAction, values)
    }

    /**
     * Only the Transaction subtype of TransactionElement is drawn. Any other element type reaching
     * this fallback throws ClassCastException at the cast below.
     */
    @Composable private fun TransactionItem(element: TransactionElement, scope: LazyItemScope,
                                            onAction: (Any?) -> Unit) {
        // The row's callback is a single remembered ValueActions keyed on onAction, so recomposing
        // a row does not build a new callback while onAction stays the same.
        TransactionRow(
            element as TransactionElement.Transaction,
            remember(onAction) { ValueActions(17, onAction) },
        )
    }
}
