/*
 * Draws a copy row: a rounded cell with a title, a subtitle and a copy icon at the start. Tapping
 * the icon hands state.text to onClickCopy. That is the copied value, and it is neither the title
 * nor the subtitle shown in the row.
 */
package premium.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity

/**
 * Only the icon is clickable. The cell itself has no click handler here, so tapping the text
 * copies nothing.
 */
@Composable
internal fun PremiumCopyComponent(
    state: ComponentEntity.CopyComponentEntity,
    onClickCopy: (String) -> Unit,
) {
    // Modifier order matters. padding comes before clip and background, so the 24 dp horizontal
    // and 12 dp vertical gaps stay outside the rounded card background. Reordering them would
    // paint the background into the gap. The test tag lets UI tests find this row.
    ViennaSimpleCell(
        infoContent =
            DescriptionFirstContent(
                title = TextValue(state.title),
                subTitle = TextValue(state.subtitle),
            ),
        startIconContent =
            IconContent(
                icon = ViennaIconIds.vienna_icon_copy.asImageSource(),
                onClick = { onClickCopy(state.text) },
            ),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp,
                ).clip(RoundedCornerShape(12.dp))
                .background(cardBackgroundColor())
                .testTag("copy_component_tag"),
        colors =
            AnswerColors.defaultColor(
                backgroundColor = cellBackgroundColor(),
                titleColor = cellTitleColor(),
                iconBackgroundColor = cellBackgroundColor(),
            ),
        dimensions =
            ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                titlePaddings = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            ),
    )
}
