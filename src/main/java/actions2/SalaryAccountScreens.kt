/*
 * Renders the salary account restoration screen: a header image, then a rounded sheet of three
 * informational rows and two action buttons, with a back-arrow top bar drawn on top.
 * RestorationScreen lays out the image and passes its onEvent callback to ConfirmAccessContent, so
 * every tap on the screen becomes one of four SalaryAccountEvent values sent through that one
 * callback. The screen keeps no state of its own beyond the scroll position, and the caller
 * decides what each event does.
 */
package actions2

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel
import iconcolors.createColors
import icons.ViennaResources
import insets.insetsWithPadding
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.salaryaccount3.SalaryAccountDrawableIds
import app.salaryaccount3.SalaryAccountStringIds
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import theme.LocalViennaTypography
import theme.ViennaTokens

/**
 * Builds the confirmation sheet that sits below the header image. It holds a title, three icon
 * rows and two buttons. The confirm button sends ConfirmAccessClicked and the no-email button
 * sends NoAccessAndEmailClicked.
 */
@Composable
private fun ConfirmAccessContent(
    onEvent: (SalaryAccountEvent) -> Unit,
) {
    // The -20dp offset moves the sheet up so its rounded top overlaps the bottom 20dp of the
    // image. Offset only shifts drawing and leaves the layout space unchanged, so the scroll
    // content gains a 20dp empty strip at its end. The background needs the same rounded shape, or
    // the corners would be square against the image.
    Column(
        modifier = Modifier
            .offset(y = (-20).dp)
            .background(
                ViennaTokens.backgroundPrimary(),
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
    ) {
        // Only the title carries the 24dp side and 20dp top padding. The rows and buttons below
        // use their own components' spacing.
        Text(
            text = stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp),
            style = LocalViennaTypography.current.h1
        )
        // The three rows differ only in icon and string resource, and all three share the
        // iconPrimary on backgroundSecondary colouring. Passing null for rightSideContent leaves
        // the trailing side of each row empty.
        SquircleCell(
            squircle = SquircleIconModel(
                asset = painterResource(
                    id = ViennaResources.Icons.Icon.vienna_icon_info_ring
                ),
                colors = createColors(
                    contentColorToken = ViennaTokens.iconPrimary(),
                    backgroundColorToken = ViennaTokens.backgroundSecondary()
                )
            ),
            leftSideContent = TitleFirstContent(
                title = TextValue(
                    stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_item_0)
                )
            ),
            rightSideContent = null
        )
        SquircleCell(
            squircle = SquircleIconModel(
                asset = painterResource(
                    id = ViennaResources.Icons.Icon.vienna_icon_blocked
                ),
                colors = createColors(
                    contentColorToken = ViennaTokens.iconPrimary(),
                    backgroundColorToken = ViennaTokens.backgroundSecondary()
                )
            ),
            leftSideContent = TitleFirstContent(
                title = TextValue(
                    stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_item_1)
                )
            ),
            rightSideContent = null
        )
        SquircleCell(
            squircle = SquircleIconModel(
                asset = painterResource(
                    id = ViennaResources.Icons.Icon.vienna_icon_mail
                ),
                colors = createColors(
                    contentColorToken = ViennaTokens.iconPrimary(),
                    backgroundColorToken = ViennaTokens.backgroundSecondary()
                )
            ),
            leftSideContent = TitleFirstContent(
                title = TextValue(
                    stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_item_2)
                )
            ),
            rightSideContent = null
        )
        // Fixed 46dp gap between the last information row and the buttons; it does not stretch to
        // fill the screen.
        Spacer(
            modifier = Modifier.height(46.dp)
        )
        // The buttons are stacked vertically in list order, so the confirm action appears above
        // the no-email action.
        ActionButtonsContainer(
            orientation = Orientation.Vertical,
            buttons = listOf(
                TorleViaModel(
                    label = stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_action_confirm),
                    onClick = {
                        onEvent(SalaryAccountEvent.ConfirmAccessClicked)
                    }
                ),
                TorleViaModel(
                    label = stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_action_no_email),
                    onClick = {
                        onEvent(SalaryAccountEvent.NoAccessAndEmailClicked)
                    }
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Public entry point for the screen; the caller's onEvent receives NavigateBack,
 * ConfirmAccessClicked and NoAccessAndEmailClicked.
 */
@Composable
fun RestorationScreen(
    onEvent: (SalaryAccountEvent) -> Unit
) {
    // A Box is used so that later children stack over earlier ones. Navigation bar padding keeps
    // the bottom buttons clear of the system navigation bar.
    Box(
        modifier = Modifier.navigationBarsPadding()
    ) {
        // The whole image-plus-sheet column scrolls as one unit, so on short screens the buttons
        // can be reached by scrolling.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // The image is limited to a 362dp height. FillHeight scales it to fill that height and
            // keeps its aspect ratio, so its width follows from the source proportions. It is
            // decorative, hence the null content description.
            Image(
                painter = painterResource(
                    id = SalaryAccountDrawableIds.salaryaccount_ic_salary_account_restoration_bg
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 362.dp),
                contentScale = ContentScale.FillHeight
            )
            ConfirmAccessContent(onEvent = onEvent)
        }
        // The top bar is drawn over the scrollable content.
        ViennaTopAppBar(
            navigationIcon = ViennaDefaultClickableIconModel(
                asset = painterResource(
                    id = ViennaResources.Icons.Icon.vienna_icon_back
                ),
                onClick = {
                    onEvent(SalaryAccountEvent.NavigateBack)
                }
            ),
            windowInsets = insetsWithPadding(WindowInsets.statusBars, 16.dp),
            title = "",
            titleStyle = ViennaDefaults.createLabelStyle(
                color = ViennaTokens.appBarContent,
                containerColor = ViennaTokens.appBarContainer
            )
        )
    }
}
