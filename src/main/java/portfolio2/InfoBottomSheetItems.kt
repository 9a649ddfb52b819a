/*
 * Builds the item list for a universal bottom sheet in one of two layouts, chosen by which
 * constructor ran. Each constructor stores a type code and an untyped content value, and
 * createItems later casts content back to the type that code implies, so the two must stay paired.
 * Type 0 fills fixed resource strings with an update date, while type 1 takes its title and
 * optional subtitle from a PreliminaryInfoEntity and its button label from resources.
 */
package portfolio2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTitle
import bottomsheetitems.UniBottomSheetItemsProvider
import bottomsheet2.VerticalSpaceItem

import portfolio.CylaFenStrings

import profilingactions.ClickActionInvoker

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.PreliminaryInfoEntity
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

import strategyoperationsresources.CylaLiaStrings

import app.ui.events.ViewEventClickAction

/**
 * Bottom sheet items: [type] 0 shows the portfolio dynamics info for an update date,
 * [type] 1 shows the preliminary invest profiling info.
 */
class InfoBottomSheetItems : UniBottomSheetItemsProvider {
    /**
     * Only the constructors set this, to 0 or 1; createItems treats any value other than 0 as the
     * entity layout.
     */
    val type: Int
    val resourceManager: ResourceManager
    /**
     * Holds a String when type is 0 and a PreliminaryInfoEntity when type is 1; createItems casts
     * it without checking.
     */
    val content: Any

    constructor(updateAt: String, resourceManager: ResourceManager) : super() {
        type = 0
        this.resourceManager = resourceManager
        content = updateAt
    }

    constructor(info: PreliminaryInfoEntity, resourceManager: ResourceManager) : super() {
        type = 1
        content = info
        this.resourceManager = resourceManager
    }

    /**
     * The date layout always yields six items: title, 32 dp gap, formatted text, 28 dp gap, a
     * button that calls onComplete directly, and a 24 dp gap.
     */
    override fun createItems(onComplete: () -> Unit): List<UniBottomSheetItem> = when (type) {
        0 -> listOf(
            UbsTitle(
                text = resourceManager.getString(
                    CylaFenStrings.rcportfolio_portfolio_dynamics_info_dialog_title
                )
            ),
            VerticalSpaceItem(32.dp),
            UbsTextItem(
                resourceManager.getFormattedString(
                    CylaFenStrings.rcportfolio_portfolio_dynamics_info_dialog_text,
                    content as String,
                )
            ),
            VerticalSpaceItem(28.dp),
            UbsTextButtonItem(
                resourceManager.getString(
                    CylaFenStrings.rcportfolio_portfolio_dynamics_info_dialog_button
                ),
                onComplete
            ),
            VerticalSpaceItem(24.dp),
        )
        else -> buildList<UniBottomSheetItem> {
            val info = content as PreliminaryInfoEntity
            val title = info.title
            val spacing = 12.dp
            add(UbsTitle(text = title, modifier = Modifier.padding(vertical = spacing)))
            val subtitle = info.subtitle
            // A null subtitle drops the subtitle and both of its 12 dp gaps, so the list shrinks
            // from seven items to four.
            if (subtitle != null) {
                add(VerticalSpaceItem(spacing))
                add(UbsTextItem(subtitle))
                add(VerticalSpaceItem(spacing))
            }
            val buttonSpacing = 16.dp
            add(VerticalSpaceItem(buttonSpacing))
            val label = resourceManager.getString(CylaLiaStrings.rcstrategyoperations_invest_profiling_next)
            // In this layout onComplete must be a ViewEventClickAction, or the cast throws
            // ClassCastException; it is wrapped in ClickActionInvoker rather than passed as a
            // plain callback.
            val action = onComplete as ViewEventClickAction
            add(UbsTextButtonItem(label, ClickActionInvoker(action, 0)))
            add(VerticalSpaceItem(buttonSpacing))
        }
    }
}
