/*
 * Renders one BelnoLor item model as a clickable row: account items become an AccountCell with a
 * formatted balance, and SBP items become a captioned squircle cell. For SBP items, the leading
 * visual is the remote bank icon once it has loaded, and otherwise the first letter of the bank
 * name on themed colours. The caller's title is the bottom text for accounts and a caption above
 * the cell for SBP items.
 */
package belnolor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.rememberIconPainter
import app.image.coil.ImageSuccessState
import app.squircle.cell.ViennaSquircleCellDefaults
import app.squircle.compose.createColors
import app.squircle.compose.createGrayscaleImageColors
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import compose.AccountCell
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.uiext.NumberFormats

/**
 * The `when` has no else branch, so adding a new BelnoLorItemModel subtype will not
 * compile until it gets a renderer here.
 */
@Composable
fun renderItem(
    model: BelnoLorItemModel,
    title: String,
    onClick: () -> Unit
) = when (model) {
    is BelnoLorItemModel.AccountItemModel -> renderAccountItem(model, title, onClick)
    is BelnoLorItemModel.SbpItemModel -> renderSbpItem(model, title, onClick)
}

/**
 * A null balance is passed on as null, so no amount string is formatted for it.
 */
@Composable
private fun renderAccountItem(
    item: BelnoLorItemModel.AccountItemModel,
    title: String,
    onClick: () -> Unit
) {
    // isTapable is always true here, so every account row takes onClick.
    AccountCell(
        name = item.name,
        balance = item.balance?.let { NumberFormats.formatDoubleCurrency(decimalCount = 3, value = it, null) },
        icon = item.currencyIconRes,
        bottomText = title,
        isTapable = true,
        onClick = onClick
    )
}

/**
 * Puts the title caption above a squircle cell that shows the phone as its description and the
 * name as its title. Only the cell carries the clickable modifier, so a tap on the caption does
 * not call onClick.
 */
@Composable
private fun renderSbpItem(
    item: BelnoLorItemModel.SbpItemModel,
    title: String,
    onClick: () -> Unit
) {
    // One dimensions object sizes both the icon request and the cell, so the two stay consistent.
    val dimensions = ViennaSquircleCellDefaults.dimensions()
    val imageIconUrl = item.iconUrl
    val dimensionType = dimensions.squircleDimension

    // For a bank name of "Bank" this gives "B". An empty name gives an empty string instead of
    // throwing.
    val firstLetter = item.bankName.firstOrNull()?.toString().orEmpty()

    // Falls back to the bank's first letter when there is no icon or it has not loaded successfully
    val painter = when (imageIconUrl.isNullOrEmpty()) {
        false -> {
            // The icon is requested as a square whose width and height both equal the squircle's
            // corner radius.
            val (iconPainter, imageState) = rememberIconPainter(
                imageIconUrl,
                width = dimensionType.cornerRadius,
                height = dimensionType.cornerRadius,
            )
            // Any state other than ImageSuccessState, such as loading or failure, falls through to
            // the letter model.
            if (imageState is ImageSuccessState) {
                // A loaded icon is drawn with the grayscale image colours.
                SquircleImageModel(
                    iconPainter = iconPainter,
                    colors = createGrayscaleImageColors()
                )
            } else {
                // This matches the letter model in the null-URL branch, so a colour change must be
                // made in both places.
                SquircleTextModel(
                    text = firstLetter,
                    colors = createColors(
                        backgroundWhite = ColorTokens.dynamicColorLight,
                        backgroundBlack = ColorTokens.dynamicColorDark,
                        textWhite = ColorTokens.dynamicColorLight,
                        textBlack = ColorTokens.dynamicColorDark
                    )
                )
            }
        }
        else -> {
            // A null or empty URL skips the icon request entirely.
            SquircleTextModel(
                text = firstLetter,
                colors = createColors(
                    backgroundWhite = ColorTokens.dynamicColorLight,
                    backgroundBlack = ColorTokens.dynamicColorDark,
                    textWhite = ColorTokens.dynamicColorLight,
                    textBlack = ColorTokens.dynamicColorDark
                )
            )
        }
    }
    Column(Modifier.fillMaxWidth()) {
        // The caption uses the secondary text colour and is inset 24dp from the start, 12dp from
        // the top.
        Text(
            text = title,
            style = LocalViennaTypography.current.b2Regular,
            color = ColorTokens.dynamicColorSecondaryText,
            modifier = Modifier.padding(start = 24.dp, top = 12.dp)
        )
        // The painter chosen above is passed as the model, with no content on the right side.
        ViennaSquircleCell(
            model = painter,
            content = DescriptionFirstContent(
                description = TextValue(item.phone),
                title = TextValue(item.name),
            ),
            rightSideContent = null,
            dimensions = dimensions,
            modifier = Modifier.clickable { onClick() },
        )
    }
}
