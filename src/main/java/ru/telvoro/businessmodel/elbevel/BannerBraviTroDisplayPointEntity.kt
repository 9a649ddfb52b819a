/*
 * Parcelable display point whose value is exactly the string it wraps.
 */
package ru.telvoro.businessmodel.elbevel

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class BannerBraviTroDisplayPointEntity(override val value: String) : BannerDisplayPoint, Parcelable
