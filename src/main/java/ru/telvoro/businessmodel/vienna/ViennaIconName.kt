/*
 * Wraps an icon name string as a parcelable, serializable inline value type.
 */
package ru.telvoro.businessmodel.vienna

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class ViennaIconName(val value: String) : Parcelable
