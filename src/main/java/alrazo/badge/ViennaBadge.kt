/*
 * Draws a badge as a clipped, filled row that holds an optional icon followed by the text. All
 * measurements come from a ViennaBadgeSize and all colours come from a ViennaBadgeState. Without
 * an explicit size, the badge uses sizeWithShape with a 10 dp corner shape.
 */
package alrazo.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import text.ViennaText
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape

@Composable fun ViennaBadge(modifier: Modifier = Modifier, text:String, icon: Painter? = null, size: ViennaBadgeSize = sizeWithShape(RoundedCornerShape(10.dp)), state: ViennaBadgeState){
    // Clip to the badge shape, fill it with the state colour, then apply padding that depends on whether an icon is shown.
    Row(modifier.clip(size.shape).background(state.contentColor).padding(size.getPaddingFor(icon != null)), horizontalArrangement = Arrangement.spacedBy(size.cornerRadius.dp), verticalAlignment = Alignment.CenterVertically){
        if (icon != null){
            // backgroundColor carries the packed icon size, with the width in the high 32 bits and
            // the height in the low 32 bits, so the defaultSize value gives a 16 by 16 dp icon.
            val packed = size.backgroundColor
            Icon(icon, null, Modifier.size(Float.fromBits((packed shr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp).testTag("ViennaBadge.ICON"), state.backgroundColor)
        }
        // The text comes after the icon, separated from it by cornerRadius dp, and has its own
        // test tag so tests can find it apart from the icon.
        ViennaText(text = text, modifier = Modifier.testTag("ViennaBadge.TEXT"), color = state.borderColor, style = size.textStyle.textStyle())
    }
}
