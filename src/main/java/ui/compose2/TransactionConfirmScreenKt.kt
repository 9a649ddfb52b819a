/*
 * Renders a Jetpack Compose screen where the user confirms or cancels a transaction, driven by a
 * view model's state flow. Every tap becomes a TransactionConfirmEvent sent back through the view
 * model's perform. The entry composable collects the state and, once a StateUpdate exists, shows
 * either a stub error screen or a Scaffold with a nav bar, a scrollable body and a bottom bar of
 * action buttons. The body and the bottom bar read the same LCE state. While it is loading,
 * skeleton placeholders replace the summary, the hint/call row and the info cells; while the
 * model's isAoInProgress flag is set, secondary actions are disabled and only a spinning confirm
 * button remains. Two sample models are also defined, one for a phone-number transfer and one for
 * a cash withdrawal.
 */
package ui.compose2

import actionbuttons.ActionButtonsContainer
import actionbuttons.ViennaActionButton
import talvatra.TorleViaModel
import actionbuttonstyle.actionButtonsStyle
import actionbuttonstyle.singleActionButtonStyle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttonstyle.primaryButtonStyle
import buttonstyle.secondaryButtonStyle
import cellcontent.BigTitleContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import celltitle.CellTitleModel
import celltitle.cellTitleStyle
import celltitletext.CellTitleText
import clickable.viennaClickable
import iconbutton.IconTextButton
import iconbuttonstyle.iconTextButtonStyle
import navbar.NavBar
import navbar.NavBarDefaults
import navbaricon.NavBarIcon
import navbartitle.NavBarTitle
import orientation.ButtonsOrientation
import paddings.copy
import paddings.plus
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel.ContainerInfo.ContainerInfoItem
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmException
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModelImpl
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import gartero.ui.util.StateUpdate
import skeleton.SkeletonText
import skeletoncontainer.SkeletonContainer
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import collections.StableList
import stubscreen.StubScreen
import cytelix.R
import theme.ViennaTypography
import torlevia.TorleVia
import torlevia.TorleViaDefaults
import garrovo.ViennaSimpleCell
import garrovo.ViennaSkeletonCell
import viennaicons.R as IconsR
import theme.ViennaColors
import viennatheme.toTextStyle

private val info = TransactionConfirmModel.TopContainerInfo(
    title = "Бабушка Нина хочет перевести",
    amountText = "10 600,56 ₽",
    timeLimitText = "Если не\u00A0подтвердите до\u00A013:35 27\u00A0мая\u00A0— перевод отменится"
)

private val list = listOf(
    ContainerInfoItem.SimpleCell(
        "Иван Петрович С.",
        "Имя получателя"
    ),
    ContainerInfoItem.SimpleCell(
        "+7 *** *** 00-00",
        "Номер телефона"
    ),
    ContainerInfoItem.SimpleCell(
        "Росбанк",
        "Банк получателя"
    )
)

private val containerInfo = TransactionConfirmModel.ContainerInfo(
    "Перевод по номеру телефона",
    StableList(list)
)

private val preview = TransactionConfirmModel(
    info,
    "Как проверить перевод?",
    containerInfo,
    false,
    "Отменить перевод"
)

private val withdrawalInfo = TransactionConfirmModel.TopContainerInfo(
    title = "Бабушка Нина хочет снять",
    amountText = "10 600,56 ₽",
    timeLimitText = "Если не\u00A0подтвердите до\u00A013:35 27\u00A0мая\u00A0— запрос отменится"
)

/**
 * Sample withdrawal list holding a single SquircleCell, so ContainerInfoBlock takes its icon-cell
 * branch for this model.
 */
private val withdrawalList = listOf(
    ContainerInfoItem.SquircleCell(
        "Бабушка Нина сможет снять деньги в\u00A0банкомате или\u00A0офисе Примера",
        IconsR.drawable.vienna_icon_logo
    )
)

private val withdrawalContainerInfo = TransactionConfirmModel.ContainerInfo(
    "Если подтвердите",
    StableList(withdrawalList)
)

