/*
 * Draws a screen for transferring an account balance: TransferBalanceRoute collects state from the
 * view model, and TransferBalanceScreen wraps the content in a scaffold with a top bar. The
 * content stacks an account summary, an optional switcher, two read-only requisite fields and a
 * bottom continue section. Every user action becomes a TransferBalanceEvent that is handed to
 * viewModel::perform, so the screen keeps no business state of its own. A single formEnabled flag
 * controls both whether the requisites are shown and whether the commission and conditions text
 * appears. The bottom section's measured height is fed back as bottom padding for the column above
 * it.
 */
package app.ralmeto.ui

import talvatra.TalvaTra
import talvatra.TorleViaModel
import actionbuttondefaults.ActionButtonDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import cell.ViennaSquircleCellSummary
import cellcontent.EndIconContent
import cellcontent.SwitcherContentState
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celldefaults.CellDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import icons.IconIds
import linkclick.linkClickable
import linktext.buildLinkText
import paddings.copy
import ru.telvoro.jalnorix.presentation.event.TransferBalanceEvent
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel
import scaffold.ViennaScaffold
import app.state4.TransferBalanceState
import app.zenledex.form.TransferBalanceViewModel
import app.jalnorix.StringIds
import app.ui.layout.SwitcherContent
import text.ViennaAnnotatedText
import text.ViennaText
import text.localizedString
import textfield.ViennaTextFieldDefaults
import textinput.ViennaTextInputField
import theme.LocalViennaTypography
import theme.ViennaColors
import topbar.ViennaTopBar
import topbar.rememberViennaTopBarState

/**
 * The whole rounded box is clickable, so a tap anywhere on the cell, chevron included, calls
 * onClick. clip comes before background and clickable, so the fill and the touch feedback are both
 * drawn inside the 20dp corners.
 */
@Composable
private fun AccountSummary(
    balance: String,
    accountName: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.surfacePrimary)
            .clickable(onClick = onClick),
    ) {
        ViennaSquircleCellSummary(
            start = IconContent(
                painterResource(IconIds.vienna_icon_logo),
                DefaultViennaSquircleColors(
                    ViennaColors.accentPrimary,
                    ViennaColors.surfacePrimary,
                    ViennaColors.staticContent,
                    ViennaColors.accentSecondary,
                ),
            ),
            content = TitleFirstContent(TextValue(balance), TextValue(accountName)),
            end = EndIconContent(null, painterResource(IconIds.vienna_icon_chevron)),
            modifier = Modifier.fillMaxWidth(),
            params = CellDefaults.params(paddings = PaddingValues(16.dp)),
        )
    }
}

/**
 * Both fields stay in composition only while enabled is true; AnimatedVisibility fades them out
 * and then removes them, so turning the switcher on hides the requisites instead of greying them.
 * Each field reports its own model through onChange, which lets the caller tell which requisite
 * was tapped.
 */
@Composable
private fun RequisitesSection(
    bic: TransferRequisiteModel,
    accountNumber: TransferRequisiteModel,
    onChange: (TransferRequisiteModel) -> Unit,
    enabled: Boolean,
) {
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            RequisiteField(
                model = bic,
                label = "",
                onClick = { onChange(bic) },
            )
            RequisiteField(
                model = accountNumber,
                label = "",
                onClick = { onChange(accountNumber) },
            )
        }
    }
}

/**
 * This is display only: the field is disabled and read-only, and its value-change lambda ignores
 * input, so the click modifier is the only interaction. The error styling comes from model.error
 * alone; a non-null error both shows the text and sets isError.
 */
@Composable
private fun RequisiteField(
    model: TransferRequisiteModel,
    label: String,
    transformation: VisualTransformation = VisualTransformation.None,
    onClick: () -> Unit,
) {
    ViennaTextInputField(
        modifier = Modifier.clickable(onClick = onClick),
        value = model.value,
        onValueChange = {},
        enabled = false,
        readOnly = true,
        visualTransformation = transformation,
        label = label,
        errorText = model.error,
        isError = model.error != null,
        colors = ViennaTextFieldDefaults.colors(
            textColor = ViennaColors.textPrimary,
            labelColor = ViennaColors.textSecondary,
        ),
        paddings = ViennaTextFieldDefaults.paddings(horizontal = 24.dp),
    )
}

/**
 * When showSwitcher is false nothing is emitted, including the 8dp spacer. The checked value is
 * not toggled here; a click only calls onSwitch, and the switch changes when new state arrives.
 */
@Composable
private fun BalanceSwitcher(
    showSwitcher: Boolean,
    checked: Boolean,
    onSwitch: () -> Unit,
) {
    if (showSwitcher) {
        Spacer(modifier = Modifier.height(8.dp))

        SwitcherContent(
            content = TitleFirstContent(
                TextValue(localizedString(StringIds.blocking_accounts_close_transfer_balance_switcher)),
                null,
            ),
            switcher = SwitcherContentState(checked = checked),
            modifier = Modifier.clickable(onClick = onSwitch),
        )
    }
}

