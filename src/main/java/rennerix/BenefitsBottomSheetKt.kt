/*
 * Renders the benefits bottom sheet and a single benefit bullet row. The sheet passes the model to
 * its header and content helpers and gives onBackClick only to the content. The bullet builds a
 * squircle icon from the model's icon resource and theme color tokens, and shows the model text
 * with null as the second argument.
 */
package rennerix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import bottomsheet.BottomSheetLayout
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens

@Composable
fun ShowBenefitsBottomSheet(
    model: BenefitsModel.BottomSheetModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetLayout(
        header = { BenefitsSheetHeader(model) },
        content = { BenefitsSheetContent(model, onBackClick) },
    )
}

@Composable
private fun ShowBenefitBullet(model: BenefitsModel.BulletModel, modifier: Modifier = Modifier) {
    // painterResource reads resources through composition, so it only runs inside this
    // @Composable.
    val painter = painterResource(model.icon)
    // Colors are read in this order; the constructor takes them as (accent, on-accent, muted, on-muted)
    val accentSurface = ColorTokens.accentSurface
    val mutedSurface = ColorTokens.mutedSurface
    val accentOnSurface = ColorTokens.accentOnSurface
    val mutedOnSurface = ColorTokens.mutedOnSurface
    val colors = DefaultViennaSquircleColors(accentSurface, accentOnSurface, mutedSurface, mutedOnSurface)
    val icon = SquircleIconModel(painter, colors)
    val text = TitleFirstContent(TextValue(model.text), null)
    ViennaSquircleCell(icon, text, modifier = modifier)
}
