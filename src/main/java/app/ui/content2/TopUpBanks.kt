/*
 * Renders a top-up panel: a row of bank tiles ending in a fixed "other bank" tile, with a details
 * line under it that ends in an inline icon. BankItemsScreen reads the list state and shows either
 * skeleton tiles or real ones. Each BankItem loads its own logo into its own state and passes it
 * to BankItemContent, which draws a skeleton, the bitmap or a first-letter placeholder. Every
 * tile, the trailing button included, reports taps through the same onEvent callback, and the
 * trailing button sends BankItemModel.EMPTY instead of a bank.
 */
package app.ui.content2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gartero.ui.util.ResultHolder
import text.Text
import app.resources8.ViennaIconIds
import ru.telvoro.accounttransfers.presentation.model.topup.BankItemModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import vienna.skeleton.SkeletonList
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel
import skeleton.skeletonColors
import accounttransfers3.AccountTransfersStrings
import theme.VTheme
import topup.ResultLce
import gartero.ui.util.StateUpdate

/**
 * Shared square size for the logo box, the logo skeleton and the other-bank tile, so all tiles
 * line up.
 */
val logoSize = 56.dp
/**
 * Used as the corner radius of the tile clip and passed to the logo skeleton, not as a gap between
 * tiles.
 */
val itemSpacing = 16.dp

@Composable
fun BankItem(
    bank: BankItemModel,
    onEvent: (BankItemModel) -> Unit
) {
    val logoUrl = bank.logoUrl
    val context = LocalContext.current
    // The loader gets the displayed size in pixels for both width and height, for example 56dp at
    // density 2.0 gives 112 px.
    val sizePx = with(LocalDensity.current) { logoSize.roundToPx() }

    // The logo is loaded again whenever the URL changes
    val logoState: SimpleLce<*> = produceState<SimpleLce<*>>(
        ResultLce(Result.success(null)), logoUrl
    ) {
        // The loader runs inside the producer coroutine and its result replaces the initial
        // success-with-null value. Only logoUrl is a key, so a change of context or density alone
        // does not restart loading.
        value = LogoLoader(context, sizePx, sizePx, logoUrl)
    }.value

    BankItemContent(bank, onEvent, logoState)
}

@Composable
fun BankItemContent(
    bank: BankItemModel,
    onEvent: (BankItemModel) -> Unit,
    logoState: SimpleLce<*>
) {
    // Keyed on bank and onEvent so the click lambda keeps its identity across recompositions; a
    // change to either builds a new one.
    val onClick = remember(bank, onEvent) { { onEvent(bank) } }

    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(logoSize)
                .clip(RoundedCornerShape(itemSpacing))
        ) {
            // States are tested in the order loading, data, then error. A state matching none of
            // them throws.
            when {
                // withTitle is false, so only the logo-sized skeleton is drawn, filling the
                // clipped box.
                logoState.isLoading() -> LoadingItems(Modifier.matchParentSize(), false)

                logoState.isData() -> {
                    // A data state must carry a non-null ImageBitmap, because the payload is
                    // asserted with !!.
                    val finalBitmap = logoState.getData<ImageBitmap>()!!

                    Image(
                        painter = BitmapPainter(finalBitmap),
                        contentDescription = bank.localizedName(),
                        modifier = Modifier.matchParentSize()
                    )
                }

                logoState.isError() -> {
                    // The cause only has to be present and is not used; any load error ends in the
                    // letter placeholder.
                    logoState.requireCause<Throwable>()!!

                    LogoPlaceholder(Modifier.matchParentSize(), bank.localizedName())
                }

                else -> throw IllegalStateException("inlinedFold incorrect state")
            }
        }
        // The 80dp width is the same as the skeleton boxes and the other-bank label, so names wrap
        // inside the same column width.
        Text(
            text = bank.localizedName(),
            modifier = Modifier
                .padding(top = 8.dp)
                .width(80.dp),
            textAlign = TextAlign.Center,
            style = VTheme.fonts.compactStrong
        )
    }
}

@Composable
fun LogoPlaceholder(
    modifier: Modifier,
    name: String
) {
    Box(
        modifier = modifier
            .background(VTheme.colors.palette.S),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = name.take(1)
        )
    }
}

@Composable
fun LoadingItems(
    modifier: Modifier = Modifier, withTitle: Boolean
) {
    // The first model is a logo-sized square. When withTitle is set, a 48x10dp bar with top
    // padding is added below it to stand in for the name.
    val items = buildList {
        add(SkeletonSingleModel(PaddingValues(), logoSize, logoSize, itemSpacing, skeletonColors(), false, false))
        if (withTitle) {
            add(
                SkeletonSingleModel(
                    PaddingValues(start = 4.dp, top = 12.dp, end = 4.dp),
                    48.dp,
                    10.dp,
                    4.dp,
                    skeletonColors(),
                    false,
                    false
                )
            )
        }
    }

    SkeletonList(ViennaSkeletonListModel(items, PaddingValues())
        , modifier = modifier
    )
}

