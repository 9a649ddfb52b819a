/*
 * Error screen for the bank list: a full-size column on the background colour, with a top bar on
 * top and the error content filling the rest. The back icon calls viewModel.onBackClick and the
 * content's button calls onTransferByCardClick. All behaviour goes to the view model, and the
 * composable holds no state.
 */
package app.compose.lambda2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.torlemex.BanksErrorViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import errorstate.ErrorScreenContent
import insets.insetsWithPadding
import resources.localizedString
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import theme.ColorTokens
import topbar.ContactsBanksTopBar
import app.resources7.StringIds
import app.resources8.ViennaIconIds
import androidx.compose.foundation.layout.CurrentWindowInsets

// Full-screen error shown when the bank list could not be loaded.
@Composable
fun ErrorScreen(viewModel: BanksErrorViewModel) {
    Column(modifier = j2_2.k(Modifier.fillMaxSize().background(ColorTokens.background()))) {
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        // The icon model is rebuilt on every composition, and its click lambda calls onBackClick
        // on each tap.
        val navigationIcon = ViennaDefaultClickableIconModel(null, null, { viewModel.onBackClick() }, backIcon)
        ContactsBanksTopBar(
            windowInsets = insetsWithPadding(CurrentWindowInsets.systemBars(currentComposer), 16),
            title = null,
            navigationIcon = navigationIcon,
        )
        // Inside the Column this Box gets the height left below the top bar and fills it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The gradient runs from the primary token to the surface token, with the content also
            // tinted primary.
            val colors = ViennaSquircleColors(
                startColor = ColorTokens.primary(),
                endColor = ColorTokens.surface(),
                contentColor = ColorTokens.primary(),
                borderColor = ColorTokens.border(),
            )
            // The title, subtitle and button label all come from string resources, and the one
            // button offers transfer by card instead.
            ErrorScreenContent(
                colors = colors,
                title = localizedString(StringIds.valnodex_v2_banks_error_title),
                subtitle = localizedString(StringIds.valnodex_v2_banks_error_subtitle),
                buttonText = localizedString(StringIds.valnodex_v2_banks_error_transfer_by_card),
                onButtonClick = { viewModel.onTransferByCardClick() },
            )
        }
    }
}
