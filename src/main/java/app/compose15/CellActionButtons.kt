package app.compose15

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import account.selector.AccountSelectorItem

@Composable
fun CellActionButton(
	modifier: Modifier = Modifier,
	paddings: PaddingValues = PaddingValues(horizontal = 24.dp),
	model: AccountSelectorItem,
	onClick: () -> Unit,
) {
	// Remembered so that press state survives recomposition.
	val interactionSource = remember { MutableInteractionSource() }
	Surface(
		modifier = modifier.padding(paddings),
	) {
		CellActionButtonContent(
			interactionSource = interactionSource,
			onClick = onClick,
			model = model,
		)
	}
}
