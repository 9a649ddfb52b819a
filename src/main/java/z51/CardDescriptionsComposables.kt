/*
 * Composables for a screen that lists card descriptions above two pinned action buttons, plus a
 * loading placeholder and a back-only top bar. CardDescriptionsContent wraps DescriptionsBlock in
 * a Screen whose nav bar shows the model title and a back icon, and passes it a vertical-scroll
 * modifier. DescriptionsBlock draws one DescriptionCell per description in a column and overlays
 * TwoButtons at the bottom of the same Box. The measured height of the buttons is fed back into a
 * spacer at the end of the column, so the last cell can scroll out from under the buttons.
 */
package z51

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonsHint
import buttons.PrimaryButton
import buttons.SecondaryButton
import cell.Cell
import cell.CellIcon
import cellstyle.CellDefaults
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import colors.IconColors
import icons.R
import navbar.NavBar
import navbar.NavBarDefaults
import navbar.NavBarTitle
import navbar.NavBarTitleText
import ru.telvoro.cardblockV2.presentation.model.ButtonUiModel
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel
import screen.BottomContainer
import screen.Screen
import slots.IconSlot
import spinner.Spinner
import spinnersizes.SpinnerSize
import theme.AppColors
import androidx.compose.ui.text.AnnotatedString

/**
 * Pads the nav bar by the top status-bar inset only, so it sits below the status bar without
 * picking up side or bottom insets; the title is empty unless one is passed.
 */
@Composable
fun TopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = ""
) {
    NavBar(
        modifier = modifier.padding(
            WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()
        ),
        title = title,
        leftSlotIcon = IconSlot(
            null,
            null,
            onClick = onBackClick,
            icon = painterResource(R.drawable.vienna_icon_back)
        )
    )
}

@Composable
fun DescriptionsBlock(
    model: CcDescriptionsUiModel,
    targetButtonModel: ButtonUiModel,
    nonTargetButtonModel: ButtonUiModel,
    modifier: Modifier
) {
    // Holds the last measured height of the button block. It starts at 0, so the first pass has no
    // extra space; once the buttons are laid out, the write in onGloballyPositioned triggers a
    // recomposition that grows the spacer.
    var bottomContentPadding by remember { mutableIntStateOf(0) }
    // The outer Box takes a fresh Modifier while the caller's modifier, which carries the scroll,
    // goes to the Column, so only the descriptions scroll and the buttons stay pinned.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = modifier.padding(horizontal = 24.dp)) {
            // Cells follow list order; an empty list leaves only the spacer in the column.
            model.descriptions.forEach { description ->
                DescriptionCell(description.icon, description.description)
            }
            // Leaves room under the descriptions for the buttons drawn on top
            Spacer(Modifier.height(bottomContentPadding.dp))
        }

        // Button labels come from each model's string resource id, and each model's action is
        // passed through unchanged as the click handler.
        TwoButtons(
            targetButtonText = stringResource(targetButtonModel.textRes),
            nonTargetButtonText = stringResource(nonTargetButtonModel.textRes),
            modifier = com.bumptech.glide.d_2.R(Modifier.align(Alignment.BottomCenter), false)
                .padding(horizontal = 24.dp)
                .onGloballyPositioned { bottomContentPadding = it.size.height },
            additionalText = model.additionalText,
            onClickTargetButton = targetButtonModel.action,
            onClickNonTargetButton = nonTargetButtonModel.action
        )
    }
}

@Composable
fun CardDescriptionsContent(
    model: CcDescriptionsUiModel,
    onBackClick: () -> Unit,
    targetButtonModel: ButtonUiModel,
    nonTargetButtonModel: ButtonUiModel,
    modifier: Modifier = Modifier
) {
    // Remembered here so the scroll position survives recomposition of DescriptionsBlock.
    val scrollState = rememberScrollState()
    // The model title fills both text slots of NavBarTitleText; the content padding is 24 start,
    // 16 top, 24 end and 24 bottom.
    Screen(
        modifier = j2_2.t(modifier),
        title = NavBarTitle(
            NavBarTitleText(AnnotatedString(model.title), AnnotatedString(model.title)),
            null,
            null
        ),
        slotLeftTop = IconSlot(
            null,
            null,
            onClick = onBackClick,
            icon = painterResource(R.drawable.vienna_icon_back)
        ),
        style = NavBarDefaults.style(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)
        ),
        content = {
            DescriptionsBlock(
                model,
                targetButtonModel,
                nonTargetButtonModel,
                Modifier.verticalScroll(scrollState)
            )
        }
    )
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // Fills the screen with the background colour, centres a 32 dp spinner with a 4 dp stroke and
    // draws the back-only nav bar above it; the caller's modifier reaches only the NavBar.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Spinner(
            modifier = Modifier.align(Alignment.Center),
            size = SpinnerSize(32.dp, 4.dp)
        )
        NavBar(
            modifier = modifier.padding(
                WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()
            ),
            title = "",
            leftSlotIcon = IconSlot(
                null,
                null,
                onClick = onBackClick,
                icon = painterResource(R.drawable.vienna_icon_back)
            )
        )
    }
}

/**
 * Renders a single-line cell from a drawable id and text, with no subtitle; the "description_cell"
 * test tag lets UI tests find and count the cells.
 */
@Composable
fun DescriptionCell(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    Cell(
        style = CellDefaults.style(contentPadding = PaddingValues(vertical = 12.dp)),
        slotLeftIcon = CellIcon(
            icon = painterResource(icon),
            colorTheme = IconColors(
                content = AppColors.iconContent,
                secondaryContent = AppColors.iconSecondaryContent,
                container = AppColors.iconContainer,
                secondaryContainer = AppColors.iconSecondaryContainer
            )
        ),
        slotTitle = CellTitle(CellText(text), null),
        slotSubtitle = null,
        modifier = modifier.testTag("description_cell")
    )
}

@Composable
fun TwoButtons(
    targetButtonText: String,
    nonTargetButtonText: String,
    onClickTargetButton: () -> Unit,
    onClickNonTargetButton: () -> Unit,
    modifier: Modifier,
    additionalText: String?
) {
    // Stacks the primary button above the secondary one, then a hint only when additionalText is
    // non-null, so an empty string still shows an empty hint.
    BottomContainer(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        PrimaryButton(text = targetButtonText, onClick = onClickTargetButton)
        SecondaryButton(text = nonTargetButtonText, onClick = onClickNonTargetButton)
        if (additionalText != null) {
            ButtonsHint(text = additionalText)
        }
    }
}
