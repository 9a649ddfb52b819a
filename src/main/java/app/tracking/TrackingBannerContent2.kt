/*
 * Shows a tracking banner as a full-width surface holding one clickable status block. The block
 * reports the status model it was given back to the caller's click callback.
 */
package app.tracking

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import app.ui.clickable.designClickable
import app.ui.compose7.StatusComposables
import androidx.compose.material.Surface
import app.ui.theme.IconDefaults
import app.ui.tokens.ColorTokens
import app.ui.util.rememberViewHolder

import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel

/**
 * Only the model's status reaches the inner banner.
 */
@Composable
fun TrackingBanner(
	model: TrackingBannerModel,
	clickCallback: (StatusModel) -> Unit,
) = Surface(
	modifier = Modifier
		.fillMaxWidth()
		.nestedScroll(
			connection = rememberViewHolder(),
		),
	shape = IconDefaults.icon,
	color = ColorTokens.dynamicColorLowerA(),
	content = {
		StatusBanner(
			model = model.status,
			function = clickCallback,
		)
	},
)

@Composable
private fun StatusBanner(
	model: StatusModel,
	function: (StatusModel) -> Unit,
) {
	// One remembered source serves as the clickable's interaction source and the pressed-state
	// reader, so a press seen by designClickable drives the tint animation.
	val scope = remember { MutableInteractionSource() }
	val isPressed = scope.collectIsPressedAsState()
	// Any colour change is animated by a spring with damping 0.5 and stiffness 1500, so it can
	// overshoot slightly before settling.
	val tint = animateColorAsState(
		targetValue = if (isPressed.value) {
			ColorTokens.dynamicColorLowerA()
		} else {
			ColorTokens.dynamicColorLowerA()
		},
		animationSpec = spring(
			dampingRatio = 0.5f,
			stiffness = 1500f,
		),
	)
	// The clip comes before the background, so the rectangular fill is cut to the 8 dp rounded
	// corners.
	val modifier = Modifier
		.wrapContentHeight()
		.clip(RoundedCornerShape(8.dp))
		.background(
			color = tint.value,
			shape = RectangleShape,
		)
	// The padding follows designClickable, so the 24 dp bands above and below the row are
	// clickable too.
	Column(
		modifier = modifier
			.designClickable(
				interactionSource = scope,
				onClick = remember(function, model) {
					{ function(model) }
				},
			)
			.padding(vertical = 24.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		content = {
			StatusComposables.LastStatusRow(
				model = model,
			)
		},
	)
}
