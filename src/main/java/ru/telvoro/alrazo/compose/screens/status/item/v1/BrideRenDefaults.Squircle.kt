/*
 * Empty marker object holding an @Immutable Squircle interface with no members.
 */
package ru.telvoro.alrazo.compose.screens.status.item.v1

import androidx.compose.runtime.Immutable

object BrideRenDefaults {

    @Immutable
    interface Squircle
}
