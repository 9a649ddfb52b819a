/*
 * Deserializable instalment availability made of a flag and an optional nested profile, combined
 * into one opening-availability check.
 */
package ru.telvoro.businessmodel.creditcard.installment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentAvailabilityEntity(
    val canOpenInstalment: Boolean,
    @SerialName("instalmentTsAvailable")
    val installmentTsAvailable: InstallmentTsAvailableEntity?
) {
    @Serializable
    data class InstallmentTsAvailableEntity(
        val instalmentProfileSerno: Long,
        val stDay: Int
    )

    /**
     * A false flag with a non-null profile still yields true; only a false flag with a null
     * profile yields false.
     */
    val isAnyInstallmentOpeningAvailable: Boolean
        get() = canOpenInstalment || installmentTsAvailable != null
}
