/*
 * Bottom-sheet list item holding a title, style and click callback; toString labels it Button.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.ubs

import app.items2.BaseItemType

data class BottomSheetButton(
    val title: String,
    val style: UniBottomSheetButton.ButtonStyle2,
    val onClick: () -> Unit
) : BaseItemType(), UniBottomSheetButton {

    override fun toString(): String = "Button(title=$title, style=$style, onClick=$onClick)"
}
