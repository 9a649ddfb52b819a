package app.cache.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Calls the composable [content] in [composer], for code that holds the composer itself (the
 * compiled form of a composable call). The changed flags are 0, so the call is never skipped.
 */
@Suppress("UNCHECKED_CAST")
fun <R> composeIn(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)
