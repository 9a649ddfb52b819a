/*
 * Shows the screen for connecting an account, driven by one state value from the view model.
 * ConnectAccountScreen observes that state and passes it, with the view model's perform, to
 * ConnectAccountContent, which draws one composable per state. The content state lists account
 * cells, a connect button and a disclaimer with tappable links. The empty and error states reuse
 * ThreeSlotContainer with the same top bar. Every user action goes back to the view model as a
 * ConnectAccountToEvlaRenEvent through the single onEvent callback.
 */
package evlaren.connectaccount.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.livedata.rememberLiveDataStateOf
import app.evlaren.di2.BankArrays
import app.evlaren.di2.BankDrawables
import app.evlaren.di2.BankStrings
import app.alrorio.ConnectAccountToEvlarenViewModel
import ru.telvoro.alrazo.compose.widget.squircle.v3.CustomBadge
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.compose11.AnnotatedText
import app.switchui.stringListValueOf
import app.switchui.stringValueOf
import app.ui.cell.CellSizeDefaults
import app.ui.cellcolors.CellColorDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import theme.ColorTokens
import theme.LocalViennaTypography
import app.common.ui.ThreeSlotContainer
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.progress.CoverBuilders
import app.ui.scaffold.ViennaScaffold
import app.vienna.clicks.clickableLinks
import app.vienna.link.ClickableText
import app.vienna.text.ClickableTextBuilder
import app.resources8.ViennaIconIds
import ru.telvoro.dalvinia.presentation.model.AccountCellModel
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenState

@Composable
fun ConnectAccountScreen(viewModel: ConnectAccountToEvlarenViewModel) {
    // Loading is shown until the LiveData first emits, and the delegated read recomposes the
    // screen on each new state.
    val state by viewModel.state().rememberLiveDataStateOf(ConnectAccountToEvlaRenState.Loading)
    ConnectAccountContent(state, viewModel::perform)
}

@Composable
fun ConnectAccountContent(state: ConnectAccountToEvlaRenState, onEvent: (ConnectAccountToEvlaRenEvent) -> Unit) {
    // Loading and EmptyAccountList are matched by equality against single values, while Content
    // and Error are matched with is because their branches read data from the state.
    when (state) {
        ConnectAccountToEvlaRenState.Loading -> LoadingView()
        ConnectAccountToEvlaRenState.EmptyAccountList -> EmptyAccountList(onEvent)
        is ConnectAccountToEvlaRenState.Content -> ContentView(state, onEvent)
        is ConnectAccountToEvlaRenState.Error -> ErrorView(state, onEvent)
    }
}

@Composable
fun ContentView(content: ConnectAccountToEvlaRenState.Content, onEvent: (ConnectAccountToEvlaRenEvent) -> Unit) {
    ViennaScaffold(
        modifier = Modifier.fillMaxSize().background(ColorTokens.backgroundPrimary(), RectangleShape),
        topBar = { ConnectAccountTopBar(onEvent) },
        backgroundColor = ColorTokens.backgroundPrimary(),
    ) {
        Column {
            // Cells follow the list order, and a click sends the cell's underlying account rather
            // than the whole AccountCellModel.
            content.accounts.forEach { accountModel ->
                AccountCell(
                    model = accountModel,
                    onClick = { onEvent(ConnectAccountToEvlaRenEvent.AccountSelected(accountModel.account)) },
                    modifier = Modifier,
                )
            }
            ConnectAccountButton(content.connectAccountButtonState, onEvent)
            DisclaimerText(
                modifier = Modifier,
                onLinkClick = { linkText -> onEvent(ConnectAccountToEvlaRenEvent.DisclaimerLinkClicked(linkText)) },
            )
        }
    }
}

/**
 * The badge appears only for accounts with isEvlaRen, and the chevron on the right only when
 * shouldShowTextIcon is true.
 */
