/*
 * Draws a full-width clickable row from an AccountSelectorItem, showing its icon, title and
 * description inside a padded Surface. CellActionButton supplies the Surface, padding and
 * interaction source, and the private content composable lays out the row.
 */
package app.compose15

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import account.selector.AccountSelectorItem

/**
 * The paddings default to 24dp horizontally. onClick runs when any part of the row is tapped.
 */
@Composable
fun CellActionButton(
	modifier: Modifier = Modifier,
	paddings: PaddingValues = PaddingValues(horizontal = 24.dp),
	model: AccountSelectorItem,
	onClick: () -> Unit,
) {
	// Remembered so that press and ripple state persist across recompositions instead of resetting
	// with a new source.
	val interactionSource = remember { MutableInteractionSource() }
	// The padding goes on the Surface's own modifier, so it applies around the Surface rather than
	// inside the row.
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

/**
 * The clickable row of the button: the item's icon, then its title over its description.
 */
@Composable
private fun CellActionButtonContent(
	interactionSource: MutableInteractionSource,
	onClick: () -> Unit,
	model: AccountSelectorItem,
) {
	// clickable comes before the vertical padding, so the 12dp above and below stays inside the
	// touch area.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(interactionSource = interactionSource, indication = LocalIndication.current, onClick = onClick)
			.padding(vertical = 12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// No content description is set, so only the title and description texts carry meaning for
		// accessibility.
		Icon(painter = painterResource(model.icon), contentDescription = null)
		Spacer(modifier = Modifier.width(16.dp))
		Column {
			Text(text = model.title)
			Text(text = model.description)
		}
	}
}
