/*
 * Composables for the bank-selection screen. BanksRoute collects the view model's state, starting
 * from Loading, and passes it to BanksStateContent. BanksStateContent shows a centred spinner
 * while loading, or a lazy list of bank items once content arrives. Selecting an item goes back to
 * the view model's onBankClick. The other functions are standalone pieces: a search button, a tip
 * with an optional by-card action, a title row with an icon, and a transfer-forbidden tip. None of
 * them share state, and each reads theme tokens and localized strings during composition.
 */
package app.compose.lambda2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.torlemex.ContactsBanksViewModel
import torlemex.bankItems
import torlevia.TorleViaDefaults
import celltitle.CellTitleAppearances
import celltitle.CellTitleColorDefaults
import celltitle.CellTitleModel
import flowstate.collectState
import app.ui.colors.SquircleIconModel
import progress.CircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import resources.localizedString
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import search.SearchFieldButton
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import text.PlainText
import theme.ColorTokens
import theme.LocalTypography
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip
import app.resources7.LogoIds
import app.resources7.StringIds
import app.resources8.ViennaIconIds

@Composable
fun BankSearchField(onClick: () -> Unit) {
    // The painter is resolved on every composition and bundled with a colour set into the squircle
    // icon model that the search button draws.
    val searchIcon = painterResource(ViennaIconIds.vienna_icon_search)
    // The gradient runs from the accent token to the surface token, and the content is tinted with
    // the primary token.
    val colors = ViennaSquircleColors(
        startColor = ColorTokens.accent(),
        endColor = ColorTokens.surface(),
        contentColor = ColorTokens.primary(),
        borderColor = ColorTokens.border(),
    )
    val icon = SquircleIconModel(icon = searchIcon, colors = colors, containerModifier = null)
    // The field is only a button, and no text is entered here; tapping it forwards to onClick with
    // no arguments.
    SearchFieldButton(
        placeholder = localizedString(StringIds.valnodex_v2_find_bank),
        onClick = { onClick() },
        icon = icon,
    )
}

@Composable
fun BanksStateContent(state: BanksState, onSelect: (Any?) -> Unit) {
    // Content renders its list of UI models, and Loading fills the available space with a
    // regular-size spinner centred in a Box.
    when (state) {
        is BanksState.Content -> {
            BanksList(list = state.uiModelsList, onSelect = onSelect)
        }
        BanksState.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgress(
                    modifier = Modifier.align(Alignment.Center),
                    dimensions = ViennaCircularProgressDefaults.regular,
                )
            }
        }
    }
}

@Composable
fun BanksList(list: List<Any?>, onSelect: (Any?) -> Unit) {
    // The list takes the full size, and bankItems receives onSelect so that each item can report
    // its own model when tapped.
    LazyColumn(modifier = j2_2.j(Modifier.fillMaxSize())) {
        bankItems(list, onSelect)
    }
}

@Composable
fun BanksRoute(viewModel: ContactsBanksViewModel) {
    // The initial value is Loading, so the spinner shows until the view model's flow emits its
    // first state; reading value here makes the screen recompose on each later emission.
    val state = collectState(viewModel.state(), BanksState.Loading).value
    // The selected item, typed Any?, is handed to onBankClick unchanged.
    BanksStateContent(state = state, onSelect = { viewModel.onBankClick(it) })
}

// Tip with an optional "by card" action; the button text is shown only when transfer by card is possible.
@Composable
fun PaymentMethodButton(text: String, byCard: Boolean, onClick: () -> Unit) {
    // The modifier insets the tip by 24 dp on each side, and its dimensions add a further 24 dp of
    // start and end padding of their own.
    val modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp)
    val appearance = DefaultTipsFactory.appearance()
    val dimensions = DefaultTipsFactory.dimensions(startPadding = 24.dp, endPadding = 24.dp)
    // For example, byCard = false gives a null button text, so the tip shows only its title.
    val buttonText = if (byCard) {
        localizedString(StringIds.valnodex_v2_by_card)
    } else {
        null
    }
    ViennaTip(
        modifier = modifier,
        title = text,
        buttonText = buttonText,
        onButtonClick = { if (byCard) onClick() },
        appearance = appearance,
        dimensions = dimensions,
    )
}

@Composable
fun SbpTitle(text: String) {
    Box {
        // The text is wrapped as PlainText, and the second CellTitle argument is passed as null.
        val title = CellTitleModel(PlainText(text))
        val style = LocalTypography.current.title
        // The row uses 24 dp horizontal and 12 dp vertical padding with the title typography from
        // the current theme.
        val appearance = CellTitleAppearances.appearance(
            contentPadding = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp),
            textStyle = style,
        )
        CellTitle(
            title,
            null,
            sizes = appearance,
            style = CellTitleColorDefaults.colors(titleColor = ColorTokens.textPrimary()),
        )
        // The image is drawn after CellTitle in the same Box, so it sits above it, vertically
        // centred, 24 dp from the end and 24 dp square; its null content description hides it from
        // accessibility.
        val iconModifier = Modifier.align(Alignment.CenterEnd).padding(end = 24.dp).size(24.dp)
        Image(
            painter = painterResource(ViennaIconIds.vienna_icon_sbp),
            contentDescription = null,
            modifier = iconModifier,
        )
    }
}

@Composable
fun TransferForbiddenDialog(onAllow: () -> Unit) {
    // The outer spacing is 8 dp horizontally and 16 dp vertically, narrower than the 24 dp used by
    // the other tips here.
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp)
    val title = localizedString(StringIds.valnodex_v2_transfer_forbidden_title)
    // The colours are swapped relative to the search icon: the primary token is the background and
    // the surface token is the text, and both button appearances use the same default.
    val appearance = DefaultTipsAppearance(
        backgroundColor = ColorTokens.primary(),
        primaryButtonAppearance = TorleViaDefaults.appearance(),
        secondaryButtonAppearance = TorleViaDefaults.appearance(),
        textColor = ColorTokens.surface(),
    )
    val dimensions = DefaultTipsFactory.dimensions(startPadding = 24.dp, endPadding = 24.dp)
    // The single button calls onAllow directly; nothing is remembered here, so the caller decides
    // when to stop showing the tip.
    ViennaTip(
        modifier = modifier,
        title = title,
        buttonText = localizedString(StringIds.valnodex_v2_transfer_forbidden_button_allow),
        onButtonClick = onAllow,
        iconRes = LogoIds.valnodex_v2_icv_logo_sbp_small,
        appearance = appearance,
        dimensions = dimensions,
    )
}