@Composable
private fun TransferBalanceContent(
    modifier: Modifier,
    state: TransferBalanceState,
    onAccountClick: () -> Unit,
    onConditionsClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSwitchClick: () -> Unit,
    onRequisiteClick: (TransferRequisiteModel) -> Unit,
) {
    // buttonHeight holds the bottom section's height in pixels, which onSizeChanged writes further
    // down. It starts at 0, so the first frame reserves only 8dp until the measurement causes a
    // recomposition. For example, 168px at density 2 becomes 84dp, and the column then reserves
    // 92dp.
    val buttonHeight = remember { mutableIntStateOf(0) }
    val buttonHeightDp = with(LocalDensity.current) { buttonHeight.intValue.toDp() }
    val model = state.model
    val isChecked = state.isChecked

    // Requisites are editable unless the switcher is shown and turned on
    val formEnabled = !model.showSwitcher || !isChecked

    // The Box overlays the bottom section on the column. When showSwitcher and isChecked are both
    // true, formEnabled is false and the requisites and caption text are hidden together. When
    // showSwitcher is false, formEnabled stays true whatever isChecked is.
    Box {
        Column(
            // Reserve space under the content for the bottom action button
            modifier = modifier.padding(bottom = buttonHeightDp + 8.dp),
        ) {
            AccountSummary(
                balance = model.balance,
                accountName = model.accountName,
                onClick = onAccountClick,
            )

            BalanceSwitcher(
                showSwitcher = model.showSwitcher,
                checked = isChecked,
                onSwitch = onSwitchClick,
            )

            Spacer(modifier = Modifier.height(8.dp))

            RequisitesSection(
                bic = state.bic,
                accountNumber = state.accountNumber,
                onChange = onRequisiteClick,
                enabled = formEnabled,
            )

            Spacer(modifier = Modifier.height(24.dp))
        }

        // onSizeChanged is placed after navigationBarsPadding in the chain, so it reports the
        // section's height without the navigation bar inset.
        ContinueSection(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .onSizeChanged { buttonHeight.intValue = it.height },
            onClick = onContinueClick,
            onConditionsClick = onConditionsClick,
            enabled = formEnabled,
            loading = state.buttonLoading,
            commission = state.commission,
        )
    }
}

@Composable
private fun ContinueSection(
    modifier: Modifier,
    onClick: () -> Unit,
    onConditionsClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    commission: String,
) {
    // The section keeps the library's default action button paddings and replaces only the top
    // value with 16dp.
    val defaultPaddings = ActionButtonDefaults.paddings().values

    TalvaTra(
        model = TorleViaModel(
            text = localizedString(StringIds.blocking_accounts_close_transfer_balance_continue),
            onClick = onClick,
            loading = loading,
        ),
        modifier = modifier,
        paddings = ActionButtonDefaults.paddings(defaultPaddings.copy(top = 16.dp)),
        spacing = 16.dp,
    ) {
        // Only the commission and conditions lines depend on enabled. The button model gets no
        // enabled flag here, and its spinner follows state.buttonLoading.
        if (enabled) {
            CommissionText(commission = commission)
            ConditionsText(onClick = onConditionsClick)
        }
    }
}

@Composable
private fun CommissionText(
    commission: String,
) {
    // The commission string is passed as a format argument to the localized template instead of
    // being concatenated.
    ViennaText(
        text = localizedString(StringIds.blocking_accounts_close_transfer_balance_commission, commission),
        modifier = Modifier.fillMaxWidth(),
        color = ViennaColors.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.captionMedium,
    )
}

@Composable
private fun ConditionsText(
    onClick: () -> Unit,
) {
    // The plain sentence is appended first and the link text after it, and only the link part
    // carries the onClick handler.
    val linkText = buildLinkText {
        append(localizedString(StringIds.blocking_accounts_close_transfer_balance_condition))
        appendLink(localizedString(StringIds.blocking_accounts_close_transfer_balance_condition_link)) { onClick() }
    }
    // layoutResult keeps the latest text layout from onTextLayout and is passed to linkClickable
    // along with linkText. It is null until the first layout pass, and remember keeps it across
    // recompositions.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    ViennaAnnotatedText(
        text = linkText.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .linkClickable(linkText, layoutResult),
        color = ViennaColors.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.captionMedium,
        onTextLayout = { layoutResult.value = it },
    )
}

@Composable
private fun TransferBalanceScreen(
    state: TransferBalanceState,
    onEvent: (TransferBalanceEvent) -> Unit,
) {
    // The top bar state is remembered here, and its nestedScrollConnection is attached to the
    // scaffold so that scrolling inside the content reaches the top bar.
    val topBarState = rememberViennaTopBarState()

    ViennaScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            ViennaTopBar(
                state = topBarState,
                onBackClick = { onEvent(TransferBalanceEvent.Cancel) },
            )
        },
        backgroundColor = ViennaColors.backgroundPrimary,
    ) { paddingValues ->
        TransferBalanceContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onAccountClick = { onEvent(TransferBalanceEvent.ViewAccount) },
            onConditionsClick = { onEvent(TransferBalanceEvent.Conditions) },
            onContinueClick = { onEvent(TransferBalanceEvent.Continue) },
            onSwitchClick = { onEvent(TransferBalanceEvent.Switch) },
            onRequisiteClick = { onEvent(TransferBalanceEvent.RequisiteClick(it)) },
        )
    }
}

@Composable
fun TransferBalanceRoute(
    viewModel: TransferBalanceViewModel,
) {
    // collectAsState subscribes to the view model's state stream, and .value is read on every
    // recomposition.
    val state = viewModel.state().collectAsState().value
    // While the state is null nothing is drawn, so the route stays empty until the view model
    // emits its first non-null state.
    state?.let {
        TransferBalanceScreen(
            state = it,
            onEvent = viewModel::perform,
        )
    }
}
