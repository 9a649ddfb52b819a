/*
 * Model for an item that shows a list of bottom sheet buttons.
 */
package app.items2

import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton

data class RowOfButtons(
	val buttons: List<BottomSheetButton>
): BaseItemType()
