/*
 * Shows the cross-sell showcase screen for an application's status. The screen collects the view
 * model's state and draws nothing while it is null. Otherwise a Scaffold holds a collapsible
 * banner top bar and a lazy list, and one banner state links them through nested scrolling so that
 * scrolling the list can collapse the banner. List items are routed by type to a section header, a
 * large main card or a smaller product card. Every user action becomes an
 * ApplicationStatusXSellEvent passed to the view model's perform.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.address.ApplicationStatusXSellViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.icons.rememberIconPainter
import app.navbar.NavBarCollapsableText
import ralreza.ViennaBannerLStyleImpl
import app.navbar.ViennaBannerLStyleState
import app.resources8.R
import app.ui.colors.colorsByName
import app.ui.text.BaseText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.vienna.TorleViaModel
import app.vienna.banner.ViennaBannerState
import app.vienna.card.viennaCardStyle
import app.vienna.productcard.ViennaProductCard
import app.vienna.remember.rememberCardButtonColors
import app.vienna.remember.rememberViennaBannerState
import app.ixtario.content.TypographyStyle
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusXSellState

/**
 * Main screen composable for X-Sell showcase
 */
@Composable
fun ApplicationStatusXSellScreen(viewModel: ApplicationStatusXSellViewModel) {
    // The state flow holds a nullable value, so it is unwrapped below.
    val state by viewModel.state().collectAsState()

    // Until the first non-null state arrives the screen is blank.
    state?.let {
        ApplicationStatusContent(
            state = it,
            onEvent = viewModel::perform
        )
    }
}

/**
 * Main content composable for the showcase screen
 */
