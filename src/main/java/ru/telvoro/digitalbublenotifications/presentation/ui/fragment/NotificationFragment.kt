/*
 * Compose-based fragment that shows one notification. Its state comes from a lazily created
 * StateReducer, and it sends back navigation to the shared router.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.connection.StringUtils
import app.notification.ui2.NotificationContent
import dalrarel.details.StateReducer
import evbevex.FenraRexHolder
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router
import ui.banner2.ActionDispatcher
import viewmodel.LazyFactory

class NotificationFragment : CoreFragment() {

    /**
     * Router comes from the shared holder instance, which is the same source the host activity
     * uses.
     */
    internal val router: Router = FenraRexHolder.INSTANCE.fenraRexComponent2.router
    private val viewModel: StateReducer by LazyFactory.lazyViM(ActionDispatcher(this, 11))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = StringUtils.composeView(this) {
        // observeAsState makes the content recompose whenever the view model's LiveData emits, and
        // the back action is delegated to the router.
        NotificationContent(
            modifier = Modifier.fillMaxSize(),
            state = viewModel.state.observeAsState(),
            onBack = router::navigateBack,
        )
    }
}
