/*
 * Draws the marketplace content state as a nav bar with a large banner and a scrolling list. The
 * title and subtitle come from the state, with a back icon and an optional bin icon. Below the
 * banner, one card is shown per marketplace and a footer follows the cards. The view keeps no
 * state of its own: every tap becomes a MarketplaceEvent passed to onEvent, which decides what
 * happens next.
 */
package app.settings3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import app.iconlist.navBarWithLargeIllustrationBin
import app.illustration.navBarWithLargeIllustration
import app.marketplace.MarketplaceBannerIds
import app.marketplace.MarketplaceStringIds
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TitleFirstTextContainer
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import app.resources8.ViennaIconIds
import ru.telvoro.plmarketplace.presentation.model.MarketplaceEvent
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState

// region Content
@Composable
fun renderContent(
    content: MarketplaceState.Content,
    onEvent: (MarketplaceEvent) -> Unit,
) {
    // The same title text is passed as both arguments of NavBarCollapsableText, as is the
    // subtitle. The middle slot of TitleFirstTextContainer is left null.
    navBarWithLargeIllustration(
        banner = BundleFactory.painter(MarketplaceBannerIds.plmarketplace_banner),
        text = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedText(content.title), AnnotatedText(content.title)),
            null,
            NavBarCollapsableText(AnnotatedText(content.subtitle), AnnotatedText(content.subtitle)),
        ),
        leadingIcon = ViennaDefaultClickableIconModel(
            StringResources.string(MarketplaceStringIds.plmarketplace_back_button_content_description),
            null,
            { onEvent(MarketplaceEvent.LeadingIcon) },
            BundleFactory.painter(ViennaIconIds.vienna_icon_back),
        ),
        // The bin icon is always built; it is only shown when the content asks for it
        trailingIcon = NavBarIcons(
            navBarWithLargeIllustrationBin(
                StringResources.string(MarketplaceStringIds.plmarketplace_delete_button_content_description),
                null,
                { onEvent(MarketplaceEvent.TrailingIcon) },
                BundleFactory.painter(ViennaIconIds.vienna_icon_trash_delete),
            )
        ).takeIf { content.needToShowBin },
        modifier = Modifier.padding(
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
        ),
        content = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Cards follow the order of content.items; tapping one sends a Marketplace event
                // carrying that card's slug.
                items(content.items) {
                    MarketplaceCard(it) { marketplace ->
                        onEvent(MarketplaceEvent.Marketplace(marketplace.slug))
                    }
                }

                // Added after the items, so the footer is always the last element of the list even
                // when items is empty. Its callback value is forwarded unchanged in ShowInfo.
                marketFooter { skipStartup ->
                    onEvent(MarketplaceEvent.ShowInfo(skipStartup))
                }
            }
        },
    )
}
// endregion
