/*
 * Holds one state of the chat search result navigator for previews.
 */
package ru.telvoro.brivilix3.screenshottesting.component

data class ChatSearchNavigationPreviewParams(val current: Int, val total: Int, val enabled: Boolean, val navigating: Boolean)
