/*
 * Wraps a raw icon short-name string as an inline value that can be parcelled and serialized.
 */
package ru.telvoro.businessmodel.vienna

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class ViennaIconShortName(
    val value: String,
) : Parcelable
