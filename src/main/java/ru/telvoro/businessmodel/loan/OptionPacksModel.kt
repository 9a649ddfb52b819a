/*
 * Holds one loan option pack as a parcelable value: id and name, optional subtitle, link text and
 * extended-description URL, a list of advantages, and an optional BigDecimal delta.
 */
package ru.telvoro.businessmodel.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OptionPacksModel(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantagesModel>,
    val urlExtendedDescription: String?,
    val optionPackDelta: BigDecimal?
) : Parcelable {
    companion object {
        /**
         * Compile-time constant pack id, available for comparison with the id property.
         */
        const val INSURANCE_ID = "57f40b68-0c57-4dfe-bc5c-551fd42b85fb"
    }
}
