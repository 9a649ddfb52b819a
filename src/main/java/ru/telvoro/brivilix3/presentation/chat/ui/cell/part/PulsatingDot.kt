/*
 * Draws one small circular dot whose scale loops forever between two values. The dot's index
 * staggers its start, so a row of dots with consecutive indices pulses in sequence. Each dot owns
 * its own infinite transition, and nothing is shared between instances.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.LinearEasing
import theme.ColorTokens
import androidx.compose.ui.draw.scale

@Composable
fun PulsatingDot(index: Int) {
    val transition = rememberInfiniteTransition(label = "Infinite pulse")

    // Scale runs linearly from 1 to 1.5 over 750 ms, then back down because of Reverse. The tween
    // delay is index × 250 ms, so index 0 starts at once, index 1 waits 250 ms and index 2 waits
    // 500 ms.
    val scale by transition.animateFloat(
        initialValue = DOT_INITIAL_SCALE,
        targetValue = DOT_MAX_SCALE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = DOT_ANIMATION_DURATION,
                delayMillis = index * DOT_ANIMATION_DELAY,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Infinite pulse"
    )

    // The 2 dp padding spaces neighbouring dots apart.
    Box(
        modifier = Modifier.padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(DOT_SIZE.dp)
                .background(ColorTokens.dotColor(), CircleShape)
                .scale(scale)
        )
    }
}

/**
 * Length in milliseconds of one grow or shrink pass.
 */
private const val DOT_ANIMATION_DURATION = 750

/**
 * Stagger per index in milliseconds, multiplied by the dot's index.
 */
private const val DOT_ANIMATION_DELAY = 250

private const val DOT_INITIAL_SCALE = 1f
private const val DOT_MAX_SCALE = 1.5f

/**
 * Unscaled diameter, used as dp.
 */
private const val DOT_SIZE = 5
