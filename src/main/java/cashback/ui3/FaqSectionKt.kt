/*
 * Lays out an FAQ block on the primary background: a padded title, then one squircle cell per
 * question in list order. Each cell hands its own model back through onQuestionClick. With an
 * empty list, only the title is shown.
 */
package cashback.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.cell.TitleAndSubtitleContent
import celltitle.titleSize
import melrinex.R
import paddingutils.copyPaddingWithDefaults
import ru.telvoro.melrinex.presentation.model.FAQItemModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import ui.text.MaxLinesText
import viennatheme.ViennaColors

@Composable
fun FaqSection(
    questions: List<FAQItemModel>,
    modifier: Modifier,
    onQuestionClick: (FAQItemModel) -> Unit,
) {

    Column(
        modifier = modifier.background(
            color = ViennaColors.backgroundPrimary
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Copies the default title padding, replacing only start and end with 24dp, so top and
        // bottom keep their defaults.
        val faqSectionTitleSizeDefaults =
            titleSize(padding = titleSize().padding.copyPaddingWithDefaults(start = 24.dp, end = 24.dp))
        CellTitle(
            title = TitleAndSubtitleContent(
                MaxLinesText(text = stringResource(R.string.melrinex_cashback_faq_title))
            ),
            sizes = faqSectionTitleSizeDefaults,
        )

        // Each iteration builds a lambda that captures its own item, so a tap reports the entry
        // that was tapped; duplicate entries render as separate cells.
        questions.forEach { item ->
            val onClick = { onQuestionClick(item) }

            // The clickable modifier sits on the whole cell. The icon and title come from resource
            // ids on the model, so each iconRes and titleRes must name an existing drawable and
            // string.
            ViennaSquircleCell(
                modifier = Modifier.clickable(onClick = onClick),
                model = SquircleIconModel(
                    colors = DefaultViennaSquircleColors(
                        ViennaColors.squirclePositiveActive,
                        ViennaColors.squirclePositiveFaint,
                        ViennaColors.squircleForeground,
                        ViennaColors.squircleOn,
                    ),
                    icon = painterResource(item.iconRes)
                ),
                content = TitleFirstContent(
                    title = TextValue(text = stringResource(item.titleRes))
                ),
                rightSideContent = IconContent(
                    description = painterResource(viennaicons.R.drawable.vienna_icon_chevron)
                )
            )
        }
    }
}
