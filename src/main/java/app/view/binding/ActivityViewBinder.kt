/*
 * A function object that finds the view with the given id in an activity and binds a
 * ProgressLayoutBinding to it.
 */
package app.view.binding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import ui.progress.ProgressLayoutBinding

class ActivityViewBinder(private val viewId: Int) : (ComponentActivity) -> ProgressLayoutBinding {
    override fun invoke(activity: ComponentActivity): ProgressLayoutBinding {
        // Throws when the activity has no view with this id.
        val view = ActivityCompat.requireViewById<View>(activity, viewId)
        return ProgressLayoutBinding.bind(view)
    }
}