private val preview2 = TransactionConfirmModel(
    withdrawalInfo,
    "Как проверить снятие?",
    withdrawalContainerInfo,
    false,
    "Отменить снятие"
)

@Composable
fun TransactionConfirmScreen(viewModel: TransactionConfirmViewModelImpl) {
    // collectAsState recomposes this function on each emission; reading .value here makes the
    // whole screen depend on the latest StateUpdate.
    val stateUpdate = viewModel.state().collectAsState().value
    // A null value means no state has been emitted yet, and nothing is drawn until one arrives.
    stateUpdate?.let {
        TransactionConfirmContent(
            content = it,
            onAction = viewModel::perform
        )
    }
}

@Composable
private fun TransactionConfirmContent(
    content: StateUpdate<*>,
    onAction: (TransactionConfirmEvent) -> Unit
) {
    // Both the body and the bottom bar read the same LCE; isError is checked first, so the normal
    // branch covers both loading and loaded states.
    val lce = content.stateLce
    if (!lce.isError()) {
        Scaffold(
            topBar = { TopBar(onAction = onAction) },
            bottomBar = {
                ConfirmationBlock(
                    content = content,
                    confirm = { onAction(TransactionConfirmEvent.Confirm) },
                    cancel = { onAction(TransactionConfirmEvent.Cancel) }
                )
            },
            backgroundColor = ViennaColors.backgroundPrimary
        ) { paddingValues ->
            TransactionConfirmBody(
                isLoading = lce.isLoading(),
                model = { lce.data },
                showHint = { onAction(TransactionConfirmEvent.ShowHint) },
                callOperator = { onAction(TransactionConfirmEvent.CallOperator) },
                modifier = Modifier.padding(paddingValues = paddingValues)
            )
        }
    } else {
        // Precondition: the error cause must be a TransactionConfirmException, because this cast
        // throws ClassCastException for any other type.
        val exception = lce.error.cause as TransactionConfirmException
        val isOtpConfirm = exception is TransactionConfirmException.OtpConfirmException
        // OTP failures get the short default title plus a subtitle; every other failure gets the
        // general title and a null description.
        val title = if (isOtpConfirm) {
            R.string.trust_hand_default_error_title_short
        } else {
            R.string.trust_hand_error_title
        }
        val description = if (isOtpConfirm) R.string.trust_hand_default_error_subtitle else null
        // Keyed on onAction so StubScreen receives the same callback instance across
        // recompositions until the action handler changes.
        val onBack = remember(onAction) { { onAction(TransactionConfirmEvent.Back) } }
        // Also keyed on the exception because the Retry event carries it back to the view model; a
        // new error yields a new callback.
        val onRetry = remember(onAction, exception) { { onAction(TransactionConfirmEvent.Retry(error = exception)) } }

        StubScreen(onBack, onRetry, title, description)
    }
}

@Composable
private fun TopBar(onAction: (TransactionConfirmEvent) -> Unit) {
    // The title is empty, so the bar shows only the back icon, which emits Back through the
    // remembered callback.
    val title = NavBarTitle("")
    val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
    val onBack = remember(onAction) { { onAction(TransactionConfirmEvent.Back) } }
    val navigationIcon = NavBarIcon(null, null, onBack, backIcon)

    // Status bar insets become content padding so the bar's content sits below the system status
    // bar.
    NavBar(
        contentPadding = WindowInsets.statusBars.asPaddingValues(),
        title = title,
        navigationIcon = navigationIcon,
        style = NavBarDefaults.style(backgroundColor = ViennaColors.backgroundPrimary)
    )
}

