/*
 * Draws a full-screen error view. A top bar's back icon calls onClickBack, and below it a centered
 * error block shows a broken-heart icon, an error title and a reload action wired to
 * onClickRefresh. Both texts come from string resources, and every color comes from ColorTokens.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import errorview.ViennaError
import icon.iconBackground
import icon.iconGradient
import app.clickableicon.ViennaDefaultClickableIconModel
import qualelix.R
import style.ActionColors
import theme.ColorTokens
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import vienna.R as ViennaR
import widget.imageStyle

@Composable
fun ErrorContent(onClickBack: () -> Unit, onClickRefresh: () -> Unit) {
    // statusBarsPadding comes after background, so the paletteB fill extends under the status bar
    // while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.paletteB)
            .statusBarsPadding()
    ) {
        // The container color is the column's paletteB, so the bar blends into the screen behind
        // it. The two null arguments to the clickable icon model are passed as they stand.
        ViennaTopAppBar(
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(null, null, onClickBack, painterResource(ViennaR.drawable.vienna_icon_back)),
            colors = ViennaDefaults.topAppBarStyle(
                containerColor = ColorTokens.paletteB,
                navigationIconColor = ColorTokens.iconPrimary
            )
        )
        // weight(1f) gives this box all the height left under the top bar, so the error block is
        // centered in that remaining space. navigationBarsPadding keeps the block clear of the
        // navigation bar.
        Box(
            modifier = Modifier
                .weight(1f)
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            val title = stringResource(R.string.qualelix_error_text)
            val icon = painterResource(ViennaR.drawable.vienna_icon_heart_broken)
            // The icon is tinted iconSecondary and drawn over a gradient background running from
            // paletteF to iconPrimary.
            val errorImageStyle = imageStyle(
                tint = ColorTokens.iconSecondary,
                background = iconBackground(iconGradient(ColorTokens.paletteF, ColorTokens.iconPrimary))
            )
            ViennaError(
                imageStyle = errorImageStyle,
                image = icon,
                actionColors = ActionColors(
                    ColorTokens.paletteE,
                    ColorTokens.contentPrimary,
                    ColorTokens.backgroundDisabled,
                    ColorTokens.contentDisabled
                ),
                title = title,
                actionText = stringResource(R.string.qualelix_reload_text),
                onRefreshClicked = onClickRefresh
            )
        }
    }
}
