/*
 * Bundles the five app bar inputs so one provider can supply them together.
 */
package ru.telvoro.brivilix3.screenshottesting.component

internal data class DeliveryChatAppBarPreviewParams(
    val title: String,
    val subtitle: String?,
    val isPinned: Boolean,
    val isActionModeEnabled: Boolean,
    val actionModeCounter: Int,
)
