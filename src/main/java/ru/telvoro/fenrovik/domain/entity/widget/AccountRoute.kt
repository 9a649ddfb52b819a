/*
 * Wraps a route string so it can be parcelled, serialized, and resolved by AccountRouteType.
 */
package ru.telvoro.fenrovik.domain.entity.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Parcelize
@JvmInline
@Serializable
value class AccountRoute(val value: String) : Parcelable
