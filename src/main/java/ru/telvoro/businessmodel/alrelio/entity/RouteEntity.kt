/*
 * Wraps a route string in a distinct inline type that is serializable and parcelable.
 */
package ru.telvoro.businessmodel.alrelio.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
@Parcelize
value class RouteEntity(val value: String) : Parcelable