@Composable
fun ApplicationStatusContent(
    state: ApplicationStatusXSellState,
    onEvent: (ApplicationStatusXSellEvent) -> Unit
) {
    // The same banner state goes to the Scaffold's nestedScroll and to the top bar; this shared
    // instance is what links list scrolling to the banner.
    val bannerState = rememberViennaBannerState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorTokens.screenBackground,
                shape = RectangleShape
            )
            .nestedScroll(bannerState.nestedScrollConnection),
        topBar = {
            ShowcaseTopBar(
                title = state.title,
                bannerState = bannerState,
                onEvent = onEvent
            )
        }
    ) { paddingValues ->
        ProductList(
            products = state.items,
            onEvent = onEvent,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * Top bar composable with title and back button
 */
@Composable
fun ShowcaseTopBar(
    title: String,
    bannerState: ViennaBannerState,
    onEvent: (ApplicationStatusXSellEvent) -> Unit
) {
    val backButton = ViennaDefaultClickableIconModel(
        painter = painterResource(R.drawable.vienna_icon_back),
        onClick = { onEvent(ApplicationStatusXSellEvent.Back) }
    )

    // The screen title fills both the title and the description of the collapsible text.
    ViennaBannerLStyleImpl(
        state = ViennaBannerLStyleState(
            collapsable = NavBarCollapsableText(
                title = AnnotatedString(title),
                description = AnnotatedString(title)
            )
        ),
        bannerState = bannerState,
        navigationIcon = backButton
    )
}

/**
 * Section header composable
 */
@Composable
fun SectionHeader(title: DorriVanItemModel.SectionTitle, modifier: Modifier = Modifier) {
    BaseText(
        text = title.text,
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 16.dp),
        style = LocalViennaTypography.current.headline)
}

/**
 * Product list composable using LazyColumn
 */
@Composable
fun ProductList(
    products: List<DorriVanItemModel>,
    onEvent: (ApplicationStatusXSellEvent) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // Any item subtype not listed in the when below hits else and renders nothing.
        items(products) { item ->
            when (item) {
                is DorriVanItemModel.SectionTitle -> {
                    SectionHeader(title = item)
                }
                is DorriVanItemModel.MainProduct -> {
                    MainProductCard(
                        item = item,
                        onEvent = onEvent
                    )
                }
                is DorriVanItemModel.Product -> {
                    ProductCard(
                        item = item,
                        onEvent = onEvent
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Main product card composable
 */
@Composable
fun MainProductCard(
    item: DorriVanItemModel.MainProduct,
    onEvent: (ApplicationStatusXSellEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the first destructured component, the painter, is used; its 196.dp size matches the
    // image size passed to the card style.
    val (image) = rememberIconPainter(item.data.pictureUrl, 196.dp, 196.dp)

    // The color is looked up by the name the data carries; a null or unknown name falls back to
    // the main card token.
    val backgroundColor = colorsByName()[item.data.background] ?: ColorTokens.mainCardBackground
    // The button color comes from the details' open button, and the safe calls mean missing
    // details or a missing button also fall back to the token.
    val buttonBackgroundColor = colorsByName()[item.data.details?.openDetailsButton?.background]
        ?: ColorTokens.buttonBackground

    // Arguments: image padding, width, background, image size, content padding,
    // title style, title color, subtitle style, subtitle color, button colors
    val style = viennaCardStyle(
        PaddingValues(8.dp),
        212.dp,
        backgroundColor,
        196.dp,
        PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        null,
        ColorTokens.mainCardContent,
        null,
        ColorTokens.mainCardContent.copy(alpha = 0.75f),
        rememberCardButtonColors(buttonBackgroundColor, ColorTokens.mainCardContent)
    )

    // The card tap always opens the product link, while the button exists only when details is
    // non-null.
    ViennaProductCard(
        modifier = modifier.padding(bottom = 8.dp),
        text = item.data.title,
        subText = item.data.subtitle,
        imagePainter = image,
        button = item.data.details?.let {
            // Here it is the details object, so OpenDetails receives details, not the whole item.
            TorleViaModel(
                text = it.openDetailsButton.text,
                action = { onEvent(ApplicationStatusXSellEvent.OpenDetails(it)) })
        },
        onAction = {
            onEvent(ApplicationStatusXSellEvent.OpenProductLink(item))
        },
        style = style
    )
}

/**
 * Product card composable for regular products
 */
@Composable
fun ProductCard(
    item: DorriVanItemModel.Product,
    onEvent: (ApplicationStatusXSellEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Same 196.dp painter request as the main card.
    val (image) = rememberIconPainter(item.data.pictureUrl, 196.dp, 196.dp)

    // The button needs details and an open details button; its action sends ProductDetails with
    // the whole item, unlike the main card.
    val button = item.data.details?.openDetailsButton?.let {
        TorleViaModel(
            text = it.text,
            action = { onEvent(ApplicationStatusXSellEvent.ProductDetails(item)) })
    }
    // Unmatched or null color names fall back to the product card token.
    val backgroundColor = colorsByName()[item.data.background] ?: ColorTokens.productCardBackground
    // The card is clickable only when it has a details button
    val onAction: (() -> Unit)? = if (item.data.details?.openDetailsButton == null) {
        // For example, details present but openDetailsButton null gives no button and a null
        // onAction.
        null
    } else {
        { onEvent(ApplicationStatusXSellEvent.OpenProductLink(item)) }
    }

    // Compared with the main card: 140.dp wide instead of 212.dp, explicit B2_MEDIUM and
    // B3_REGULAR title and subtitle styles, and null button colors.
    val style = viennaCardStyle(
        PaddingValues(8.dp),
        140.dp,
        backgroundColor,
        196.dp,
        PaddingValues(16.dp),
        TypographyStyle.B2_MEDIUM,
        ColorTokens.productCardContent,
        TypographyStyle.B3_REGULAR,
        ColorTokens.productCardContent.copy(alpha = 0.75f),
        null
    )

    // A null onAction and a null button are passed straight through, leaving the card without a
    // tap action or a button.
    ViennaProductCard(
        modifier = modifier,
        text = item.data.title,
        subText = item.data.subtitle,
        imagePainter = image,
        button = button,
        onAction = onAction,
        style = style
    )
}
