/*
 * Holds the details of one product as a Parcelable tree: top-level strings and flags, optional
 * terms, sharing text, steps and invite conditions, built from nested data classes that are each
 * Parcelable so the whole model can be written to a Parcel.
 */
package ru.telvoro.mimemex.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Marks the model as immutable for Compose, so equal instances can skip recomposition.
 */
@Immutable
@Parcelize
data class ProductDetailsModel(
    val gpc: String,
    val lpc: String,
    val mainImageUrl: String,
    val backgroundColor: String,
    val title: String,
    val terms: Terms?,
    val sharing: Sharing,
    val steps: List<Step>,
    val hasCounter: Boolean,
    val inviteConditions: InviteConditions
) : Parcelable {

    @Parcelize
    data class InviteConditions(
        val url: String,
        val conditions: List<Condition>?,
    ) : Parcelable {

        /**
         * The order field holds the position; nothing here sorts the list by it.
         */
        @Parcelize
        data class Condition(
            val text: String,
            val order: Int
        ) : Parcelable
    }

    @Parcelize
    data class Sharing(
        val text: String
    ) : Parcelable

    @Parcelize
    data class Step(
        val order: Int,
        val title: String,
        val subtitle: String?,
        val icon: Icon,
    ) : Parcelable

    /**
     * Icon is used by both Step and Terms; colors stay unparsed strings.
     */
    @Parcelize
    data class Icon(
        val name: String,
        val backgroundColor: String,
        val color: String,
    ) : Parcelable

    @Parcelize
    data class Terms(
        val title: String,
        val url: String,
        val icon: Icon
    ) : Parcelable
}
