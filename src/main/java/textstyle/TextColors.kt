package textstyle

import androidx.core.content.ContextCompat
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Sets the text colour from the colour resource [colorRes] (same as the extension in
 * app.feature.di.UiHelpers).
 */
fun ViennaTextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
