/*
 * Draws one squircle cell per hint entity, in list order, each showing the entity's icon and text.
 * The icon colors combine the given enabled background and content colors with two theme color
 * tokens. Only entities with a hint get a trailing chevron, and tapping it passes that entity to
 * onEvent.
 */
package app.outline

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.calvaro.domain.entity.HintCellEntity
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.IconContent
import app.resources8.ViennaIconIds
import theme.ColorTokens

@Composable
internal fun PropertyList(
    properties: List<HintCellEntity>,
    enabledBackgroundColor: Long,
    enabledContentColor: Long,
    onEvent: (HintCellEntity) -> Unit,
) {
    properties.forEach { entity ->
        val squircleModel = SquircleIconModel(
            icon = painterResource(
                entity.icon?.getDrawableRes() ?: ViennaIconIds.vienna_icon_logo
            ),
            colors = DefaultViennaSquircleColors(
                enabledBackgroundColor,
                ColorTokens.borderColor(),
                enabledContentColor,
                ColorTokens.foregroundColor()
            )
        )

        ViennaSquircleCell(
            squircleModel,
            TitleFirstContent(TextValue(entity.text), null),
            if (entity.hint != null) {
                IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
            } else null,
            Modifier.testTag("content_property_tag"),
            onTrailingIconClick = if (entity.hint != null) {
                // The click lambda is remembered per onEvent and entity pair. Recomposing with the
                // same pair reuses the same callback instead of allocating a new one.
                remember(onEvent, entity) { { onEvent(entity) } }
            } else null
        )
    }
}
