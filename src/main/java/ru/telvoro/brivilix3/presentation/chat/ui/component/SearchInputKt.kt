/*
 * Shows the chat search field, expanding and shrinking it vertically, and passes its events to the
 * caller's handler unchanged.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.brivilix3.framework.base.MviView

@Composable
internal fun ColumnScope.SearchInput(
    isInternetAvailable: Boolean,
    isSearching: Boolean,
    readOnly: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The field is hidden whenever there is no connection, even during a search, and the modifier
    // goes to the search field rather than to the animated wrapper.
    AnimatedVisibility(
        visible = isInternetAvailable && isSearching,
        enter = expandVertically(),
        exit = shrinkVertically(),
        content = {
            ChatSearchInput(readOnly, modifier, onViewEvent)
        }
    )
}
