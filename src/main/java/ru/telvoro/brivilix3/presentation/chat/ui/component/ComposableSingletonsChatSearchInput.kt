/*
 * Holds one composable lambda that stacks ChatSearchInput(false) above ChatSearchInput(true) in a
 * Column, so both values of the boolean argument appear together.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ChatSearchInputKt` {

    /** Two stacked search inputs. */
    internal val `lambda$-845951278`: @Composable () -> Unit = {
        Column {
            ChatSearchInput(false)
            ChatSearchInput(true)
        }
    }
}
