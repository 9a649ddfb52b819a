/*
 * Empty marker object holding an @Immutable Squircle interface with no members.
 */
package ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo

import androidx.compose.runtime.Immutable

object ViennaSuccessScreenMainInfoDefaults {

    @Immutable
    interface Squircle
}
