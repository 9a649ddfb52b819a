/*
 * Builds the loan-application confirmation screen: a nav bar with a title and expiry text over a
 * list of conditions and an agreement switch, with action buttons pinned to the bottom, all inside
 * a modal bottom sheet layout. showBottomSheet is the entry point. It creates the sheet state and
 * passes it to screenContent, where tapping the agreement switch opens the sheet. Every other user
 * action is turned into a LoanAppUpSaleCalculatorEvent and sent to onEvent. Apart from the sheet
 * state, the only state held here is the measured height of the action buttons, which is fed back
 * as a spacer after the list so the bottom rows are not covered by the buttons.
 */
package app.valvovik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celldefaults.ListItemStyle
import app.resources8.ViennaIconIds
import kotlinx.coroutines.launch
import app.navbar.NavBarCollapsableText
import navbar.NavBarHeader
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import signing.SyriDorStringIds
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import app.screen2.spacedContent
import app.navbar.ViennaNavBar
import app.squircle.compose.DefaultViennaSquircleColors
import garrovo.ViennaSimpleCell
import theme.ColorTokens

/**
 * Wraps ActionButtonsContent in spacedContent so the caller's modifier (full width, bottom
 * alignment, size measurement) applies to the whole button block; the callbacks and flags pass
 * through unchanged.
 */
@Composable
private fun actionButtons(
    modifier: Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    confirmButtonLoading: Boolean,
    cancelButtonAvailable: Boolean
) {
    spacedContent(modifier = modifier) {
        ActionButtonsContent(
            onConfirm = onConfirm,
            confirmButtonLoading = confirmButtonLoading,
            cancelButtonAvailable = cancelButtonAvailable,
            onCancel = onCancel
        )
    }
}

/**
 * Emits one SquircleCell per condition in list order, then exactly one agreement switch cell, so
 * an empty conditions list still shows the switch.
 */
@Composable
private fun conditionsList(
    content: SigningLoanApplicationState.Content,
    onConditionClick: (Condition) -> Unit,
    onAgreementClick: () -> Unit
) {
    for (condition in content.conditions) {
        // Only clickable conditions get a click handler, so taps on other rows send no event.
        val currentModifier = if (condition.isClickable) {
            Modifier.clickable { onConditionClick(condition) }
        } else {
            Modifier
        }

        SquircleCell(
            squircle = SquircleIconModel(
                model = painterResource(condition.icon),
                defaultColors = DefaultViennaSquircleColors(
                    ColorTokens.backgroundPrimary,
                    ColorTokens.iconPrimary(),
                    ColorTokens.iconAccent(),
                    ColorTokens.badgeBackground()
                )
            ),
            leftSideContent = if (condition.description != null) {
                // A non-null description selects the layout that shows the description before the
                // title; a null description falls back to a title-only cell.
                DescriptionFirstContent(
                    description = TextValue(condition.description),
                    title = TextValue(condition.title)
                )
            } else {
                TitleFirstContent(
                    TextValue(condition.title),
                    null
                )
            },
            // The chevron is always composed, but shown only for clickable conditions
            rightContent = IconContent(
                null,
                painterResource(ViennaIconIds.vienna_icon_chevron)
            ).takeIf { condition.isClickable },
            modifier = currentModifier.testTag(
                "loan_screen_condition_item_${condition.itemType.name}"
            ),
            style = ListItemStyle.cellStyle()
        )
    }

    // The switch state comes only from content.isAgreementApplied, so it changes only when a new
    // content is supplied; interaction with the cell is reported through onAgreementClick, and a
    // non-null agreementError is shown as the cell's error text.
    ViennaSimpleCell(
        content = TitleFirstContent(
            TextValue(
                stringResource(
                    SyriDorStringIds
                        .syridor_loan_ao_confirmation_nonlink_text
                )
            ),
            null
        ),
        rightContent = SwitcherContent(
            checked = content.isAgreementApplied
        ),
        modifier = Modifier.testTag("loan_screen_switcher_tag"),
        error = content.agreementError?.let { AnnotatedString(it) },
        onSwitcherCell = onAgreementClick
    )
}

/**
 * Starts with the sheet hidden, and with skipHalfExpanded set, showing the sheet goes straight to
 * the fully expanded state. The sheet body is built from the same loanAppState as the screen
 * behind it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBottomSheet(
    onEvent: (LoanAppUpSaleCalculatorEvent) -> Unit,
    loanAppState: SigningLoanApplicationState.Content
) {
    // The state is remembered, so whether the sheet is open survives recomposition. It is handed
    // to screenContent, which is the only code here that opens the sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContentLambda(loanAppState)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp
        ),
        content = {
            screenContent(onEvent, loanAppState, sheetState)
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun screenContent(
    onEvent: (LoanAppUpSaleCalculatorEvent) -> Unit,
    content: SigningLoanApplicationState.Content,
    sheetState: ModalBottomSheetState
) {
    // The same string is used for both the expanded and collapsed forms of the nav bar title.
    val title = stringResource(
        SyriDorStringIds.syridor_loan_ao_confirmation_title_large
    )
    // Measured height of the action buttons, kept free at the bottom of the content
    val buttonsHeight = remember { mutableIntStateOf(0) }
    // Converts the measured pixel height to dp with the current density; for example, 168 px at
    // density 2.0 gives 84 dp. Until the buttons are first measured the value is 0, so the spacer
    // starts with no height.
    val buttonsHeightDp = with(LocalDensity.current) {
        buttonsHeight.intValue.toDp()
    }
    // The scope is tied to this composition and lets the click callback call the suspending
    // sheetState.show().
    val coroutineScope = rememberCoroutineScope()
    // The Box stacks its children, so the action buttons drawn after the nav bar sit on top of it
    // at the bottom edge.
    Box(modifier = j2_2.t(Modifier)) {
        ViennaNavBar(
            modifier = Modifier.testTag("loan_screen_container"),
            title = NavBarHeader(
                NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)),
                null,
                NavBarCollapsableText(
                    AnnotatedString(content.expireDateText),
                    AnnotatedString(content.expireDateText)
                )
            ),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(LoanAppUpSaleCalculatorEvent.BackButtonClicked) },
                painterResource(ViennaIconIds.vienna_icon_back)
            ),
            backgroundColor = ViennaDefaults.navBarColors(
                backgroundColor = ColorTokens.navBarBackground(),
                textColor = ColorTokens.navBarTitle,
                collapsedTextColor = ColorTokens.navBarCollapsedTitle()
            )
        ) {
            // A condition tap sends an event carrying that condition's itemType. The agreement tap
            // sends no event and only opens the sheet.
            conditionsList(
                content = content,
                onConditionClick = {
                    onEvent(LoanAppUpSaleCalculatorEvent.ConditionItemClicked(it.itemType))
                },
                onAgreementClick = {
                    coroutineScope.launch { sheetState.show() }
                }
            )
            // Reserves as much height as the overlaid buttons take, so the last condition and the
            // switch can be shown above them rather than under them.
            Spacer(modifier = Modifier.height(buttonsHeightDp))
        }

        // onSizeChanged writes the button height into the remembered state, which recomposes the
        // spacer above. The height settles once the buttons stop changing size.
        actionButtons(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { buttonsHeight.intValue = it.height },
            onConfirm = {
                onEvent(LoanAppUpSaleCalculatorEvent.Confirm)
            },
            onCancel = {
                onEvent(LoanAppUpSaleCalculatorEvent.Cancel)
            },
            confirmButtonLoading = content.isConfirmButtonLoading,
            cancelButtonAvailable = content.isCancelButtonAvailable
        )
    }
}
