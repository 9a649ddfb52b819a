/*
 * Shows a scrollable list of product offer cards inside a scaffold with a toolbar and a back icon,
 * plus a button drawn over the bottom of the list. Taps travel up as XSellIntent values through
 * onEvent: a card sends ChooseCard with its list index, the bottom button sends Continue and the
 * back icon sends Back. Layout sizes are fed back into remembered ints through
 * onGloballyPositioned, so some content only takes its final shape on the recomposition after the
 * first layout. The card image waits for the text column's width, and the list's end spacer waits
 * for the button's height.
 */
package app.ui.compose

import actions.ActionButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.AppButtonDefaults
import images.rememberImageBitmap
import modifiers.clickableBackground
import app.clickableicon.ViennaDefaultClickableIconModel
import productorder.R
import ru.telvoro.talsara.presentation.model.XSellProductModel
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import scaffold.AppScaffold
import textkit.AppText
import theme.AppColors
import theme.LocalAppTypography
import theme.resolveTextStyle
import toolbar.ToolbarContent
import toolbar.ToolbarDefaults
import toolbar.ToolbarText
import vienna.R as ViennaR

@Composable
internal fun ProductButtonText(text: String, buttonBGColor: Color, textColor: Color, modifier: Modifier) {
    // Takes corner radius, content padding and text style from the shared button style, with
    // vertical padding set to 8.dp; the text itself has no click handler, so a tap lands on the
    // enclosing card's click.
    val buttonStyle = AppButtonDefaults.buttonStyle(contentPadding = PaddingValues(vertical = 8.dp))
    AppText(
        text = AnnotatedString(text),
        modifier = modifier
            .background(color = buttonBGColor, shape = RoundedCornerShape(buttonStyle.cornerRadius))
            .padding(buttonStyle.contentPadding),
        color = textColor,
        maxLines = 3,
        style = resolveTextStyle(buttonStyle.textStyle)
    )
}

@Composable
internal fun FeatureItem(text: String, modifier: Modifier) {
    val textStyle = LocalTextStyle.current
    val textMeasurer = rememberTextMeasurer()
    // Width of the bullet, so that wrapped lines start under the text and not under the bullet
    val bulletWidth = remember(textStyle, textMeasurer) {
        // The measured string must stay identical to the prefix appended below, or wrapped lines
        // will not line up under the text; the key omits text because the prefix does not depend
        // on it.
        textMeasurer.measure(text = "\u2022\t\t", style = textStyle).size.width
    }
    // Turns the measured pixel width into sp for TextIndent; for example 30 px at density 2.0 and
    // font scale 1.0 gives 15.sp.
    val restLineIndent = with(LocalDensity.current) { bulletWidth.toSp() }
    val featureText = buildAnnotatedString {
        // restLine indents only the lines after the first, so the first line starts with the
        // bullet and every wrapped line starts where the text after the bullet began.
        withStyle(ParagraphStyle(textIndent = TextIndent(restLine = restLineIndent))) {
            append("\u2022\t\t")
            append(text)
        }
    }
    // Feature text is drawn in the content color at 75% opacity and cut off after five lines.
    AppText(
        text = featureText,
        modifier = modifier,
        color = AppColors.contentColor.copy(alpha = 0.75f),
        maxLines = 5,
        style = LocalAppTypography.current.body
    )
}

