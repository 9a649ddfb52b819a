package ge5

import android.view.View
import android.view.WindowInsets
import ru.telvoro.ui.view.UiConstraintLayout

/**
 * Принимает оконные отступы вида; [kind] 0 (the only one
 * used) adds the top inset to a [UiConstraintLayout]'s padding. The insets are returned unconsumed.
 */
internal class InsetsListener(
    val target: Any,
    val kind: Int,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        UiConstraintLayout.applyInsetsPadding(target as UiConstraintLayout, v, insets)
        return insets
    }
}