@Composable
fun BankItemsScreen(
    modifier: Modifier = Modifier,
    bankItemsState: StateUpdate<*>,
    onEvent: (BankItemModel) -> Unit
) {
    val bankState = bankItemsState.stateLce

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
    ) {
        when {
            // Loading shows three skeleton tiles next to the real other-bank button, so that
            // option can be tapped before the banks arrive.
            bankState.isLoading() -> LoadingScreen(Modifier.padding(horizontal = 12.dp), onEvent)
            bankState.isData() -> {
                // The payload is asserted non-null and its items go straight to the row, in list
                // order.
                bankState.getData<ResultHolder<*>>()!!.let { result ->
                    BankItemsColumn(Modifier.padding(horizontal = 12.dp), result.items, onEvent)
                }
            }

            bankState.isError() -> {
                // The error is not shown: once a cause is confirmed, the screen falls back to the
                // same skeleton row as loading.
                bankState.requireCause<Throwable>()!!
                LoadingScreen(Modifier.padding(horizontal = 12.dp), onEvent)
            }

            else -> throw IllegalStateException("inlinedFold incorrect state")
        }

        // The details line is drawn below the row in every state.
        DetailsText(
            Modifier
                .padding(horizontal = 24.dp)
        )
    }
}

@Composable
fun BankItemsColumn(
    modifier: Modifier,
    bankItems: List<BankItemModel>,
    onEvent: (BankItemModel) -> Unit,
) {
    // SpaceBetween spreads the bank tiles and the trailing button across the full width in one
    // non-scrolling row.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
    ) {
        bankItems
            .forEach {
                BankItem(
                    it,
                    onEvent
                )
            }

        TopUpFromOtherBankButton(onEvent)
    }

}

@Composable
fun LoadingScreen(modifier: Modifier, onEvent: (BankItemModel) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // A fixed count of three skeleton tiles, each in an 80dp box like a real tile.
        repeat(3) {
            Box(
                modifier = Modifier.width(80.dp),
                contentAlignment = Alignment.Center
            ) {
                LoadingItems(withTitle = true)
            }
        }

        TopUpFromOtherBankButton(onEvent)
    }
}

@Composable
fun TopUpFromOtherBankButton(onEvent: (BankItemModel) -> Unit) {
    // EMPTY stands for the other-bank choice, so the onEvent handler must tell it apart from a
    // real bank.
    val onClick = remember(onEvent) { { onEvent(BankItemModel.EMPTY) } }

    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(logoSize)
                .clip(RoundedCornerShape(itemSpacing))
                .background(VTheme.colors.palette.S),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(ViennaIconIds.vienna_icon_branch_in_bank_),
                contentDescription = stringResource(AccountTransfersStrings.accounttransfers_fast_top_up_from_other_bank_btn_title),
                modifier = Modifier.size(24.dp),
                tint = VTheme.colors.text.textPrimary,
            )
        }
        Text(
            text = stringResource(AccountTransfersStrings.accounttransfers_fast_top_up_from_other_bank_btn_title),
            modifier = Modifier
                .padding(top = 8.dp)
                .width(80.dp),
            color = VTheme.colors.text.textPrimary,
            textAlign = TextAlign.Center,
            style = VTheme.fonts.compactStrong,
        )
    }
}

@Composable
fun DetailsText(modifier: Modifier) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(AccountTransfersStrings.accounttransfers_fast_top_up_details_text))
        append(' ')
        // This id must match the key in inlineContent below, or no icon is drawn at this spot.
        appendInlineContent("sbpIcon")
    }

    // The placeholder reserves a 16sp square centred on the text line, and the icon image fills
    // it.
    Text(
        text = annotatedString, modifier = modifier
            .padding(top = 14.dp)
            .testTag("top_up_screen_banks_details_tag"),
        color = VTheme.colors.text.textPrimary,
        inlineContent = mapOf(
            "sbpIcon" to InlineTextContent(
                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
            ) {
                Image(
                    painter = painterResource(ViennaIconIds.vienna_icon_sbp),
                    contentDescription = null
                )
            }
        ),
        style = VTheme.fonts.compact,
    )
}

@Composable
@ReadOnlyComposable
fun BankItemModel.localizedName(): String {
    // Only the primary locale is checked: "en" selects nameEn, and any other language, or no
    // locale, falls back to nameRu.
    return when (LocalContext.current.resources.configuration.locales.get(0)?.language) {
        "en" -> nameEn
        else -> nameRu
    }
}
