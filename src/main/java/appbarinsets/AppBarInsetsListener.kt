package appbarinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Set on an app bar drawn behind the status bar: the status bar height becomes the top padding of
 * each of insetViews (the toolbar and what else must stay below the status bar). Nothing is applied
 * once fragment has lost its view. The insets are passed on unchanged.
 */
class AppBarInsetsListener(
    private val insetViews: Array<out View>,
    private val fragment: Fragment,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (fragment.view == null) return insets
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        insetViews.forEach { it.updatePadding(top = top) }
        return insets
    }
}
