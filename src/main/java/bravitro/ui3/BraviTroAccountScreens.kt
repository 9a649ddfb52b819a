/*
 * Builds the Compose pieces of an account screen: an account cell with a refresh button, a screen
 * with a back bar over a centred loader, a bottom-sheet exit confirmation, and the shared back
 * navigation bar. BraviTroAccount puts AccountHeader inside CellSkeleton and gives both the same
 * CellStyle. BackTopBar combines BackNavigationBar with ScreenContainer. BackNavigationBar is also
 * used by DeviceConfirmScreen. Callbacks are passed down unchanged, so each click reaches the
 * caller's lambda.
 */
package bravitro.ui3

import accountformat.accountSubtitle
import accountformat.accountTitle
import accountstate.DigitalRubleAccountUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bottomsheet.ViennaBottomSheet
import cell.Cell
import cell.CellSkeleton
import cell.CellStyle
import app.ui.colors.SquircleIconModel
import cellcontent.CellIconButton
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTextContent
import celldefaults.CellDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import jalvavan.R as CommonR
import exitconfirm.ExitConfirmContent
import app.squircle.compose.DefaultViennaSquircleColors
import loader.Loader
import loader.LoaderSize
import app.navbar.ViennaTopAppBar
import screen.ViennaScreen
import theme.ViennaColors
import viennaicons.R as IconsR

@Composable
fun BraviTroAccount(
    accountState: DigitalRubleAccountUiState,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one style goes to both CellSkeleton and AccountHeader, so the placeholder and the real
    // cell get the same 12dp vertical content padding.
    val style = CellDefaults.style(contentPadding = PaddingValues(vertical = 12.dp))
    // Shown as a skeleton while the account is loading or failed to load
    CellSkeleton(
        modifier.fillMaxWidth(),
        accountState.account.isLoading() || accountState.account.isError(),
        style
    ) {
        // AccountHeader reads the account again itself, so it still gets an empty title when the
        // state holds no value.
        AccountHeader(style, accountState, onUpdateClick)
    }
}

@Composable
fun BackTopBar(
    onBackEvent: () -> Unit
) {
    // Despite its name, this draws a whole screen, not just a bar: the back navigation bar plus
    // the full-screen loader from ScreenContainer, with system bar insets applied to the screen.
    ViennaScreen(
        Modifier.systemBarsPadding(),
        { BackNavigationBar(onBackEvent) },
        { ScreenContainer(Modifier) }
    )
}

@Composable
fun ExitConfirmDialog(
    isLoading: Boolean,
    onAcceptClick: () -> Unit,
    onExitClick: () -> Unit
) {
    ViennaBottomSheet {
        // Arguments are positional and their order differs from this function's own parameters:
        // exit first, then accept, then isLoading. Swapping them would swap what the two actions
        // do.
        ExitConfirmContent(onExitClick, onAcceptClick, isLoading)
    }
}

@Composable
fun ScreenContainer(
    modifier: Modifier
) {
    // The loader sits centred on a primary background that fills all the space the caller allows.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ViennaColors.backgroundPrimary, RectangleShape)
    ) {
        Loader(
            modifier = Modifier.align(Alignment.Center),
            size = LoaderSize.Large
        )
    }
}

@Composable
fun AccountHeader(
    style: CellStyle,
    accountState: DigitalRubleAccountUiState,
    onUpdateClick: () -> Unit
) {
    val modifier = Modifier.fillMaxWidth()
    val rubleIcon = painterResource(IconsR.drawable.vienna_icon_digital_ruble)
    val backgroundAccent = ViennaColors.backgroundAccent
    val backgroundDisabled = ViennaColors.backgroundDisabled
    val iconAccent = ViennaColors.iconAccent
    val iconDisabled = ViennaColors.iconDisabled
    // Argument order is background accent, icon accent, background disabled, icon disabled.
    val iconColors = DefaultViennaSquircleColors(backgroundAccent, iconAccent, backgroundDisabled, iconDisabled)
    val leadingIcon = SquircleIconModel(rubleIcon, iconColors)

    // getOrNull gives null when there is no loaded account, for example while loading or after an
    // error. In that case the title becomes an empty string, while the subtitle is left out
    // entirely.
    val title = accountState.account.getOrNull()?.let { accountTitle(it) }
    val titleText = CellText(title ?: "", Int.MAX_VALUE)
    val subtitle = accountState.account.getOrNull()?.let { accountSubtitle(it) }
    val subtitleText = if (subtitle != null) CellText(subtitle, Int.MAX_VALUE) else null
    val textContent = CellTextContent(titleText, subtitleText)

    val refreshIcon = painterResource(IconsR.drawable.vienna_icon_refreshrepeat)
    // Keyed on onUpdateClick, this returns the same lambda instance on every recomposition until
    // the caller passes a different callback.
    val onClick = remember(onUpdateClick) { { onUpdateClick() } }
    // The cell has three parts: the ruble squircle icon first, the title and subtitle text next,
    // and a refresh icon button at the end that triggers onClick.
    Cell(
        leadingIcon,
        textContent,
        CellIconButton(null, refreshIcon, onClick),
        modifier,
        style = style
    )
}

@Composable
fun BackNavigationBar(
    onBackClick: () -> Unit
) {
    // The title comes from a string resource, not from the caller. The back icon calls
    // onBackClick.
    ViennaTopAppBar(
        title = stringResource(CommonR.string.jalvavan),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(IconsR.drawable.vienna_icon_back)
        )
    )
}
