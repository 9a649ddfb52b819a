/*
 * Draws a 24×20 dp badge filled with contentColor and centers a 12 dp icon tinted with iconTint
 * inside it.
 */
package app.ui.category

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun LightningIconContent(@DrawableRes iconRes: Int, contentColor: Color, iconTint: Color) {
    Box(
        modifier = Modifier
            .size(width = 24.dp, height = 20.dp)
            .background(color = contentColor, shape = RoundedCornerShape(16.dp)),
    ) {
        Icon(
            painter = painterResource(iconRes), contentDescription = null,
            modifier = Modifier.size(12.dp).align(Alignment.Center), tint = iconTint
        )
    }
}
