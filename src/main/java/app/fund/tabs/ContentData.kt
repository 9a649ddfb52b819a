/*
 * Groups the loaded fund details with the bottom overlay mode and tab list built from them.
 */
package app.fund.tabs

import app.fund.overlay.BottomOverlayMode
import garrono.FundTab
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity

data class ContentData(
    val fundDetails: FundDetailsEntity,
    val bottomOverlayMode: BottomOverlayMode,
    val tabs: ArrayList<FundTab>,
)
