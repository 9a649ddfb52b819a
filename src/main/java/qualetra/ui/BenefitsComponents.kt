/*
 * Lays out a benefits bottom sheet: a title from the model, a broker slot and a column of bullet
 * cells. Each bullet is shown as a squircle icon cell with fixed colour tokens and its text. The
 * onEvent callback is passed only to the broker slot.
 */
package qualetra.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.BottomSheetScreen
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.ViennaSquircleCell
import theme.LocalViennaTypography
import app.ui.res.get
import app.ui.text.Text
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BulletModel

@Composable
fun BenefitsScreen(
    model: BenefitsModel,
    onEvent: (Any) -> Unit
) {
    // BenefitsTitle and BenefitsBullets are ColumnScope extensions, so the title and content slots
    // of BottomSheetScreen must provide that receiver for these calls to compile.
    BottomSheetScreen(
        title = {
            BenefitsTitle(model)
        },
        broker = {
            BenefitsBrokerContent(model, onEvent)
        },
        content = {
            BenefitsBullets(model)
        }
    )
}

/**
 * The chained padding modifiers add up, giving 24 dp on each side, 12 dp above the title and 16 dp
 * below it.
 */
@Composable
fun ColumnScope.BenefitsTitle(model: BenefitsModel) {
    Text(
        text = model.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(
                top = 12.dp,
                bottom = 16.dp,
            ),
        style = LocalViennaTypography.current.h2,
    )
}

/**
 * Emits one BulletItem per bullet in list order; an empty list emits nothing.
 */
@Composable
fun ColumnScope.BenefitsBullets(model: BenefitsModel) {
    model.bullets.forEach { bullet ->
        BulletItem(bullet)
    }
}

@Composable
fun BenefitsBrokerContent(
    model: BenefitsModel,
    onEvent: (Any) -> Unit
) {
}

@Composable
fun BulletItem(
    model: BulletModel,
    modifier: Modifier = Modifier
) {
    val icon = get(model.imageRes)
    val iconColor = ColorTokens.dynamicColorLowerC()
    val iconBackgroundColor = ColorTokens.dynamicColorUpperM0()
    val surfaceColor = ColorTokens.dynamicColorLowerH()
    val iconBackgroundColorDefault = ColorTokens.dynamicColorUpperI0()
    // The arguments are positional, so their order has to match the DefaultViennaSquircleColors
    // constructor.
    val colors = DefaultViennaSquircleColors(
        iconColor,
        surfaceColor,
        iconBackgroundColor,
        iconBackgroundColorDefault,
    )
    val iconModel = SquircleIconModel(
        icon = icon,
        colors = colors
    )
    val text = TextValue(model.text)
    // With no right-side content, each bullet shows only the icon and its text.
    ViennaSquircleCell(
        model = iconModel,
        content = TitleFirstContent(
            title = text,
        ),
        rightSideContent = null,
        modifier = modifier
    )
}
