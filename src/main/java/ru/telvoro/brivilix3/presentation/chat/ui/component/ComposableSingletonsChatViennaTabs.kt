/*
 * Holds two composable lambdas that call ChatViennaTabs with the same two escaped tab labels and
 * unread counts 2 and 16. Both pass a modifier built by b3_2.e(Modifier, 40.dp) and an empty
 * trailing lambda. They differ only in the third argument, 0 or 1.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$ChatViennaTabsKt` {

    /** First tab selected. */
    internal val `lambda$1634805967`: @Composable () -> Unit = {
        ChatViennaTabs(
            listOf("\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430", "\u0414\u043b\u044f \u0432\u0430\u0441"),
            listOf(2, 16),
            0,
            b3_2.e(Modifier, 40.dp)
        ) { }
    }

    /** Second tab selected. */
    internal val `lambda$-944463833`: @Composable () -> Unit = {
        ChatViennaTabs(
            listOf("\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430", "\u0414\u043b\u044f \u0432\u0430\u0441"),
            listOf(2, 16),
            1,
            b3_2.e(Modifier, 40.dp)
        ) { }
    }
}
