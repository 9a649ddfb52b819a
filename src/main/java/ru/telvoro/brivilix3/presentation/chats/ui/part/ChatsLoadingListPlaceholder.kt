/*
 * Draws a loading placeholder for the chats list as a full-width column of ITEMS_AMOUNT rounded
 * skeleton boxes. Each box takes its fill from the color state returned by
 * SkeletonStyles.rememberSkeletonTransition and paints it behind its clipped bounds. The preview
 * wraps the list in a Vienna surface and a Material Surface.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import app.ui.vienna.ViennaUiUtils
import vienna.skeleton.SkeletonStyles

@Preview
@Composable
private fun ChatsListLoadingPlaceholderPreview() {
    ViennaUiUtils.viennaSurface(
        content = {
            Surface(
                content = {
                    ChatsLoadingListPlaceholder()
                }
            )
        }
    )
}

@Composable
fun ChatsLoadingListPlaceholder(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        repeat(ITEMS_AMOUNT) {
            // Height is set before the bottom padding, so each row takes 96 dp but its box is
            // drawn 88 dp tall; four rows make the column 384 dp.
            SkeletonItem(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(96.dp)
                    .padding(bottom = 8.dp),
                cornerRadius = 16.dp
            )
        }
    }
}

@Composable
private fun SkeletonItem(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp
) {
    // Because color is a delegated state, it is read inside drawBehind, so a color change redraws
    // the box without recomposing SkeletonItem.
    val color by SkeletonStyles.rememberSkeletonTransition()

    // clip comes before drawBehind so the rectangle is cut to the rounded corners; swapping them
    // would paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .drawBehind { drawRect(color) }
    )
}

/**
 * Each added row grows the placeholder by 96 dp.
 */
private const val ITEMS_AMOUNT = 4
