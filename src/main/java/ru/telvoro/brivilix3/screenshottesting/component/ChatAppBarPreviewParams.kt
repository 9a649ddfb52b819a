/*
 * Bundles the four ChatAppBar inputs into one value so a single PreviewParameter can carry them
 * together.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

data class ChatAppBarPreviewParams(
    val actionMode: ActionModeViewState,
    val client: ClientType,
    val showTitle: Boolean,
    val showBackButton: Boolean,
)
