/*
 * Holds one application's id, its account kind and a nullable loan owner, serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class PridaVexWidgetEntity(
    val applicationId: String,
    val applicationType: PridaVexApplicationType,
    val loanOwner: String?
) {
    /**
     * The enum alone is Parcelable, so it can be put in a Bundle without the outer class.
     */
    @Parcelize
    enum class PridaVexApplicationType : Parcelable {
        OWN_ACCOUNT,
        THIRD_PERSON_ACCOUNT
    }
}
