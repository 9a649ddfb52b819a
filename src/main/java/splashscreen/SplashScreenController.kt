/*
 * Drives the splash screen for a CoreActivity. applySplashTheme resolves the splash theme and
 * installs a SplashChildListener on the decor view. setKeepOnScreenCondition stores the condition
 * and registers a SplashPreDrawListener on the content view. The activity comes from
 * AppUpdateInformationSource and is cast to CoreActivity on use.
 */
package splashscreen

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
import app.data.AppUpdateInformationSource
import ru.telvoro.core.view.CoreActivity

class SplashScreenController(activity: CoreActivity) : AppUpdateInformationSource(activity) {
    var preDrawListener: SplashPreDrawListener? = null
    val hierarchyListener : SplashChildListener

    init {
        this.hierarchyListener = SplashChildListener(this, activity)
    }

    override fun applySplashTheme() {
        val coreActivity = this.activity
        val theme = (coreActivity as CoreActivity).getTheme()

        val typedValue = TypedValue()

        resolveSplashTheme(theme, typedValue)

        val window = coreActivity.window

        val decorView : View = window.decorView
        val viewGroup = decorView as ViewGroup

        viewGroup.setOnHierarchyChangeListener(this.hierarchyListener)
    }

    override fun setKeepOnScreenCondition(keepOnScreenCondition: KeepOnScreenCondition) {
        this.keepOnScreenCondition = keepOnScreenCondition

        val view = (this.activity as CoreActivity).findViewById<View>(android.R.id.content)

        val viewTreeObserver = view.viewTreeObserver

        // Removing the previous listener stops repeated calls from stacking pre-draw listeners;
        // the isAlive check is needed because a dead ViewTreeObserver throws on removal.
        val listener = this.preDrawListener
        if (listener != null && viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(listener)
        }

        val listener1 = SplashPreDrawListener(this, view)
        this.preDrawListener = listener1
        viewTreeObserver.addOnPreDrawListener(listener1)
    }
}
