/*
 * Describes a basic bottom sheet with a title, a description and one primary button that closes
 * the sheet through onDismiss, with fixed spacers between them.
 */
package event.dispatch

import androidx.compose.ui.unit.dp
import bottomsheet2.ButtonDefaults
import bottomsheet2.ButtonVariant
import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTitle
import bottomsheet2.VerticalSpaceItem
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

class SimpleSheetContent(
	val title: String,
	val description: String,
	val buttonText: String
) : ButtonDefaults() {

	/**
	 * The list order is the on-screen order, from top to bottom.
	 */
	override fun items(onDismiss: () -> Unit): List<UniBottomSheetItem> = listOf(
		UbsTitle(title = title),
		VerticalSpaceItem(height = 8.dp),
		UbsTextItem(text = description),
		VerticalSpaceItem(height = 32.dp),
		UbsTextButtonItem(
			title = buttonText,
			style = ButtonVariant.PRIMARY,
			onClick = onDismiss
		),
		VerticalSpaceItem(height = 8.dp)
	)
}
