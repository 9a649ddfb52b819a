/*
 * Calls onExpanded while at least a quarter of the app bar's scroll range is still visible and
 * onCollapsed otherwise, on every offset change.
 */
package app.toolbar

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

internal class ToolbarOffsetListener(
    private val toolbar: Toolbar,
    private val onExpanded: () -> Unit,
    private val onCollapsed: () -> Unit,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // For a range of 200 and an offset of -160, the ratio is 40/200 = 0.2, so onCollapsed
        // runs.
        val ratio = appBarLayout.run {
            (totalScrollRange - abs(verticalOffset)).toFloat() / totalScrollRange
        }
        if (ratio >= 0.25f) {
            onExpanded()
        } else {
            onCollapsed()
        }
        toolbar.navigationIcon?.clearColorFilter()
    }
}