@Composable
private fun ProductCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    product: XSellProductModel
) {
    // Each color key from the model is looked up in XSellProductsColor.map, and the theme default
    // is used when the map has no entry for it.
    val backgroundColor = XSellProductsColor.map[product.background] ?: AppColors.cardBackground
    val buttonColor = XSellProductsColor.map[product.buttonColor] ?: AppColors.buttonBackground
    val activeBtnColor = XSellProductsColor.map[product.activeBtnColor] ?: AppColors.activeButtonBackground
    // Zero stands for "column not measured yet" and is compared against below to hold back the
    // image.
    val defaultWidth = 0
    var bottomImageWidth by remember { mutableIntStateOf(defaultWidth) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .wrapContentHeight()
            .clickableBackground(
                color = backgroundColor,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(contentPadding)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .onGloballyPositioned { coordinates -> bottomImageWidth = coordinates.size.width }
                .padding(vertical = 16.dp)
                .fillMaxWidth(fraction = 0.53f)
        ) {
            AppText(
                text = AnnotatedString(product.name),
                modifier = Modifier.padding(bottom = 8.dp),
                color = AppColors.contentColor,
                style = LocalAppTypography.current.title
            )

            // A null features list draws no bullets; the name and button still appear.
            product.features?.forEach { text ->
                FeatureItem(
                    text,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(fraction = 0.85f)
                )
            }

            // isSelected picks the button string, the background (active versus normal button
            // color) and the text color together.
            ProductButtonText(
                text = stringResource(if (product.isSelected) R.string.talsara_xsell_selected_product_btn else R.string.talsara_xsell_unselected_product_btn),
                buttonBGColor = if (product.isSelected) activeBtnColor else buttonColor,
                textColor = if (product.isSelected) AppColors.selectedContentColor else AppColors.contentColor,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(fraction = 1f)
            )
        }
        // On the first composition the width is still zero, so no image is requested; the
        // measurement callback then sets the width and recomposition brings in the image.
        if (bottomImageWidth != defaultWidth) {
            // The bitmap is requested as a square whose sides come from the measured column width.
            val bitmap = rememberImageBitmap(
                url = product.pictureUrl,
                width = Dp(bottomImageWidth.toFloat()),
                height = Dp(bottomImageWidth.toFloat())
            ).value
            // Nothing is drawn while the returned value is null.
            bitmap?.let {
                // Fills the row's remaining width, to the right of the text column after the 12.dp
                // spacing.
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(fraction = 1f)
                )
            }
        }
    }
}

@Composable
private fun ProductList(
    contentPadding: PaddingValues,
    products: List<XSellProductModel>,
    enabled: Boolean,
    onEvent: (XSellIntent) -> Unit
) {
    // Height of the bottom button in pixels, zero until it has been laid out once.
    var buttonHeight by remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.padding(contentPadding)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The index sent with ChooseCard is the product's position in products, so it refers
            // to the same list the caller passed in.
            itemsIndexed(items = products) { index, product ->
                ProductCard(
                    onClick = { onEvent(XSellIntent.ChooseCard(index)) },
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    product = product
                )
            }
            // Leaves room for the button drawn over the end of the list
            item {
                // Converts the measured pixel height to dp; for example 96 px at density 2.0 gives
                // a 48.dp spacer, so the last card can scroll clear of the button.
                Spacer(modifier = Modifier.height(with(LocalDensity.current) { buttonHeight.toDp() }))
            }
        }
        // Declared after the LazyColumn inside the Box, so it is drawn on top of the list at the
        // bottom center.
        ActionButton(
            enabled = enabled,
            onClick = { onEvent(XSellIntent.Continue) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates -> buttonHeight = coordinates.size.height }
        )
    }
}

@Composable
fun XSellProductsScreen(state: XSellProductsState, onEvent: (XSellIntent) -> Unit) {
    // The same string fills both texts of the first ToolbarText; the subtitle ToolbarText gets an
    // empty second text.
    val fieldError = stringResource(R.string.talsara_xsell_products_title)
    // The scaffold's inner padding is passed to ProductList, and the button there is always
    // enabled.
    AppScaffold(
        modifier = j2_2.t(Modifier),
        toolbar = ToolbarContent(
            ToolbarText(AnnotatedString(fieldError), AnnotatedString(fieldError)),
            null,
            ToolbarText(
                AnnotatedString(stringResource(R.string.talsara_xsell_products_subtitle)),
                AnnotatedString("")
            )
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(XSellIntent.Back) },
            painterResource(ViennaR.drawable.vienna_icon_back)
        ),
        toolbarStyle = ToolbarDefaults.style(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
        )
    ) { innerPadding ->
        ProductList(
            contentPadding = innerPadding,
            products = state.products,
            enabled = true,
            onEvent = onEvent
        )
    }
}
