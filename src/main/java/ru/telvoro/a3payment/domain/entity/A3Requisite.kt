/*
 * Requisite as a list of input form components, both Parcelable and serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.a3payment.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class A3Requisite(
    val components: List<A3InputForm>
) : Parcelable
