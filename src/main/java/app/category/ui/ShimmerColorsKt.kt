package app.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex

/** Light palette for [shimmerBackground]. */
val lightColors = listOf(
	Color(4293780186),
	Color(4293776046),
	Color(4294957424),
	Color(4294307802),
)

/** Dark palette for [shimmerBackground]. */
val darkColors = listOf(
	Color(4293183668),
	Color(4294101909),
	Color(4294956126),
	Color(4294964689),
)

/**
 * Fractions are matched to palette colors by index in toColorStops, so a palette must have at most
 * four colors, and the fractions must ascend for the gradient to run left to right.
 */
val colorStops = floatArrayOf(0.0f, 0.33f, 0.5f, 0.67f)

/**
 * Draws a full-width gradient of the theme palette behind [content].
 * The gradient is animated when [shimmering] is true and static otherwise.
 */
@Composable
fun shimmerBackground(
	modifier: Modifier = Modifier,
	shimmering: Boolean = false,
	content: @Composable () -> Unit
) {
	// The palette follows the system theme, so switching dark mode recomposes with the other list.
	val list = if (isSystemInDarkTheme()) darkColors else lightColors
	if (shimmering) shimmerBox(list, modifier, content) else shimmerBoxStatic(list, modifier, content)
}

@Composable
fun shimmerBoxStatic(
	list: List<Color>,
	modifier: Modifier,
	content: @Composable () -> Unit
) {

	// Each palette color becomes Pair(fraction, color)
	val colorStops = remember(list) { list.toColorStops() }
	// Keyed on the remembered array, so the brush is rebuilt only when the palette list changes.
	val staticGradient = remember(colorStops) {
		Brush.horizontalGradient(*colorStops)
	}
	// zIndex(-1f) draws this box beneath siblings. Caller modifiers come after drawBehind, so
	// padding in them insets the content but not the gradient.
	Box(
		modifier = Modifier
			.fillMaxWidth(fraction = 1.0f)
			.zIndex(-1f)
			.drawBehind {
				drawRect(brush = staticGradient)
			}
			.then(modifier),
		contentAlignment = Alignment.Center,
		content = { content() }
	)
}

@Composable
fun shimmerBox(
	list: List<Color>,
	modifier: Modifier,
	content: @Composable () -> Unit
) {
	// Each palette color becomes Pair(fraction, color)
	val colorStops = remember(list) { list.toColorStops() }

	// Infinite transition for animated gradient offset
	val infiniteTransition = rememberInfiniteTransition(label = "GradientAnimation")

	// Linear 0 to 1 in 3000 ms, then back again, so one full sweep takes 6000 ms.
	val offset by infiniteTransition.animateFloat(
		initialValue = 0f,
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = tween(
				durationMillis = 3000,
				easing = LinearEasing
			),
			repeatMode = RepeatMode.Reverse
		),
		label = "GradientOffset"
	)

	Box(
		modifier = Modifier
			.fillMaxWidth(fraction = 1.0f)
			.zIndex(-1f)
			.drawBehind {
				// Shifts the gradient across the width as the offset animates
				val shift = size.width * offset
				// The brush must be rebuilt on each frame because offset changes. Reading offset
				// here only redraws and does not recompose. For width 300 and offset 0.5, the
				// shift is 150 and the gradient runs from x -150 to x 450.
				drawRect(
					brush = Brush.linearGradient(
						*colorStops,
						start = Offset(shift - size.width, 0f),
						end = Offset(shift + size.width, size.height)
					)
				)
			}
			.then(modifier),
		contentAlignment = Alignment.Center,
		content = { content() }
	)
}

/** Pairs each palette color with the fraction at the same index in [colorStops]. */
fun List<Color>.toColorStops(): Array<Pair<Float, Color>> {
	// A list longer than colorStops throws an out-of-bounds error. A shorter list uses only the
	// leading fractions.
	return Array(size) { i -> colorStops[i] to this[i] }
}
