/*
 * Parcelable model holding a date string and a list of condition rows, each tying an
 * ApprovedTermConditionType to its title.
 */
package ru.telvoro.sybeza.presentation.model.securedloan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovedTermModel(
    val toDate: String,
    val conditions: List<Condition>
) : Parcelable {
    @Parcelize
    data class Condition(
        val type: ApprovedTermConditionType,
        val title: String,
        val rightSideIconOnClick: (() -> Unit)? = null
    ) : Parcelable
}
