/*
 * Bank record that kotlinx can serialize and Android can pass in bundles through Parcelize; the
 * logo may be absent.
 */
package ru.telvoro.a2a.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BankEntity(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
    val logo: String? = null
) : Parcelable
