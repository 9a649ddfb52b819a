/*
 * Describes a currency that can go into Android bundles and through Java serialization.
 */
package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Every field is required, since none has a default.
 */
@Parcelize
data class CurrencyModel(
    val code: String,
    val id: String,
    val name: String,
    val precision: Int,
    val shortName: String,
    val sort: Int,
    val symbol: String
): Serializable, Parcelable
