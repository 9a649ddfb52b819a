/*
 * Parcelable enum of two authentication kinds, passable through Android bundles.
 */
package ru.telvoro.openapp.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class AuthType : Parcelable {
    GENERAL,
    CYLAFEN
}
