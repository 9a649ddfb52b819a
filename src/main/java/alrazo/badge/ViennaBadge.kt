package alrazo.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose7.w2_2
import graphics.paint.c_2
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import theme.textStyle
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape

/**
 * The default size carries the same values as defaultSize(), with shape radius 10.
 */
@Composable fun ViennaBadge(modifier: Modifier = Modifier, text:String, icon: c_2? = null, size: ViennaBadgeSize = sizeWithShape(t1.e_2.a(10f)), state: ViennaBadgeState){
    // Clip to the badge shape, fill it with the state colour, then apply padding that depends on whether an icon is shown.
    Row(BackgroundModifiers.background(g3.e_2.b(modifier, size.shape), state.contentColor, RectangleShape).padding(size.getPaddingFor(icon != null)), horizontalArrangement = i_2.g(size.cornerRadius), verticalAlignment = androidx.compose.ui.b.k){
        // The icon is sized from size.backgroundColor, which DefaultViennaBadgeSize maps to its
        // packed iconSize. It is tinted with state.backgroundColor.
        if (icon != null){
            w2_2.a(icon, null, TestTagModifier.testTag(b3_2.n(size.backgroundColor, Modifier), "ViennaBadge.ICON"), state.backgroundColor)
        }
        // Text colour comes from state.borderColor.
        gr.g_2.t(text = text, modifier = TestTagModifier.testTag(Modifier, "ViennaBadge.TEXT"), color = state.borderColor, style = textStyle(size.textStyle))
    }
}
