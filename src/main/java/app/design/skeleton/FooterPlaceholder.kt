package app.design.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import skeleton.rememberSkeletonColor

// Skeleton placeholder for a screen's footer button: a full-width 56dp bar, 16dp in from the edges.
@Composable
fun FooterPlaceholder() {
    val skeletonColor = rememberSkeletonColor()
    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(skeletonColor.value, RoundedCornerShape(12.dp))
    )
}