@Composable
private fun TransactionConfirmBody(
    isLoading: Boolean,
    model: () -> TransactionConfirmModel?,
    showHint: () -> Unit,
    callOperator: () -> Unit,
    modifier: Modifier
) {
    // The whole body scrolls as one column. The secondary background shows in the strip holding
    // the button row, between the two primary-colored panels.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(ViennaColors.backgroundSecondary, RectangleShape)
    ) {
        // Shared radius: the top panel rounds its bottom corners and the bottom panel rounds its
        // top corners, framing the button row between them.
        val cornerRadius = 20.dp

        // animateContentSize animates the height change when the skeleton is replaced by the real
        // summary, whose text can be taller or shorter.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
                .background(ViennaColors.backgroundPrimary, RectangleShape)
                .padding(bottom = 32.dp)
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, the placeholder is shown; once loading ends, a null model still
            // renders nothing here.
            SkeletonContainer(
                isContentVisible = !isLoading,
                placeholder = { LoadingPlaceholder() }
            ) {
                model()?.let { TopContainerBlock(model = it) }
            }
        }

        // Reads are wrapped in lambdas remembered per model lambda, so ButtonRow reads the model
        // only when it invokes them. A null model means not in progress and an empty hint label.
        val isAoInProgress = remember(model) { { model()?.isAoInProgress ?: false } }
        val hintText = remember(model) { { model()?.hintButtonText.orEmpty() } }

        ButtonRow(
            isLoading = isLoading,
            isAoInProgress = isAoInProgress,
            showHint = showHint,
            callOperator = callOperator,
            hintText = hintText
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(ViennaColors.backgroundPrimary, RectangleShape)
        ) {
            // Same skeleton pattern as the top panel: the info list placeholder shows while
            // loading, and a null model afterwards draws nothing.
            SkeletonContainer(
                isContentVisible = !isLoading,
                placeholder = { ContainerInfoPlaceholder() }
            ) {
                model()?.let { ContainerInfoBlock(model = it) }
            }
        }
    }
}

@Composable
private fun LoadingPlaceholder() {
    // Mirrors TopContainerBlock: two H2 lines for the title, one H1 line for the amount and two B2
    // lines for the deadline. The 16dp spacers match the block's 16dp spacedBy gap.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        SkeletonText(
            width = 220.dp,
            textStyle = ViennaTypography.H2.toTextStyle()
        )

        SkeletonText(
            width = 120.dp,
            textStyle = ViennaTypography.H2.toTextStyle()
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        SkeletonText(
            width = 140.dp,
            textStyle = ViennaTypography.H1.toTextStyle()
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        SkeletonText(
            width = 300.dp,
            textStyle = ViennaTypography.B2_MEDIUM.toTextStyle()
        )

        SkeletonText(
            width = 120.dp,
            textStyle = ViennaTypography.B2_MEDIUM.toTextStyle()
        )
    }
}

@Composable
private fun ContainerInfoPlaceholder() {
    Column {
        // The 24dp start padding lines up with the horizontal padding that ContainerInfoBlock
        // applies to the real section title.
        Column(modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 12.dp)) {
            SkeletonText(
                width = 180.dp,
                textStyle = ViennaTypography.H2.toTextStyle()
            )

            Spacer(modifier = Modifier.height(height = 4.dp))

            SkeletonText(
                width = 240.dp,
                textStyle = ViennaTypography.H3.toTextStyle()
            )
        }

        // Exactly two skeleton cells are drawn, whatever number of items the model later holds.
        ViennaSkeletonCell {
            SkeletonText(
                width = 200.dp,
                textStyle = ViennaTypography.B1_MEDIUM.toTextStyle()
            )
        }

        ViennaSkeletonCell {
            SkeletonText(
                width = 200.dp,
                textStyle = ViennaTypography.B1_MEDIUM.toTextStyle()
            )
        }
    }
}

