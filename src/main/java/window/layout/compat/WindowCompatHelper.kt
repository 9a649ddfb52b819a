/*
 * Supplies window metrics and density through the platform WindowManager. For a plain context,
 * bounds and density come straight from the current window metrics. For an activity, the bounds
 * come from the version-matched bounds helper and the density comes from the helper passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package window.layout.compat

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.window.layout.util.DensityCompatHelper
import androidx.window.layout.util.WindowMetricsCompatHelper
import app.window2.WindowMetricsData
import window.compat.WindowBounds

internal class WindowCompatHelper : DensityCompatHelper,
    WindowMetricsCompatHelper {

    override fun c(context: Context, densityCompatHelper: DensityCompatHelper): WindowMetricsData {
        // A UI context is asked for its own window manager, while any other context is swapped for
        // its application context first.
        val windowManager =
            if (context.isUiContext()) context.getSystemService(WindowManager::class.java)
            else context.applicationContext.getSystemService(WindowManager::class.java)
        val bounds = windowManager.currentWindowMetrics.bounds
        val density = windowManager.currentWindowMetrics.density
        return WindowMetricsData(bounds, density)
    }

    override fun d(activity: Activity, densityCompatHelper: DensityCompatHelper): WindowMetricsData {
        val windowBounds = BoundsHelperProvider.getBoundsHelper().a(activity)
            .let(::WindowBounds)
        // Density comes from the passed helper, not from this instance.
        val density = densityCompatHelper.b(activity)
        return WindowMetricsData(windowBounds, density)
    }

    override fun b(context: Context): Float {
        return context.getSystemService(WindowManager::class.java).currentWindowMetrics.density
    }

    companion object {
        /**
         * Two separate instances of the same class back the two roles.
         */
        val windowMetricsHelper = WindowCompatHelper()
        val densityHelper = WindowCompatHelper()
    }
}
