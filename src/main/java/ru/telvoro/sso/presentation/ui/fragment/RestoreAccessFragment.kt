package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import composeview.composeView
import app.auth.events.NavigationViewEvent
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth.state2.RestoreAccessViewState
import app.auth7.RestoreAccessViewModel

internal class RestoreAccessFragment :
    CoreMvvmFragment<RestoreAccessViewState, NavigationViewEvent, RestoreAccessViewModel>() {

    /**
     * Fragment members are used on the main thread, so the lazy needs no locking; the view model
     * is built on first access.
     */
    override val viewModel: RestoreAccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            // The content receives the view model itself, so this fragment maps no events of its
            // own.
            RestoreAccessContent(
                modifier = Modifier.background(TelvoroTheme.colors.background),
                viewModel = getViewModel()
            )
        }
}
