/*
 * Composables that draw mobile operator rows as squircle list cells. OperatorCell does the
 * drawing: it shows the operator logo bitmap when one is present and otherwise a tinted fallback
 * icon, with the name as title and an optional subtitle. The other three composables adapt UI
 * operator models to it, each fixing the fallback icon and wiring the click.
 */
package app.contacts2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.bundle.BundleFactory
import app.compose6.clickable
import app.intents.IntentExtras
import app.layout.createSquircleListItemStyle
import app.zalmelor.PrideNoStrings
import app.resources8.ViennaIconIds
import app.switchui.defaultTooltipColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import graphics.paint.PainterSource
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
fun OperatorCell(
    name: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    description: String? = null,
    iconUrl: String? = null
) {
    // Its value is read below, and while it is null the cell shows the fallback icon.
    val bitmapImage = IntentExtras.rememberImageBitmap(iconUrl)

    val clickableModifier = modifier.clickable(onClick = { onClick() })

    // Loaded operator logo when available, otherwise the fallback icon
    val operatorModel: ViennaSquircleModel = bitmapImage.value?.let { bmp ->
        SquircleImageModel(
            imageSource = PainterSource(bmp),
            colors = createGrayscaleImageColors()
        )
    } ?: run {
        // The fallback is the caller's icon resource, tinted with four squircle colour tokens from
        // the theme.
        SquircleIconModel(
            iconSource = BundleFactory.loadPainter(iconRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBackgroundColor(),
                ColorTokens.squircleIconColor(),
                ColorTokens.squircleIconAccentColor(),
                ColorTokens.squircleIconAccentBackgroundColor()
            ),
            null
        )
    }

    // The description becomes the subtitle only when it is non-null; otherwise the cell shows just
    // the title.
    ViennaSquircleCell(
        model = operatorModel,
        content = TitleFirstContent(
            title = TextValue(text = name),
            subtitle = description?.let { TextValue(it, 1) }
        ),
        fadeRole = null,
        modifier = clickableModifier,
        tooltipConfig = defaultTooltipColors(),
        layoutStyle = createSquircleListItemStyle()
    )
}

@Composable
fun HeaderText(
    text: String,
    modifier: Modifier = Modifier
) {
    // The header is inset 24 dp on both sides, with 20 dp above and 12 dp below, added after any
    // modifiers the caller passed.
    StringResources.text(
        text,
        modifier
            .padding(horizontal = 24.dp)
            .padding(
                top = 20.dp,
                bottom = 12.dp
            ),
        ColorTokens.headerTextColor(),
        style = LocalViennaTypography.current.b2Regular
    )
}

@Composable
internal fun OperatorItem(
    item: UiOperatorItem.Operator,
    onItemClick: (UiOperatorItem.Operator) -> Unit,
    modifier: Modifier = Modifier
) {
    // A plain operator row has no description and uses the mobile icon as fallback. On tap, the
    // item is handed back to onItemClick.
    OperatorCell(
        name = item.name,
        iconRes = ViennaIconIds.vienna_icon_mobile,
        iconUrl = item.iconUrl,
        onClick = { onItemClick(item) },
        modifier = modifier
    )
}

@Composable
internal fun ContactOperatorItem(
    item: UiOperatorItem.Operator,
    contact: ContactEntity,
    onItemClick: (UiOperatorItem.Operator) -> Unit,
    modifier: Modifier = Modifier
) {
    // The user's own contact gets a localized description with the phone number as its argument.
    // Any other contact shows the number followed by the contact name, or the number alone when
    // the name is blank. For example, number 555 and name Anna give "555 Anna", while a name of
    // only spaces gives "555".
    val descriptionText = when (contact) {
        is ContactEntity.MyContact -> StringResources.stringWithArgs(
            PrideNoStrings.payment_mobile_operators_phone_description,
            arrayOf(contact.phoneNumber)
        )
        else -> {
            val contactName = contact.contactName.name
            if (contactName.isBlank()) contact.phoneNumber
            else "${contact.phoneNumber} $contactName"
        }
    }

    OperatorCell(
        name = item.name,
        iconRes = ViennaIconIds.vienna_icon_mobile,
        description = descriptionText,
        iconUrl = item.iconUrl,
        onClick = { onItemClick(item) },
        modifier = modifier
    )
}

@Composable
internal fun OtherOperatorItem(
    item: UiOperatorItem.OtherOperator,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title comes from a string resource and the fallback is the horizontal "more" icon.
    // onItemClick is passed through unchanged, since it takes no item.
    OperatorCell(
        name = StringResources.getString(item.titleResId),
        iconRes = ViennaIconIds.vienna_icon_more_hor,
        onClick = onItemClick,
        modifier = modifier
    )
}
