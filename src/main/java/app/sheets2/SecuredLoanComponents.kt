/*
 * Shows an approved-term card with two icon rows built by one private helper. The first row is the
 * approved term over its up-to-ten-years label with a clock icon, and the second is the expected
 * period over the approval result label with a calendar icon. The helper fixes the colours, the
 * null content description and the 12 dp vertical padding, so the rows differ only in their text
 * and icon.
 */
package app.sheets2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.layout.createListItemStyle
import app.passport.ui.ContainerCard
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose.colorResource
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import theme.ColorTokens
import graphics.paint.BasePainter
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

/**
 * Takes already-resolved strings and a painter; it shows no right-side content.
 */
@Composable
private fun InfoCell(
    title: String,
    description: String,
    icon: BasePainter,
) {
    ViennaSquircleCell(
        rightSideContent = null,
        model = SquircleIconModel(
            icon = icon,
            colors = DefaultViennaSquircleColors(
                colorResource(res = ViennaColorIds.vienna_background_tertiary),
                colorResource(res = ViennaColorIds.vienna_text_and_icons_primary),
                ColorTokens.textAndIconsLevel2,
                ColorTokens.textAndIconsInvertedPrimary,
            ),
            contentDescription = null,
        ),
        content = DescriptionFirstContent(
            title = TextValue(title),
            description = TextValue(description),
        ),
        style = createListItemStyle(
            padding = PaddingValues(vertical = 12.dp)
        ),
    )
}

/**
 * Rows appear in call order, the term row first and the period row second, and every string comes
 * directly from approvedTermModel.
 */
@Composable
fun ApprovedTermCard(approvedTermModel: ApprovedTermModel) {
    ContainerCard(
        body = {
            InfoCell(
                title = approvedTermModel.approvedTerm,
                description = approvedTermModel.upToTenYearsLabel,
                icon = BundleFactory.painter(ViennaIconIds.vienna_icon_clock_hand_points_180)
            )
            InfoCell(
                title = approvedTermModel.expectedPeriod,
                description = approvedTermModel.approvalResultLabel,
                icon = BundleFactory.painter(ViennaIconIds.vienna_icon_calendar_checkmark)
            )
        },
    )
}
