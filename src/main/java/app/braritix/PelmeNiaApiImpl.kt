/*
 * Serves the PelmeNiaApi calls by invoking one of two providers on each call and casting the
 * result: a CallStatusProvider for call state, or a Router for call navigation and analytics.
 * Nothing is cached between calls.
 */
package app.braritix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import auth.di.ComponentPropertyReference
import permissions2.AudioPermissions
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.pelmenia.PelmeNiaApi
import ru.telvoro.pelmenia.domain.CallStatusProvider
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFeedbackFragment

public class PelmeNiaApiImpl(
    private val callStatusProvider: ComponentPropertyReference,
    private val routerProvider: ComponentPropertyReference,
) : PelmeNiaApi {

    public override fun observeCallState() =
        (callStatusProvider() as CallStatusProvider).getStatus()

    @Composable
    public override fun ShowCallScreen(showLabel: Boolean) {
        // Starts false on first composition; after that, both the permission callback and the
        // SideEffect below write to it.
        val microphoneAccess = remember { mutableStateOf(false) }
        // callCheckNetwork is true when access was reported or showLabel is set (access false with
        // showLabel true gives true); the callback ignores its second argument.
        AudioPermissions.AudioPermissionRequest(
            callCheckNetwork = remember(
                microphoneAccess.value,
                showLabel
            ) { if (microphoneAccess.value) true else showLabel },
            microphoneAccess = { hasAccess, _ ->
                microphoneAccess.value = hasAccess
            },
        )
        // Runs after every successful composition and copies showLabel into the state, whatever
        // the callback wrote before.
        SideEffect(
            block = remember(showLabel) { { microphoneAccess.value = showLabel } },
        )
    }

    public override fun startCall(source: PelmeNiaSource) {
        val router = routerProvider() as Router
        router.navigateToCall(source)
    }

    public override fun sendAnalytics(data: Map<String, String>, isSuccessAnalytic: Boolean) {
        val router = routerProvider() as Router
        router.navigateWithParams(data, isSuccessAnalytic)
    }

    public override fun getFeedbackFragment(): PelmeNiaFeedbackFragment {
        return PelmeNiaFeedbackFragment()
    }

}
