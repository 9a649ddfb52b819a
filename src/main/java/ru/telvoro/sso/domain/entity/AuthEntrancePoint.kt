/*
 * Parcelable enum, so an entry point can travel inside Bundles or Intents.
 */
package ru.telvoro.sso.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AuthEntrancePoint: Parcelable {
    PROFILE,
    LAUNCHER,
    PRIVACY_POLICY,
    OTHER
}
