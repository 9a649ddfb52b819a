/*
 * Hosts the privacy policy screen as a Compose view. It takes its dependency component from a
 * shared holder and its config from the fragment arguments. The composable gets the config and a
 * lambda that builds the view-model initializer on first call. When the hosting activity finishes,
 * the holder's component is reset.
 */
package ru.telvoro.privacypolicy.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.privacy.PrivacyPolicyComposable
import app.privacy.PrivacyPolicyViewModelInitializer
import app.privacypolicy2.PrivacyPolicyHolder
import composeview.createComposeView

import ru.telvoro.privacypolicy.di.PrivacyPolicyComponent
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyConfigEntity

class PrivacyPolicyFragment : Fragment() {

    /**
     * This is read when the fragment is constructed, and it throws IllegalArgumentException if the
     * holder's component is null at that moment.
     */
    private val component: PrivacyPolicyComponent = requireNotNull(PrivacyPolicyHolder.component)
    private val config: PrivacyPolicyConfigEntity by lazy {
        arguments?.getParcelable<PrivacyPolicyConfigEntity>("policy_config")
            ?: throw IllegalArgumentException("Config is required for ${PrivacyPolicyFragment::class.java.simpleName}")
    }

    /**
     * This lazy is unsynchronized, so it must only be touched from the main thread.
     */
    val presenter = lazy(LazyThreadSafetyMode.NONE) {
        PrivacyPolicyViewModelInitializer(
            fragment = this,
            component = component,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(this) {
            PrivacyPolicyComposable(
                presenter = {
                    presenter.value.invoke()
                },
                config = config,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change also destroys the fragment but does not finish the activity, so
        // the component is kept for the recreated screen.
        if (requireActivity().isFinishing) {
            PrivacyPolicyHolder.INSTANCE.resetComponent()
        }
    }
}
