package alrazo.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brokerage.f2_2
import app.compose6.q_2
import app.compose7.w2_2
import j3.y_2
import graphics.paint.c_2
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import theme.textStyle

/**
 * The default size carries the same values as defaultSize(), with shape radius 10.
 */
@Composable fun ViennaBadge(modifier: Modifier = Modifier, text:String, icon: c_2? = null, size: ViennaBadgeSize = sizeWithShape(t1.e_2.a(10f)), state: ViennaBadgeState){
    // Clip to the badge shape, fill it with the state colour, then apply padding that depends on whether an icon is shown.
    Row(q_2.e(g3.e_2.b(modifier, size.shape), state.contentColor, y_2.b_3).padding(size.getPaddingFor(icon != null)), horizontalArrangement = i_2.g(size.cornerRadius), verticalAlignment = androidx.compose.ui.b.k){
        // The icon is sized from size.backgroundColor, which DefaultViennaBadgeSize maps to its
        // packed iconSize. It is tinted with state.backgroundColor.
        if (icon != null){
            w2_2.a(icon, null, f2_2.e(b3_2.n(size.backgroundColor, Modifier), "ViennaBadge.ICON"), state.backgroundColor)
        }
        // Text colour comes from state.borderColor.
        gr.g_2.t(text = text, modifier = f2_2.e(Modifier, "ViennaBadge.TEXT"), color = state.borderColor, style = textStyle(size.textStyle))
    }
}
