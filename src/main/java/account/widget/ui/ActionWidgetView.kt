/*
 * Draws a single Action widget in one of three layouts chosen by the ordinal of its type, and
 * draws nothing for any other ordinal. The widget's route decides whether the two list-style cells
 * show a chevron and respond to taps. Every tap passes the widget itself back through
 * onWidgetClick.
 */
package account.widget.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import celldefaults.createListItemStyle
import cellslots.CellTitle
import cellslots.TitleSlot
import cellslots.TrailingIcon
import paddings.copyPadding
import painters.painterOf
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import squircleicon.SquircleIconColors
import squirclecell.SquircleIcon
import app.ui.colors.ViennaSquircleCell
import theme.ViennaColors
import garrovo.ViennaSimpleCell
import garrovo.simpleCellStyle
import viennacomponents.TorleVia
import viennaicons.R

@Composable
fun renderAction(widget: AccountWidgetEntity.Action, onWidgetClick: (AccountWidgetEntity.Action) -> Unit) {
    // With an empty route, takeIf yields null so no trailing chevron is passed and clickable is
    // disabled for ordinals 0 and 1. Ordinal 5 ignores this flag.
    val routePresent: Boolean = widget.route.isNotEmpty()
    // Composition locals can only be read in a composable body, so the context is read here. Only
    // ordinal 0 uses it, passing it with iconName to getDrawableRes.
    val localContext = LocalContext.current
    // Branches by the ordinal of the widget's AccountWidgetType
    when (widget.type.ordinal) {
            // Squircle icon cell whose icon colours come from ViennaColors theme accessors. Its
            // content padding is the default list-item padding with start and end replaced by
            // 16.dp.
            0 -> {
                ViennaSquircleCell(
                    model = SquircleIcon(
                        icon = painterOf(widget.iconName.getDrawableRes(localContext)),
                        iconStyle = SquircleIconColors(
                            backgroundColor = ViennaColors.accentBackground(),
                            borderColor = ViennaColors.iconBorder(),
                            iconColor = ViennaColors.accentIcon(),
                            pressedBackgroundColor = ViennaColors.iconPressedBackground(),
                        ),
                        null,
                    ),
                    titleSlot = TitleSlot(
                        title = CellTitle(widget.text),
                        description = null,
                    ),
                    rightSideContent = TrailingIcon(null, painterOf(R.drawable.vienna_icon_chevron)).takeIf { routePresent },
                    modifier = Modifier.clickable(enabled = routePresent, onClick = { onWidgetClick(widget) }),
                    style = createListItemStyle(
                        contentPadding = createListItemStyle().contentPadding.copyPadding(start = 16.dp, end = 16.dp),
                    ),
                )
            }

            // Plain text cell with the same chevron and click rules as ordinal 0 but no icon. Its
            // padding is built the same way, starting from simpleCellStyle.
            1 -> {
                ViennaSimpleCell(
                    titleSlot = TitleSlot(
                        title = CellTitle(widget.text),
                        description = null,
                    ),
                    trailingContent = TrailingIcon(null, painterOf(R.drawable.vienna_icon_chevron)).takeIf { routePresent },
                    modifier = Modifier.clickable(enabled = routePresent, onClick = { onWidgetClick(widget) }),
                    dimensions = simpleCellStyle(
                        contentPadding = simpleCellStyle().contentPadding.copyPadding(start = 16.dp, end = 16.dp),
                    ),
                )
            }

            // Full-width button inset by 16.dp on every side. Its click is not gated on the route,
            // so it fires even when the route is empty.
            5 -> {
                TorleVia(
                    label = widget.text,
                    onClick = { onWidgetClick(widget) },
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                )
            }

            else -> {
            }
        }
    }
