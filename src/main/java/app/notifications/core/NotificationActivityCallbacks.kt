/*
 * Adds the notification overlay to each AppCompatActivity when it is created, and registers
 * fragment callbacks so that dialog fragments inside it get an overlay of their own. Activities
 * that are not AppCompatActivity get neither.
 */
package app.notifications.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

internal class NotificationActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            // post runs the block on the main thread after onCreate returns, so the overlay is
            // added after the activity's own content and, as the last child, is drawn above it.
            contentView.post {
                createNotificationView(
                    view = contentView,
                    id = NotificationViewIds.notification_activity_view_id
                )
            }
            // Passing true also covers fragments in nested child fragment managers, so dialogs
            // shown from child fragments get an overlay too.
            activity.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                NotificationFragmentCallbacks(),
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
