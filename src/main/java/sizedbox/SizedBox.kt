@file:JvmName("SizedBoxKt")

package sizedbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty box of [width] x [height] dp, used as a fixed gap or skeleton placeholder.
 */
@Composable
fun SizedBox(
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
) {
    Spacer(modifier = modifier.size(width = width.dp, height = height.dp))
}
