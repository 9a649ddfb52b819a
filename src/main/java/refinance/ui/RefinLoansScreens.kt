/*
 * Compose UI for a refinancing loans screen. loansContent chooses between an empty state and a
 * bottom-sheet layout, and the other composables draw its parts: a summary card, a selectable loan
 * cell, a top bar and an information banner. None of them holds business state; every user action
 * becomes a LoanEventAction passed up through the onEvent callback, so the caller decides what
 * Back, Close, LoanChecked and OpenLink do. The only local state is each loan cell's checked flag
 * and the sheet visibility state created in refinanceLoansSheet.
 */
package refinance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarRightButtons
import app.navbar.SmallIllustrationNavBar
import app.navbar.TitleFirstTextContainer
import app.navigation.BackPressHandler
import app.evdaren.data.ActionLambda
import app.ui.icons.IconsResources
import app.ui.layout.CheckboxContent
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.shapes.BottomSheetShape
import app.ixtario.content.TypographyStyle
import theme.ColorTokens
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.mirelix.presentation.model.mirelix.NavBarState
import navbarstate.compose.rememberNavBarState
import refinance.ui.LoanEventAction
import refinance.ui.LoansScreenContent
import app.refinance.RefinStringIds
import refinance.ui.RefinanceLoanSheet
import ru.telvoro.refin.presentation.model.CheckedSummaryModel
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.refin.presentation.model.RefinanceLoansState
import garrovo.ViennaSimpleCell
import garrovo.createDefaultDimensions

/**
 * Full-width card whose top corners are rounded by 24dp while the bottom corners stay square. It
 * hosts AmountCalculator and hands it the same summary state and event callback unchanged.
 */
@Composable
internal fun checkedSummaryCard(
    state: CheckedSummaryModel,
    onEvent: (LoanEventAction) -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        color = ColorTokens.summaryBackground,
    ) {
        AmountCalculator(state, onEvent)
    }
}

/**
 * Draws one loan as a title row with a checkbox, followed by the remaining amount and the payment
 * side by side.
 */
@Composable
internal fun loanCell(
    loan: RefinLoanModel,
    onEvent: (LoanEventAction) -> Unit,
) {
    // remember has no key, so the flag is read from loan.checkedTemporary only on first
    // composition. If a different loan later appears at the same position, the cell keeps its old
    // local value instead of the new loan's checkedTemporary.
    val isChecked = remember { mutableStateOf(loan.checkedTemporary) }

    // A click flips the local flag first and then reports the new value. For example, a checked
    // loan that is clicked sends LoanChecked(loan, false).
    Column(
        // The cell stays clickable only while the loan is checked.
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.cellBackground, RoundedCornerShape(16.dp))
            .clickable(
                enabled = isChecked.value,
                role = Role.Button,
                onClick = {
                    isChecked.value = !isChecked.value
                    onEvent(LoanEventAction.LoanChecked(loan, isChecked.value))
                },
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The checkbox is drawn from the local flag, so it redraws whenever a click on the
        // enclosing column changes that flag.
        ViennaSimpleCell(
            contentData = TitleFirstContent(title = TextValue(loan.title)),
            contentAction = CheckboxContent(checkedState = isChecked.value),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("refin_loans_screen_first_loan_cell_approved"),
            simpleCellDimensions = createDefaultDimensions(null, TypographyStyle.B1_MEDIUM),
        )

        // Both cells below use weight 1f, so they split the row width equally between the
        // remaining amount and the payment.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            ViennaSimpleCell(
                contentData = DescriptionFirstContent(
                    title = TextValue(stringResource(RefinStringIds.refin_left)),
                    description = TextValue(loan.outstandingText),
                ),
                modifier = Modifier.weight(1f),
            )
            ViennaSimpleCell(
                contentData = DescriptionFirstContent(
                    title = TextValue(stringResource(RefinStringIds.refin_payment)),
                    description = TextValue(loan.paymentText),
                ),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * The sheet starts hidden, and skipHalfExpanded limits it to the hidden and fully expanded states.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun refinanceLoansSheet(
    state: RefinanceLoansState,
    onEvent: (LoanEventAction) -> Unit,
) {
    val navBarState = rememberNavBarState()
    val hostHandler = rememberCoroutineScope()
    val hostState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // The sheet content and the screen content get the same sheet state and coroutine scope, so
    // both act on one sheet. A scope is needed because showing and hiding a ModalBottomSheetState
    // are suspend calls.
    ModalBottomSheetLayout(
        sheetContent = { RefinanceLoanSheet(hostState, hostHandler, onEvent) },
        sheetState = hostState,
        sheetShape = BottomSheetShape,
        scrimColor = ColorTokens.scrim,
        content = { LoansScreenContent(navBarState, onEvent, state, hostHandler, hostState) },
    )
}

@Composable
internal fun topBar(
    navBarState: NavBarState,
    onEvent: (LoanEventAction) -> Unit,
) {
    // The collapsed and expanded titles use the same string, so the title text does not change
    // when the nav bar collapses.
    val descriptionContainer = TitleFirstTextContainer(
        runLabel = NavBarCollapsableText(
            collapsedTitle = AnnotatedString(stringResource(RefinStringIds.refin_loans_redesign_title)),
            expandedTitle = AnnotatedString(stringResource(RefinStringIds.refin_loans_redesign_title)),
        ),
    )
    // The single right-hand button sends Close, while the back arrow passed below sends Back, so
    // the caller can handle the two exits differently.
    val rightButtons = NavBarRightButtons(
        listOf(
            ActionLambda(
                icon = painterResource(IconsResources.vienna_icon_closecancelx),
                contentDescription = stringResource(RefinStringIds.refin_close_button_content_description),
                onClick = { onEvent(LoanEventAction.Close) },
            ),
        ),
    )
    SmallIllustrationNavBar(
        descriptionContainer,
        navBarState,
        null,
        null,
        null,
        ActionLambda(
            icon = painterResource(IconsResources.vienna_icon_back),
            contentDescription = stringResource(RefinStringIds.refin_back_button_content_description),
            onClick = { onEvent(LoanEventAction.Back) },
        ),
        rightButtons,
        false,
    )
}

@Composable
internal fun loansContent(
    state: RefinanceLoansState,
    onEvent: (LoanEventAction) -> Unit,
) {
    // System back is routed to the same Back event as the nav bar's back arrow, so both paths
    // behave alike.
    BackPressHandler(null) { onEvent(LoanEventAction.Back) }
    when {
        // An empty loan list shows the empty state instead of the sheet. Its close action maps to
        // Close, and each tapped link is wrapped in OpenLink.
        state.loans.isEmpty() -> loansEmptyState(
            { onEvent(LoanEventAction.Close) },
            { link -> onEvent(LoanEventAction.OpenLink(link)) },
        )
        else -> refinanceLoansSheet(state, onEvent)
    }
}

@Composable
internal fun informationBanner(tips: String) {
    // The tips text is inserted as a format argument into the banner's string resource rather than
    // being shown on its own.
    ViennaTipWithDefaults(
        modifier = Modifier.fillMaxWidth().testTag("restrictions_banner"),
        tips = stringResource(RefinStringIds.refin_loans_redesign_information_banner, tips),
        appearance = DefaultTipsAppearance.defaultAppearance(),
    )
}
