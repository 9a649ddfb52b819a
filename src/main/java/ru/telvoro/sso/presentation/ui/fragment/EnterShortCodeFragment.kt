/*
 * Short-code entry screen drawn in Compose. Its ViewModel is built from the SSO component that is
 * read from SsoHolder when the fragment is constructed. Every resume sends ShortCodeEvent. After
 * the view is created, a task is posted to the main looper only when auto focus is enabled,
 * biometrics are available and the state is not loading.
 */
package ru.telvoro.sso.presentation.ui.fragment

import app.action2.ActionDispatcher
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.EnterShortCodeContentLambda
import delegates.LazyUtils
import events.ShortCodeEvent
import occupation.FragmentViewModelCreator
import app.navigation18.ProductDtoFactory
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.presentation.event.EnterShortCodeViewEvent
import app.ui.dispatch2.DispatchRunnable
import app.auth4.SsoHolder
import app.auth.state2.EnterShortCodeViewState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.EnterShortCodeViewModel

class EnterShortCodeFragment : CoreMvvmFragment<EnterShortCodeViewState, EnterShortCodeViewEvent, EnterShortCodeViewModel>() {

    /**
     * Read once, when the fragment object is constructed, so SsoHolder must already hold the API
     * at that point.
     */
    private val component: SsoComponent = SsoHolder.SsoApiHolder.ssoApi

    override val viewModel: EnterShortCodeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, component, 9)
    )

    /**
     * Computed on first read, which here happens in onViewCreated.
     */
    private val autoFocusEnabled: Boolean by LazyUtils.lazyValue(ActionDispatcher(this, 24))

    private val analytics by lazy(ProductDtoFactory(22))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StringUtils.composeView(
            this,
            l_2(
                EnterShortCodeContentLambda(this, 0),
                true,
                -85274588
            )
        )
    }

    /**
     * Sent on every resume, including returns from the background, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.perform(ShortCodeEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags default to false when the state holds no value yet, so a missing state never
        // triggers the posted task.
        val isLoading = viewModel.state().value?.isLoading ?: false
        val biometricsAvailable = viewModel.state().value?.biometricsAvailable ?: false

        if (autoFocusEnabled && biometricsAvailable && !isLoading) {
            // Posted rather than run directly, so it executes after the current main-thread
            // message has finished.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 15))
        }
    }
}
