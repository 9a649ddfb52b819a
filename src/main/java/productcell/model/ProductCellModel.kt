/*
 * Describes one product cell: icon, title and subtitle texts, accessibility text, and optional
 * badges, offer and banner. semanticsHiddenText defaults to semanticsText, so both texts match
 * unless a separate hidden text is passed. canHideBalance defaults to true and the three
 * restriction flags start in their unrestricted state.
 */
package productcell.model

import ru.telvoro.uiv2.compose.productcell.model.EndIconModel

public data class ProductCellModel(
    val mainIcon: Int,
    val titleText: String?,
    val titleMaxLines: Int = 1,
    val subtitleText: String?,
    val semanticsText: String,
    val semanticsHiddenText: String = semanticsText,
    val subtitleHiddenText: String? = null,
    val endIcon: EndIconModel? = null,
    val badgeEndList: List<BadgeModel>? = null,
    val badgeMiddle: BadgeModel? = null,
    val offer: OfferModel? = null,
    val banner: GhostBannerModel? = null,
    val canHideBalance: Boolean = true,
    val hasRestrictions: Boolean = false,
    val enabledOperations: Boolean = true,
    val isBlockedDigitalAccount: Boolean = false,
)
