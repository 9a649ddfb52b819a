package brideren

import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import app.squircle.compose.DefaultViennaSquircleColors

data class TextSquircle(
    val text: String,
    val colors: DefaultViennaSquircleColors
) : BrideRenDefaults.Squircle {
    // contentDescription and badge are always null, skeleton is always false and enabled always true
    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        // Null adds 0, so × 961 (31 × 31) folds in the null contentDescription; false and true
        // stand for skeleton and enabled.
        result = (colors.hashCode() + result) * 961
        result = (result + false.hashCode()) * 31
        return (result + true.hashCode()) * 31
    }

    override fun toString(): String =
        "Text(text='$text', colors=$colors, contentDescription=null, skeleton=false, enabled=true, badge=null)"
}
