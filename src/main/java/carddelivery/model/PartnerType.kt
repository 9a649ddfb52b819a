/*
 * Enumerates delivery partners with their display names and optional map marker colour resources;
 * UNKNOWN has no icon and serves as the lookup fallback.
 */
package carddelivery.model

import androidx.annotation.ColorRes
import app.map.resources.MapMarkerIds
import kotlinx.serialization.Serializable

@Serializable(with = PartnerTypeSerializer::class)
enum class PartnerType(
    val namePartner: String,
    @ColorRes val icon: Int? = null
) {
    BOXBERRY(
        namePartner = "Boxberry",
        icon = MapMarkerIds.boxberry
    ),
    FIVE_POST(
        namePartner = "5Post",
        icon = MapMarkerIds.five_post
    ),
    UNKNOWN(
        namePartner = ""
    );

    companion object {
        /** Looks up the partner by its display name, falling back to [UNKNOWN]. */
        fun getPartnerType(value: String): PartnerType {
            // Compares namePartner exactly and case-sensitively, so "5post" returns UNKNOWN rather
            // than FIVE_POST.
            PartnerType.values().forEach {
                if (it.namePartner == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
