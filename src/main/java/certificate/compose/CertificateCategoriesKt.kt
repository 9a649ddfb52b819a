/*
 * Renders the certificate category picker. While loading, the section shows five skeleton
 * placeholders; otherwise it shows a padded column of tappable cells, one per category. Each cell
 * takes its icon and name from the category. A tap sends that category back through the onEvent
 * callback, which the section passes straight down to the list.
 */
package certificate.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.brarivia.presentation.model.CertificateCategoryModel
import skeleton.SkeletonPlaceholder
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import theme.ColorTokens

/**
 * Emits one cell per category in list order, and every icon uses the same four color tokens. An
 * empty list emits nothing.
 */
@Composable
fun categoryList(
    categories: ArrayList<CertificateCategoryModel.Category>,
    onEvent: (CertificateCategoryModel.Category) -> Unit,
) {
    categories.forEach { category ->
        val interactionSource = remember { MutableInteractionSource() }

        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(category.iconId),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerI(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue(category.name),
                description = null,
            ),
            rightSideContent = null,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = { onEvent.invoke(category) },
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button
                )
        )
    }
}

@Composable
fun categoryListSection(
    showSkeleton: Boolean,
    list: ArrayList<CertificateCategoryModel.Category>,
    onEvent: (CertificateCategoryModel.Category) -> Unit,
) {
    // While loading, exactly five placeholders stand in for the list, however many categories it
    // will later hold, and the list argument is not used.
    if (showSkeleton) repeat(5) {
        SkeletonPlaceholder()
    } else {
        // Height of the quaternary button in pixels, added to the bottom padding of the list
        val quaternaryBtnHeightPx = remember { mutableIntStateOf(0) }
        val density = LocalDensity.current

        // Converts the stored pixel height to dp with the current screen density, so the padding
        // scales with the display. At the initial value 0, only the fixed 8 dp of bottom padding
        // remains.
        val quaternaryBtnHeightDp = with(density) { quaternaryBtnHeightPx.intValue.toDp() }

        Column(
            modifier = Modifier
                .padding(bottom = quaternaryBtnHeightDp + 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            categoryList(list, onEvent)
        }
    }
}
