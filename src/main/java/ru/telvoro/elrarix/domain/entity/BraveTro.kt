/*
 * Holds one named entry with its url, optional current and next-month flags, two commission sets
 * and optional display texts.
 */
package ru.telvoro.elrarix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable for JSON and Parcelable for Android passing.
 */
@Serializable
@Parcelize
data class BraveTro(
    val name: String,
    val current: Boolean?,
    val validNextMonth: Boolean?,
    val url: String,
    val commissions: Set<Commission>,
    val diffCommissions: Set<Commission>,
    val warning: String?,
    val statusText: String?,
    val promoText: String?
) : Parcelable
