package insets

import android.view.View
import androidx.core.view.ViewCompat

/** Asks the framework to dispatch the window insets to a view again. */
object InsetsRequester {
    @JvmStatic
    fun requestApplyInsets(view: View) {
        ViewCompat.requestApplyInsets(view)
    }
}
