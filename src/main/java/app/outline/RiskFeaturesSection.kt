/*
 * Renders the features section: a heading taken from the features entity, one risk cell, then one
 * cell per feature item. Every cell's icon uses the same squircle colours, built from the caller's
 * container and accent colours plus two theme colours. Clicks go out through onEvent, as RiskClick
 * for the risk cell and HintClick for a feature item that has a hint. Nothing is stored here; the
 * output follows only the two entities passed in.
 */
package app.outline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cell.CellTrailingIcon
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.calvaro.domain.entity.FeaturesEntity
import ru.telvoro.calvaro.domain.entity.RiskEntity
import ru.telvoro.calvaro.presentation.JalmeRenEvent
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCell
import squirclecell.SquircleIcon
import theme.ViennaColors
import app.ixtario.content.TypographyStyle
import viennaicons.R
import viennatext.ViennaText

/**
 * Shows the risk cell followed by the features list.
 */
@Composable
fun RiskFeatures(
    risk: RiskEntity,
    features: FeaturesEntity,
    containerColor: Color,
    accentColor: Color,
    onEvent: (JalmeRenEvent) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("content_features_tag"),
    ) {
        // The heading comes from features.title even though the risk cell is drawn before any
        // feature item.
        ViennaText(
            text = features.title,
            type = TypographyStyle.H2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 20.dp)
                .testTag("content_features_title_tag"),
        )

        // Unlike the feature items, the risk cell always shows a chevron and is always clickable,
        // and its icon is read without a fallback. It shares the test tag
        // content_features_item_tag with the items, so tests looking up that tag find the risk
        // cell as well as every item.
        SquircleCell(
            SquircleIcon(
                painterResource(risk.icon.getDrawableRes()),
                DefaultViennaSquircleColors(
                    containerColor,
                    ViennaColors.squircleSecondary,
                    accentColor,
                    ViennaColors.squircleTertiary,
                ),
            ),
            CellTitle(CellText(risk.text), null),
            CellTrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron)),
            Modifier.testTag("content_features_item_tag"),
            onClick = { onEvent(JalmeRenEvent.RiskClick(risk)) },
        )

        // Items are drawn in list order; an empty list leaves only the heading and the risk cell.
        for (item in features.items) {
            // The chevron and the click only appear when the item has a hint.
            SquircleCell(
                SquircleIcon(
                    painterResource(item.icon?.getDrawableRes() ?: R.drawable.vienna_icon_logo),
                    DefaultViennaSquircleColors(
                        containerColor,
                        ViennaColors.squircleSecondary,
                        accentColor,
                        ViennaColors.squircleTertiary,
                    ),
                ),
                CellTitle(CellText(item.text), null),
                if (item.hint != null) {
                    CellTrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron))
                } else {
                    null
                },
                Modifier.testTag("content_features_item_tag"),
                onClick = if (item.hint != null) {
                    { onEvent(JalmeRenEvent.HintClick(item)) }
                } else {
                    null
                },
            )
        }
    }
}
