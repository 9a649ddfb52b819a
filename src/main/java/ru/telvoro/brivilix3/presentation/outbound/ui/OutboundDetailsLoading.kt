/*
 * Draws a static skeleton placeholder for outbound details while they load. On the left it shows
 * an avatar circle beside a short label bar and a tall message bubble. Below that, a row of two
 * pill-shaped blocks sits against the right edge. Every shape is a SkeletonShape clipped to a
 * circle or rounded rectangle, and the function holds no state or callbacks.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SkeletonShape
import androidx.compose.ui.unit.dp

@Composable
fun OutboundDetailsLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Measuring the row at IntrinsicSize.Min makes it only as tall as its tallest child, which
        // is the label bar, its 4dp gap and the 120dp bubble. That bounded height lets the avatar
        // Box's fillMaxHeight match the bubble column, so BottomStart lines the circle up with the
        // bubble's bottom edge.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Avatar placeholder pinned to the bottom of the message row
            Box(
                modifier = Modifier.width(40.dp).fillMaxHeight(),
                contentAlignment = Alignment.BottomStart,
            ) {
                SkeletonShape(
                    Modifier.size(40.dp).clip(CircleShape)
                )
            }
            Column(
                modifier = Modifier.weight(1f).padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = 4.dp,
                    ),
                ) {
                    // The 32x8dp bar sits 16dp in from the column start and 4dp above the bubble.
                    SkeletonShape(
                        Modifier.size(32.dp, 8.dp).clip(RoundedCornerShape(8.dp))
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The corner radii run topStart, topEnd, bottomEnd, bottomStart, so only the
                    // corner nearest the avatar is sharpened to 4dp. The 0.7 and 0.3 weights split
                    // the row's width; a 300dp row gives a 210dp bubble and a 90dp empty gap.
                    SkeletonShape(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp))
                            .height(120.dp)
                            .weight(0.7f)
                    )
                    Spacer(modifier = Modifier.weight(0.3f))
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Because padding follows size, it insets within the fixed 116x40dp footprint rather
            // than widening it.
            SkeletonShape(
                Modifier.clip(RoundedCornerShape(16.dp)).size(116.dp, 40.dp).padding(horizontal = 4.dp)
            )
            SkeletonShape(
                Modifier.clip(RoundedCornerShape(16.dp)).size(132.dp, 40.dp).padding(horizontal = 4.dp)
            )
        }
    }
}

/**
 * Wraps the skeleton in ChatWidgetPreview so the IDE preview renders it inside that wrapper.
 */
@Preview
@Composable
private fun OutboundDetailsLoadingPreview() {
    ChatWidgetPreview {
        OutboundDetailsLoading()
    }
}
