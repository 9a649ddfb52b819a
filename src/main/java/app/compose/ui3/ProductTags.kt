/*
 * Renders the status block of a product cell from a StatusContainerModel. It shows an optional row
 * with a status icon and text, then an optional full-width button, stacked 12 dp apart. Both parts
 * take their colors from the model's style. The balance-hidden flag only swaps the status text for
 * its hidden variant.
 */
package app.compose.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.ViennaButton
import buttonstyles.buttonAppearance
import buttonstyles.buttonTypography
import icons.TintedIcon
import iconstyles.IconStyle
import productcell.model.StatusContainerModel
import text.ViennaText
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import kotlin.Unit

/**
 * onClick defaults to a no-op and is wired only to the button. The caller's modifier is applied
 * first, before the full width, bottom padding and test tag.
 */
@Composable
fun showStatusTags(
	model: StatusContainerModel,
	isBalanceHidden: Boolean,
	modifier: Modifier,
	onClick: () -> Unit = {},
) {
	val status = model.status
	val button = model.buttonText
	val style = model.style
	// Nothing to show without a status or a button
	if (status == null && button == null) return
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(bottom = 12.dp)
			.testTag("product_status_tag"),
		verticalArrangement = Arrangement.spacedBy(12.dp),
		horizontalAlignment = Alignment.Start,
	) {
		status?.let {
			Row(
				horizontalArrangement = Arrangement.spacedBy(12.dp),
				verticalAlignment = Alignment.Top,
			) {
				// The status text reaches accessibility through the semantics modifier. It is
				// always the plain statusText, even when the hidden variant is on screen. The
				// 20x16 dp size and 0.8 alpha are fixed.
				TintedIcon(
					painterResource(it.icon),
					null,
					IconStyle(null),
					Modifier
						.size(20.dp, 16.dp)
						.alpha(0.8f)
						.semantics { contentDescription = it.statusText }
						.testTag("product_status_icon_tag"),
					style.contentColor(),
				)
				// Example: with isBalanceHidden true and statusTextHidden null, the plain
				// statusText is still shown. The hidden variant appears only when both conditions
				// hold.
				ViennaText(
					text = if (isBalanceHidden && it.statusTextHidden != null) it.statusTextHidden else it.statusText,
					modifier = Modifier
						.fillMaxWidth()
						.heightIn(min = 16.dp),
					color = style.contentColor(),
					textAlign = TextAlign.Start,
					overflow = TextOverflow.Ellipsis,
					style = LocalViennaTypography.current.b3Regular,
				)
			}
		}
		button?.also {
			// Container and content colors come from the same style object as the status row, so
			// both parts follow one color source.
			ViennaButton(
				text = button,
				onClick = onClick,
				modifier = Modifier.fillMaxWidth(),
				false,
				false,
				false,
				null,
				buttonAppearance(ButtonDefaults.buttonColors(style.buttonContainerColor(), style.buttonContentColor())),
				buttonTypography(ViennaTypography.B1_MEDIUM),
			)
		}
	}
}
