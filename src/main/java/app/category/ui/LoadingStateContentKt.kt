/*
 * Renders a loading screen as a gradient block that animates in and out above a fixed skeleton of
 * placeholder rows. LoadingStateView decides from the loading state whether the gradient shows,
 * and PlaceholderRows always draws one title bar and three skeleton rows below it.
 */
package app.category.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import skeleton.SkeletonPlaceholder
import vienna.skeleton.SkeletonStyles
import search.state.LoadingState2

@Composable
fun LoadingStateView(loadingState: LoadingState2) {
	// The gradient shows only when the redesign flag is on and a gradient model exists; if either
	// is lost, the block collapses upward with the exit animation.
	val isGradientVisible =
			loadingState.searchHeaderModel.isRedesignEnabled() &&
			loadingState.gradientLoadingModel != null

	Column (
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
	) {
		val spacing = SpacingValues.largeSpacing
		// The layout modifier measures the child with the incoming constraints, reports exactly
		// the child's size and places it at the origin.
		AnimatedVisibility(
				modifier = Modifier.layout { measurable, constraints ->
					val placeable = measurable.measure(constraints)
					layout(placeable.width, placeable.height) {
						placeable.place(0, 0)
					}
				},
				visible = isGradientVisible,
				enter = fadeIn(animationSpec = tween(durationMillis = 500)) +
						expandVertically(animationSpec = tween(durationMillis = 500), expandFrom = Alignment.Top),
				exit = fadeOut(animationSpec = tween(durationMillis = 500)) +
						shrinkVertically(animationSpec = tween(durationMillis = 500), shrinkTowards = Alignment.Top),
				label = "GradientBlockVisibility"
		) {
			// This is true while the block is visible, because visibility already requires the
			// model; it turns false only when the model goes null during the exit animation, so
			// the gradient stops animating while it shrinks.
			shimmerBackground(shimmering = loadingState.gradientLoadingModel != null) {
				Spacer(modifier = Modifier.fillMaxWidth())
			}
		}
		PlaceholderRows()
	}
}

@Composable
fun PlaceholderRows() {
	Column(
			modifier = Modifier.paddedBackground(PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp)),
	) {

		val skeletonStyle = SkeletonStyles.defaultSkeletonStyle()

		// Padding comes before size and background, so the colored area is exactly 144 by 20 dp,
		// with 24 dp of empty space above and below it.
		Spacer(
				modifier = Modifier
						.padding(vertical = 24.dp)
						.size(144.dp, 20.dp)
						.background(skeletonStyle.value, shape = RoundedCornerShape(4.dp))
		)

		// Each of the three rows adds 12 dp above and below its placeholder, 24 dp per row.
		repeat(3) {
			Row(
					modifier = Modifier.padding(vertical = 12.dp),
					verticalAlignment = Alignment.CenterVertically,
			) {
				SkeletonPlaceholder(contentPadding = PaddingValues())
			}
		}
	}
}
