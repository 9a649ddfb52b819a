/*
 * Renders one restructuring squircle-cell item as a ViennaSquircleCell. The item's squircle
 * variant picks the leading visual: an image resource becomes an icon model and text becomes a
 * text model, both using the same four squircle colour tokens. The left-side content is passed
 * through unchanged, an optional right image becomes an icon, and a click returns the model to the
 * caller.
 */
package restructuring.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.bundle.BundleFactory
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.IconContent
import theme.ColorTokens
import com.bumptech.glide.d_2
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
fun renderSquircleCell(
    model: RestructuringItemModel.SquircleCellModel,
    index: Int,
    onClick: (RestructuringItemModel.SquircleCellModel) -> Unit
) {
    // As an expression, this when must cover every Squircle subtype. Each branch builds the same
    // DefaultViennaSquircleColors from the four tokens in main, additional, border, foreground
    // order, so a colour change has to be made in both branches.
    val squircleCellModel: ViennaSquircleModel = when (val squircle: RestructuringItemModel.SquircleCellModel.Squircle = model.squircle) {
        is RestructuringItemModel.SquircleCellModel.Squircle.Image -> SquircleIconModel(
            icon = painterResource(id = squircle.squircleImageResId),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleMain,
                ColorTokens.squircleAdditional,
                ColorTokens.squircleBorder,
                ColorTokens.squircleForeground
            )
        )
        is RestructuringItemModel.SquircleCellModel.Squircle.Text -> SquircleTextModel(
            text = squircle.text,
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleMain,
                ColorTokens.squircleAdditional,
                ColorTokens.squircleBorder,
                ColorTokens.squircleForeground
            )
        )
    }
    val leftContent: GarroVoLeftSideContent = model.leftSideContent
    // A null rightImageResId gives no right-side content at all; otherwise the icon is drawn
    // without a content description.
    val rightContent: IconContent? = model.rightImageResId?.let {
        IconContent(painter = BundleFactory.painterResource(it), contentDescription = null)
    }
    ViennaSquircleCell(
        model = squircleCellModel,
        content = leftContent,
        rightSideContent = rightContent,
        modifier = d_2.K(Modifier, index).testTag("restructuring_squircle_cell_tag"),
        onClick = { onClick(model) }
    )
}
