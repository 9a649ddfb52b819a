package app.items2

/**
 * Equality compares the buttons list element by element, in order.
 */
data class RowOfButtons(
	val buttons: List<Button>
): BaseItemType()
