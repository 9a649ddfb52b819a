/*
 * Shows a full-screen "all tasks completed" state: a top bar with only a back icon above a status
 * item with an icon, title and subtitle. The Column stacks the bar over a Box that takes the
 * remaining height, so the status item is centered in the space below the bar. The caller's
 * backgroundColor is used both for the Column and for the bar's container, so the two read as one
 * surface. The caller's onClickBack runs when the back icon is tapped.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import qualelix.di.QualeLixStringIds
import app.squircle.compose.DefaultViennaSquircleColors
import statusitem.ViennaStatusItem
import statusitemstyle.brideRenStyle
import theme.ColorTokens
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds

@Composable
public fun AllTasksCompletedScreen(
    backgroundColor: Color,
    onClickBack: () -> Unit,
) {
    // statusBarsPadding comes after background, so the color also fills behind the status bar
    // while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .statusBarsPadding()
    ) {
        // The title is an empty string, so the bar shows only the navigation icon, which calls
        // onClickBack directly.
        ViennaTopAppBar(
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                onClick = onClickBack,
                painter = painterResource(ViennaIconIds.vienna_icon_back),
            ),
            colors = ViennaDefaults.topAppBarStyle(
                containerColor = backgroundColor,
                navigationIconColor = ColorTokens.iconPrimary,
            ),
        )
        // weight(1f) gives this Box all the height the bar leaves free. The 12.dp bottom padding
        // and the navigation bar inset add together, keeping the centered item clear of the system
        // navigation bar.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 12.dp)
                .navigationBarsPadding(),
        ) {
            // The four squircle color tokens are passed by position, so their order has to follow
            // the parameter order of DefaultViennaSquircleColors.
            ViennaStatusItem(
                modifier = Modifier.align(Alignment.Center),
                style = brideRenStyle(
                    iconAlarmColor = ColorTokens.iconPrimary,
                    iconShapeBackgroundColor = ColorTokens.iconBackground,
                ),
                icon = painterResource(ViennaIconIds.vienna_icon_entertainment_2),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleStart,
                    ColorTokens.squircleStartIcon,
                    ColorTokens.squircleEnd,
                    ColorTokens.squircleEndIcon
                ),
                title = stringResource(QualeLixStringIds.qualelix_all_tasks_is_completed_title),
                description = stringResource(QualeLixStringIds.qualelix_all_tasks_is_completed_subtitle)
            )
        }
    }
}
