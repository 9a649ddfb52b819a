/*
 * Wraps a widget identifier string in a distinct inline type, so it can't be mixed up with other
 * strings, that is serializable and parcelable.
 */
package ru.telvoro.businessmodel.alrelio.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Parcelize
@JvmInline
@Serializable
value class WidgetIdEntity(val value: String) : Parcelable