@Composable
private fun TopContainerBlock(model: TransactionConfirmModel) {
    // The 24dp side padding keeps the centered text off the screen edges; the 16dp spacing
    // separates title, amount and deadline.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MaxLinesText(
            text = model.topContainerInfo.title,
            textStyle = ViennaTypography.H2,
            textAlign = TextAlign.Center
        )

        MaxLinesText(
            text = model.topContainerInfo.amountText,
            textStyle = ViennaTypography.H1,
            textAlign = TextAlign.Center
        )

        // Only the deadline text uses the secondary text color, which sets it apart from the title
        // and amount.
        MaxLinesText(
            text = model.topContainerInfo.timeLimitText,
            textStyle = ViennaTypography.B2_REGULAR,
            textColor = ViennaColors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ContainerInfoBlock(model: TransactionConfirmModel) {
    Column(verticalArrangement = Arrangement.Top) {
        val horizontalPadding = 24.dp
        // The title style starts from the default cell title padding and replaces only start and
        // end with 24dp, keeping the default top and bottom padding.
        GarroVoTitle(
            CellTitleModel(CellTitleText(model.containerInfo.title)),
            style = cellTitleStyle(
                contentPadding = cellTitleStyle().contentPadding.copy(
                    start = horizontalPadding,
                    end = horizontalPadding
                )
            )
        )

        // Items render in list order, and each is drawn by its kind. A SimpleCell becomes a
        // title-first text cell built from item.title and item.text; a SquircleCell becomes an
        // icon cell.
        for (item in model.containerInfo.items.list) {
            when (item) {
                is ContainerInfoItem.SimpleCell -> ViennaSimpleCell(
                    TitleFirstContent(TextValue(item.title), TextValue(item.text))
                )
                is ContainerInfoItem.SquircleCell -> item.SquircleCellItem()
            }
        }
    }
}

@Composable
private fun ContainerInfoItem.SquircleCell.SquircleCellItem() {
    // The icon is a drawable resource id carried by the item, and the four colors give the
    // squircle separate default and pressed looks.
    val iconPainter = painterResource(icon)
    val backgroundColor = ViennaColors.backgroundActionLow
    val pressedBackgroundColor = ViennaColors.backgroundActionLowPressed
    val iconColor = ViennaColors.iconAccent
    val pressedIconColor = ViennaColors.iconAccentPressed

    ViennaSquircleCell(
        model = SquircleIconModel(
            iconPainter,
            DefaultViennaSquircleColors(backgroundColor, iconColor, pressedBackgroundColor, pressedIconColor),
            null
        ),
        content = BigTitleContent(TextValue(text), null)
    )
}

@Composable
private fun ConfirmationBlock(
    content: StateUpdate<*>,
    confirm: () -> Unit,
    cancel: () -> Unit
) {
    val lce = content.stateLce
    // Unlike the body, this reads lce.data directly; before data arrives the model is null and
    // isAoInProgress falls back to false.
    val model = lce.data
    val isAoInProgress = model?.isAoInProgress ?: false

    // Order matters: confirm is always first, and the in-progress branch below shows only
    // buttons.first(). Cancel is left out while in progress, so the list holds one button then and
    // two otherwise.
    val buttons = buildList {
        // The confirm label is resolved only when a model exists, so during the first load the
        // button shows an empty label.
        val confirmText = model?.let { stringResource(R.string.trust_hand_transaction_confirm_button_confirm) }
        // Loading gives a disabled confirm button without a spinner. In progress gives a disabled
        // button with a spinner. Loaded and idle gives an enabled button.
        add(
            TorleViaModel(
                text = confirmText ?: "",
                onClick = confirm,
                isEnabled = !lce.isLoading() && !isAoInProgress,
                isLoading = isAoInProgress
            )
        )
        if (!isAoInProgress) {
            // The cancel label comes from the model (empty while it is null) and is clickable once
            // loading ends.
            add(
                TorleViaModel(
                    text = model?.cancelButtonText ?: "",
                    onClick = cancel,
                    isEnabled = !lce.isLoading(),
                    isLoading = false
                )
            )
        }
    }

    // Default container padding extended by the navigation bar inset
    val contentPadding = actionButtonsStyle().contentPadding +
        PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())

    // While loading, the second button also takes the primary style; once loaded it switches to
    // the secondary style.
    val style = if (lce.isLoading()) {
        actionButtonsStyle(
            contentPadding = contentPadding,
            backgroundColor = ViennaColors.backgroundPrimary,
            firstButtonStyle = primaryButtonStyle(),
            secondButtonStyle = primaryButtonStyle()
        )
    } else {
        actionButtonsStyle(
            contentPadding = contentPadding,
            backgroundColor = ViennaColors.backgroundPrimary,
            firstButtonStyle = primaryButtonStyle(),
            secondButtonStyle = secondaryButtonStyle()
        )
    }

    // In progress, a single button with the single-button style replaces the vertical container;
    // the style computed above is used only in the other branch.
    if (isAoInProgress) {
        ViennaActionButton(
            buttons.first(),
            style = singleActionButtonStyle(
                contentPadding = contentPadding,
                backgroundColor = ViennaColors.backgroundPrimary,
                buttonStyle = primaryButtonStyle()
            )
        )
    } else {
        ActionButtonsContainer(ButtonsOrientation.Vertical, buttons, style = style)
    }
}

