/*
 * Draws one legal-info cell showing the entity's text with a chevron icon. Unlike fee items, it
 * always has a click handler, and a tap passes the whole entity back through onEvent. The test tag
 * content_legal_info_tag marks the cell.
 */
package app.outline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.resources8.ViennaIconIds
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.IconContent
import garrovo.ViennaSimpleCell
import ru.telvoro.calvaro.domain.entity.LegalInfoEntity

@Composable
internal fun LegalInfoContent(
    legalInfo: LegalInfoEntity,
    onEvent: (LegalInfoEntity) -> Unit
) {
    ViennaSimpleCell.CellWithError(
        modifier = Modifier.testTag("content_legal_info_tag"),
        titleContent = TitleFirstContent(
            info = TextValue(
                text = legalInfo.text,
            ),
            bottomRowContent = null
        ),
        iconContent = IconContent(
            null,
            painter = painterResource(ViennaIconIds.vienna_icon_chevron)
        ),
        onClick = {
            onEvent(legalInfo)
        }
    )
}
