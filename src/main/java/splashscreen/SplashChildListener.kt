/*
 * Watches the activity's decor view for an added splash-screen view. When that view appears, it
 * computes the root view's system window insets into a rectangle and then unregisters itself, so
 * only the first such view triggers it. SplashScreenController installs it.
 */
package splashscreen

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.streaming.MultiRoleMapper
import ru.telvoro.core.view.CoreActivity

class SplashChildListener(controller: SplashScreenController, val activity: CoreActivity) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        // Any other child added to the decor view is ignored, and the listener stays registered.
        if (MultiRoleMapper.isSplashScreenView(child)) {
            val splashScreenView = MultiRoleMapper.asSplashScreenView(child)

            val insets = WindowInsetsFactory.createWindowInsetsBuilder().build()

            val rect = Rect(
                Int.MIN_VALUE,
                Int.MIN_VALUE,
                Int.MAX_VALUE,
                Int.MAX_VALUE
            )
            // The root view's insets are computed into rect; the result itself is not used.
            if (insets === splashScreenView.rootView.computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty
            }

            val decorView = this.activity.window.decorView as ViewGroup
            decorView.setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {

    }
}
