/*
 * Wraps a list of InputForm components, both kotlinx-serializable and Android-parcelable.
 */
package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Requisite(
    val components: List<InputForm>
) : Parcelable
