/*
 * Builds the accruals empty state: a full-size scaffold with a collapsing photo top bar above a
 * list of accrual items that can be added. The scroll behaviour created in AccrualsEmptyScreen is
 * shared between the scaffold's nested-scroll connection and the top bar, so scrolling the list
 * collapses the bar. AccrualItemCard wraps AccrualItemCell in a coloured card, and
 * AddAccrualsPlaceholder wraps placeholder content in a card of another colour. The top bar's back
 * icon reports AccrualsViewEvent.Empty through onEvent.
 */
package accruals.ui

import accruals.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.PhotoNavBar
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import app.scroll.NavBarScrollBehavior
import app.scroll.compose.rememberNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.ui.card.UCard
import app.ui.card.UCardDefaults
import app.ui.cell.squircleCellDimensions
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.icon.ClickableIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.utils.StringResources.localizedString
import app.ui.scaffold.ScreenScaffold
import theme.ColorTokens
import ru.telvoro.accruals.presentation.model.AccrualsViewEvent
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualsItem

@Composable
internal fun AccrualsEmptyScreen(state: AccrualsViewState.Empty, onEvent: (AccrualsViewEvent) -> Unit) {
    // The same behaviour object must reach both nestedScroll and AccrualsTopBar. If either got its
    // own instance, scrolling the list would not drive the bar's collapse.
    val scrollBehavior = rememberNavBarScrollBehavior()
    ScreenScaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.connection),
        topBar = { AccrualsTopBar(scrollBehavior, onEvent) },
        content = { AddAccrualsList(state = state, onEvent = onEvent) },
    )
}

/**
 * Draws one item as a squircle cell with the item's icon resource and fixed dynamic colour tokens,
 * padded 16dp horizontally and 12dp vertically. The modifier comes from the caller, so the card
 * variant can pass a plain Modifier.
 */
@Composable
internal fun AccrualItemCell(modifier: Modifier, item: AddAccrualsItem) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(item.iconResId),
            colors = ViennaSquircleColors(
                backgroundUpper = ColorTokens.dynamicColorLowerN(),
                collapsingIcon = ColorTokens.dynamicColorUpperM0(),
                backgroundLower = ColorTokens.dynamicColorLowerH(),
                expandingIcon = ColorTokens.dynamicColorUpperI0(),
            ),
            null,
        ),
        content = TitleFirstContent(
            title = TextValue(item.title),
            subtitle = item.description?.let {
                // The subtitle is built only for a non-null description; items without one show
                // just the title.
                TextValue(it, Int.MAX_VALUE)
            },
        ),
        rightSideContent = null,
        modifier = modifier,
        dimensions = squircleCellDimensions(
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        ),
    )
}

@Composable
internal fun AccrualItemCard(modifier: Modifier, item: AddAccrualsItem) {
    // The caller's modifier sizes and places the card. The inner cell gets a bare Modifier so that
    // the outer modifier is not applied a second time inside the card.
    UCard(
        modifier = modifier,
        colors = UCardDefaults.colors(containerColor = ColorTokens.dynamicColorLowerH()),
    ) {
        AccrualItemCell(Modifier, item)
    }
}

@Composable
internal fun AddAccrualsPlaceholder(modifier: Modifier) {
    // The container uses dynamicColorUpperW, which differs from the dynamicColorLowerH used by
    // item cards, so the placeholder card is coloured apart from real items.
    UCard(
        modifier = modifier,
        colors = UCardDefaults.colors(containerColor = ColorTokens.dynamicColorUpperW()),
    ) {
        AddAccrualsPlaceholderContent()
    }
}

@Composable
internal fun AccrualsTopBar(scrollBehavior: NavBarScrollBehavior, onEvent: (AccrualsViewEvent) -> Unit) {
    // One localized string feeds both the big and the small title, so the expanded and the
    // collapsed bar show identical text.
    val title = localizedString(R.string.accruals_v2_accruals_empty_title)
    // The bar takes the empty-state drawable as its photo and is driven by the scrollBehavior
    // passed in. Title and icons both use paletteUpperE0, and the back icon emits
    // AccrualsViewEvent.Empty rather than navigating directly.
    PhotoNavBar(
        painterResource(R.drawable.accruals_v2_accruals_empty),
        null,
        NavBarCollapsableText(
            TitleFirstTextContainer(bigTitle = AnnotatedText(title), smallTitle = AnnotatedText(title)),
            null,
            null,
        ),
        scrollBehavior,
        colors = NavBarDefaults.colors(
            titleColor = ColorTokens.paletteUpperE0,
            iconColor = ColorTokens.paletteUpperE0,
        ),
        navIconModel = ClickableIconModel(
            null,
            null,
            iconData = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { onEvent(AccrualsViewEvent.Empty) },
        ),
    )
}