@Composable
private fun ButtonRow(
    isLoading: Boolean,
    isAoInProgress: () -> Boolean,
    showHint: () -> Unit,
    callOperator: () -> Unit,
    hintText: () -> String
) {
    val spacing = 8.dp
    // The same 8dp is used as the outer padding and as the gap between the two buttons.
    Box(modifier = Modifier.padding(spacing)) {
        // While loading, one placeholder stands in for the whole row instead of the two buttons.
        if (isLoading) {
            ButtonRowPlaceholder()
        } else {
            // IntrinsicSize.Min bounds the row height by its children's minimum intrinsic height,
            // giving both weighted buttons a common height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // Both buttons are disabled while the operation is in progress; the lambdas are
                // invoked here, so their model reads happen in this scope.
                val isEnabled = !isAoInProgress()
                HintButton(onClick = showHint, isEnabled = isEnabled, text = hintText())
                CallButton(onClick = callOperator, isEnabled = isEnabled)
            }
        }
    }
}

@Composable
private fun RowScope.HintButton(onClick: () -> Unit, isEnabled: Boolean, text: String) {
    InfoButton(
        onClick = onClick,
        isEnabled = isEnabled,
        text = text,
        icon = painterResource(IconsR.drawable.vienna_icon_hint_ring)
    )
}

@Composable
private fun RowScope.CallButton(onClick: () -> Unit, isEnabled: Boolean) {
    InfoButton(
        onClick = onClick,
        isEnabled = isEnabled,
        text = stringResource(R.string.trust_hand_transaction_confirm_call),
        icon = painterResource(IconsR.drawable.vienna_icon_phone)
    )
}

@Composable
private fun RowScope.InfoButton(onClick: () -> Unit, isEnabled: Boolean, text: String, icon: Painter) {
    val rippleColor = ViennaColors.backgroundActionLow
    // The interaction source is remembered so press and ripple state survive recomposition of this
    // button.
    val interactionSource = remember { MutableInteractionSource() }
    // isEnabled goes into viennaClickable, which is where clicks are gated. weight(1f) splits the
    // row width equally between the hint and call buttons.
    val modifier = Modifier
        .viennaClickable(rippleColor, interactionSource, isEnabled, onClick = onClick)
        .weight(1f)
    val colors = TorleViaDefaults.colors(ViennaColors.backgroundPrimary)

    TorleVia(
        modifier = modifier,
        style = TorleViaDefaults.style(
            textParams = TorleViaDefaults.textParams(typography = ViennaTypography.B1_MEDIUM)
        ),
        colors = colors
    ) {
        // contentDescription is null because the Text next to the icon already carries the label.
        Icon(painter = icon, contentDescription = null)
        Text(text = text)
    }
}

@Composable
private fun ButtonRowPlaceholder() {
    // A single loading IconTextButton with empty text and zero padding serves as the row skeleton;
    // the chevron and colors give it its shape while it loads.
    val chevron = painterResource(IconsR.drawable.vienna_icon_chevron)
    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    val backgroundColor = ViennaColors.backgroundPrimary
    val squircleBackgroundColor = ViennaColors.backgroundElevated
    val squirclePressedBackgroundColor = ViennaColors.backgroundActionLowPressed
    val iconColor = ViennaColors.iconAccent
    val pressedIconColor = ViennaColors.iconAccentPressed

    IconTextButton(
        text = "",
        icon = chevron,
        isLoading = true,
        style = iconTextButtonStyle(
            contentPadding = contentPadding,
            backgroundColor = backgroundColor,
            squircleColors = DefaultViennaSquircleColors(
                squircleBackgroundColor,
                iconColor,
                squirclePressedBackgroundColor,
                pressedIconColor
            ),
            typography = ViennaTypography.B2_REGULAR
        )
    )
}