@Composable
fun AccountCell(model: AccountCellModel, onClick: () -> Unit, modifier: Modifier) =
    ViennaSquircleCell(
        model = SquircleIconModel(
            painterResource(model.account.currencyDrawableRes),
            DefaultViennaSquircleColors(
                ColorTokens.backgroundSecondary(),
                ColorTokens.backgroundSecondary(),
                ColorTokens.iconPrimary(),
                ColorTokens.iconSecondary(),
            ),
            null,
            false,
            true,
            if (model.account.isEvlaRen) CustomBadge { EvlarenBadgeIcon() } else null,
        ),
        description = DescriptionFirstContent(
            TextValue(model.account.name),
            TextValue(model.account.balance),
        ),
        rightSideSelect = if (model.shouldShowTextIcon) {
            IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
        } else {
            null
        },
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        onLongClick = null,
        onClick = onClick,
        sizes = CellSizeDefaults.sizes(),
        colors = CellColorDefaults.colors(),
    )

@Composable
fun DisclaimerText(modifier: Modifier, onLinkClick: (String) -> Unit) {
    // Holds the latest text layout, filled by onTextLayout below, so clickableLinks can map a tap
    // position to a link; it stays null until the first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val text = stringValueOf(BankStrings.dalvinia_connect_account_disclaimer_text)
    val linkTexts = stringListValueOf(BankArrays.dalvinia_connect_account_disclaimer_link_texts)
    // The list's content hash is the key for the block below, so a new list with equal contents
    // does not rebuild the clickable text.
    val linkTextsHash = remember(linkTexts) { linkTexts.contentHashCode() }
    // Splits the disclaimer into plain parts and clickable link parts
    val clickableText = remember(text, linkTextsHash) {
        val builder = ClickableTextBuilder()
        var lastIndex = 0
        // Links are searched in list order, each from the end of the previous match. For "Read A
        // and B" with links A and B, "Read " goes in as text, A as a link and lastIndex becomes 6,
        // then " and " and B follow and lastIndex ends at 12. With the order B then A, "Read A and
        // " becomes plain text and A is never linked. A link text that is not found is skipped and
        // leaves lastIndex unchanged.
        linkTexts.forEach { linkText ->
            val startIndex = text.indexOf(linkText, lastIndex)
            if (startIndex >= 0) {
                if (startIndex > lastIndex) {
                    builder.appendText(text.substring(lastIndex, startIndex))
                }
                // The callback receives the link's own text, so the event identifies a link by its
                // wording.
                builder.appendLink(linkText) { onLinkClick(linkText) }
                lastIndex = startIndex + linkText.length
            }
        }
        // Appends whatever follows the last matched link; if no link matched, lastIndex is still 0
        // and the whole disclaimer becomes one plain part.
        if (lastIndex < text.length) {
            builder.appendText(text.substring(lastIndex))
        }
        ClickableText(builder)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo sits above the text and has no content description, so accessibility services
        // skip it.
        Image(
            painter = painterResource(BankDrawables.dalvinia_ic_logo_spb),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // The text is drawn from the annotated string built above, and tapping it depends on
        // layoutResult being set by onTextLayout.
        AnnotatedText(
            text = clickableText.annotatedString,
            modifier = Modifier.fillMaxWidth().clickableLinks(clickableText, layoutResult),
            textAlign = TextAlign.Center,
            onTextLayout = { layoutResult.value = it },
            style = LocalViennaTypography.current.caption,
        )
    }
}

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize().background(ColorTokens.backgroundPrimary(), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        CoverBuilders.CircularProgress(null, Modifier.align(Alignment.Center))
    }
}

@Composable
fun EmptyAccountList(onEvent: (ConnectAccountToEvlaRenEvent) -> Unit) {
    // Shows the top bar, an illustration and a footer, and only the bar and the footer can send
    // events.
    ThreeSlotContainer(
        loader = { ConnectAccountTopBar(onEvent) },
        dividerSlot = { EmptyAccountIllustration() },
        bottomContent = { EmptyAccountFooter(onEvent) },
    )
}

@Composable
fun ErrorView(error: ConnectAccountToEvlaRenState.Error, onEvent: (ConnectAccountToEvlaRenEvent) -> Unit) {
    // Unlike the empty state, no bottom content is given, so events come only from the top bar and
    // the error content.
    ThreeSlotContainer(
        loader = { ConnectAccountTopBar(onEvent) },
        dividerSlot = {
            ConnectErrorContent(error, onEvent)
        },
    )
}
