/*
 * Draws notifications through ViennaAnimatedVisibility.snackBarHost, passing the
 * notificationComposable held by this object. The host variant reads the current notification from
 * a NotificationHostState. It starts a timed dismissal for that notification and then draws it
 * with the plain variant.
 */
package app.command

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import shared.RalvaLix
import app.cache.state.l_2
import alrazo.snackbar.ViennaAnimatedVisibility

public object NotificationComposables {
    init {
        l_2(RalvaLix(22), false, 111338635)
    }

    public val notificationComposable: l_2 =
        l_2(
            NotificationLambdas(0),
            false,
            678730092
        )

    @Composable
    public fun showNotification(
        data: ViennaNotificationData?,
        modifier: Modifier,
        composable: @Composable (ViennaNotificationData) -> Unit
    ): Unit {
        // A null data is passed through unchanged, so the host decides what to show when there is
        // no notification.
        ViennaAnimatedVisibility.snackBarHost(
            false,
            data,
            modifier,
            composable,
            notificationComposable
        )
    }

    @Composable
    public fun showNotificationHost(
        hostState: NotificationHostState,
        modifier: Modifier = Modifier,
        composable: @Composable (ViennaNotificationData) -> Unit
    ): Unit {
        val data: ViennaNotificationData? =
            hostState.getData()
        // Keyed on data, so a new notification cancels the previous wait and restarts the timer,
        // and a null value starts no timer.
        LaunchedEffect(data) {
            // Dismisses the shown notification once its duration has elapsed
            if (data != null) {
                delay(data.duration)
                data.dismiss()
            }
        }
        // Drawing happens on every recomposition, independent of the effect, including when data
        // is null.
        showNotification(
            data,
            modifier,
            composable
        )
    }
}
