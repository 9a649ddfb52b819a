/*
 * Immutable Compose UI model for a benefits block: a title cell that the UI can show, paired with
 * the content for a bottom sheet made of a group label, title, button text and a list of
 * icon-and-text bullets.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import app.resources8.ViennaIconIds

@Immutable
data class BenefitsModel(
    val titleCellModel: TitleCellModel,
    val bottomSheetModel: BottomSheetModel
) {
    @Immutable
    data class BottomSheetModel(
        val group: String,
        val title: String,
        val buttonText: String,
        val bullets: List<BulletModel>
    )

    @Immutable
    data class BulletModel(@param:DrawableRes val icon: Int, val text: String)

    /**
     * When a caller leaves the icon out, the title cell uses the info ring icon from the Vienna
     * icon set.
     */
    @Immutable
    data class TitleCellModel(
        val text: String,
        @param:DrawableRes val icon: Int = ViennaIconIds.vienna_icon_info_ring
    )
}
