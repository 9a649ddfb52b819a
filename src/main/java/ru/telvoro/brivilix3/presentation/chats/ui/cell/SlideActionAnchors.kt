/*
 * Names the two anchor positions, Start and End, for slide actions.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.cell

internal enum class SlideActionAnchors {
    Start, End
}
