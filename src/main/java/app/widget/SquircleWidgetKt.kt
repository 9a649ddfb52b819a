/*
 * Builds one squircle cell from a squircle widget model. It picks an icon or text squircle from
 * the widget's icon kind, and a title-first or description-first body from revertStyle and
 * subtitle. It adds an optional trailing icon from endIcon, then passes all three to
 * ViennaSquircleCell. The cell's modifier is built from route and the click callback. The icon and
 * text squircles share one color set: the widget's own background and foreground colors plus two
 * theme tokens.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.cell.GarroVoDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import theme.ColorTokens
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import com.bumptech.glide.z
import ru.telvoro.businessmodel.vienna.infrastructure.getColor
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.alrelio.presentation.model.SeSquircleIcon
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
fun renderSquircle(
    widget: SeWidgetModel.Squircle,
    modifier: Modifier,
    onWidgetClick: (widget: SeWidgetModel.Squircle) -> Unit
) {
    // This when is used as an expression with no else branch, so any new SeSquircleIcon subtype
    // needs a branch here before the code compiles.
    val squircle: ViennaSquircleModel = when (widget.icon) {
        is SeSquircleIcon.Icon -> {
            // The icon resource is resolved through painterResource, so it must be a drawable id
            // that painterResource accepts.
            SquircleIconModel(
                icon = painterResource(widget.icon.iconRes),
                colors = DefaultViennaSquircleColors(
                    widget.iconBgColor.getColor(),
                    widget.iconColor.getColor(),
                    ColorTokens.innerContentHigh(),
                    ColorTokens.animationLow(),
                ),
                null
            )
        }

        is SeSquircleIcon.Text -> {
            SquircleTextModel(
                text = widget.icon.value,
                colors = DefaultViennaSquircleColors(
                    widget.iconBgColor.getColor(),
                    widget.iconColor.getColor(),
                    ColorTokens.innerContentHigh(),
                    ColorTokens.animationLow(),
                ),
                null
            )
        }
    }
    // Description-first is used only when revertStyle is set and a subtitle exists. For example,
    // revertStyle true with a null subtitle falls through to the title-first layout with no
    // description. The requireNotNull below cannot fail, because this condition already checked
    // subtitle.
    val body: GarroVoLeftSideContent = if (widget.revertStyle && widget.subtitle != null) {
        DescriptionFirstContent(
            title = TextValue(widget.title),
            description = TextValue(requireNotNull(widget.subtitle), Int.MAX_VALUE)
        )
    } else {
        TitleFirstContent(
            title = TextValue(widget.title),
            description = widget.subtitle?.let { TextValue(it, Int.MAX_VALUE) }
        )
    }
    // This is null when the widget has no endIcon, and then the cell gets no right-side content.
    val trailing = widget.endIcon?.let {
        IconContent(
            null,
            iconRef = painterResource(it.getDrawableRes())
        )
    }
    // When endIconColor is null, the trailing icon color falls back to the trailingIconColor of
    // the default GarroVoDefaults colors.
    ViennaSquircleCell(
        model = squircle,
        content = body,
        rightSideContent = trailing,
        // clickable only when the widget has a route
        modifier = z(widget.route != null, modifier) {
            // The callback receives the same widget instance that was rendered.
            onWidgetClick.invoke(widget)
        }.testTag("squircle_cell_tag"),
        colors = GarroVoDefaults.colors(
            trailingIconColor = widget.endIconColor?.getColor() ?: GarroVoDefaults.colors().trailingIconColor
        )
    )
}
