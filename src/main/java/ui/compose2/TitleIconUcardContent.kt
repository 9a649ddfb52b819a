package ui.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.squircle.compose.squircleColors
import app.squircle.compose.squircleSize
import app.ui.painter.IconPainter
import theme.ColorTokens
import app.ui.ucard.UcardTitle
import com.bumptech.glide.r
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope

// Card content: title on top, the icon pushed to the bottom
fun titleIconUcardContent(title: String, icon: IconPainter): @Composable ViennaUcardColumnScope.() -> Unit = {
    UcardTitle(title)
    Spacer(Modifier.weight(1f, fill = true))
    r(
        icon,
        squircleSize(),
        colors = squircleColors(ColorTokens.accentBackground(), ColorTokens.accentIconAlpha()),
    )
}
