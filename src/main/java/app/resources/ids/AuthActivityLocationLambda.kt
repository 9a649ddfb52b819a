/*
 * On every start of the auth activity, notifies the startup interactor and fetches the last
 * location if either location permission is already granted.
 */
package app.resources.ids

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.connection.StringUtils
import phone.metadata.AppComponent
import ru.telvoro.app.AuthActivity
import sb.AppComponentHolder

internal class AuthActivityLocationLambda(
    private val activity: AuthActivity
) {
    suspend operator fun invoke() {
        // Runs the block each time the activity reaches STARTED and cancels it when it drops
        // below; invoke suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (AppComponentHolder.getInstance().getApi() as AppComponent).getStartupInteractor().onAuthScreenStarted()

            if (StringUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                StringUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                // Пользователь уже разрешил, получаем геолокацию
                AuthActivity.fetchLastLocation(activity)
            }
        }
    }
}
