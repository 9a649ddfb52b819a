/*
 * A parcelable pair of a feature's description text and its value.
 */
package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureModel(
    val description: String,
    val value: String
) : Parcelable
