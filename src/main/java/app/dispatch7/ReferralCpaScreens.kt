/*
 * Builds the CPA details screen. The route passes the view model's perform as the only event sink.
 * The screen wraps an image screen whose nav bar shows a single title string and a back icon that
 * sends CPADetailsEvent.NavIconClick. The body is CpaDetailsContent with the same callback.
 * TitledBanner is a separate cell with a tinted squircle icon, a title and a description, all
 * given as resource ids.
 */
package app.dispatch7

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue as CellText
import cellcontent.TitleContent
import icons.R as IconsR
import navbar.NavBarDefaults
import navbar.NavBarModel
import navbar.NavBarTitle
import navicon.NavIconModel
import referral.R
import ru.telvoro.mimemex.presentation.model.event.CPADetailsEvent
import screens.ViennaImageScreen
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import theme.ViennaColors
import app.referral.CpaDetailsViewModel

@Composable
fun CpaDetailsRoute(
    viewModel: CpaDetailsViewModel,
) {
    CpaDetailsScreen(onEvent = viewModel::perform)
}

@Composable
fun CpaDetailsScreen(
    onEvent: (CPADetailsEvent) -> Unit,
) {
    val title = stringResource(R.string.referral_invite_friends_cpa_details_title)
    // The same title string fills both arguments of NavBarTitle.
    ViennaImageScreen(
        image = painterResource(R.drawable.cpa_details_image),
        navBar = NavBarModel(NavBarTitle(TextValue(title), TextValue(title)), null, null),
        modifier = Modifier.fillMaxSize(),
        navIcon = NavIconModel(
            null,
            "onNavIconClick",
            { onEvent(CPADetailsEvent.NavIconClick) },
            painterResource(IconsR.drawable.vienna_icon_back),
        ),
        colors = NavBarDefaults.colors(containerColor = ViennaColors.navBarBackground()),
    ) {
        CpaDetailsContent(onEvent)
    }
}

@Composable
fun TitledBanner(
    imageId: Int,
    iconColor: Color,
    iconBackgroundColor: Color,
    titleId: Int,
    descId: Int,
    modifier: Modifier = Modifier,
) {
    // The caller chooses only the icon color and its background. The other two colors are the
    // theme's disabled icon and background colors, in the same argument order that
    // ReloadErrorState uses for its error icon.
    SquircleCell(
        SquircleIconModel(
            painterResource(imageId),
            DefaultViennaSquircleColors(
                iconColor,
                ViennaColors.iconDisabled(),
                iconBackgroundColor,
                ViennaColors.backgroundDisabled(),
            ),
        ),
        TitleContent(CellText(stringResource(titleId)), CellText(stringResource(descId))),
        null,
        modifier,
    )
}
