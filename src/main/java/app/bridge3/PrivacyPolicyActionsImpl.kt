/*
 * Reaches the privacy-policy module through PrivacyPolicyHolder.component to read the acceptance
 * flag from preferences, build the consent fragment and expose the interactor's state as a flow.
 */
package app.bridge3

import androidx.fragment.app.Fragment
import app.actor.BiSuspendLambda
import app.bundle.BundleFactory
import app.data.MultiHolder
import app.flow.CollectingFlow
import app.privacypolicy2.PrivacyPolicyHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyConfigEntity
import ru.telvoro.privacypolicy.domain.interactor.PrivacyPolicyInteractor
import ru.telvoro.privacypolicy.infrastructure.PrivacyPreferences
import ru.telvoro.privacypolicy.presentation.ui.PrivacyPolicyFragment
import ru.telvoro.welcome.PrivacyPolicyActions

class PrivacyPolicyActionsImpl : PrivacyPolicyActions {

    override fun isPrivacyPolicyAccepted(): Boolean {
        // Throws IllegalArgumentException if no component is set, as each method here does; the
        // casts below throw ClassCastException if dependencies() is not a MultiHolder or a
        // provider returns another type.
        val component = requireNotNull(PrivacyPolicyHolder.component)
        val preferences = (component.dependencies() as MultiHolder).preferencesProvider.invoke() as PrivacyPreferences
        return preferences.isPrivacyPolicyAccepted.also { accepted ->
            if (!accepted) {
                // Reading the flag has a side effect: a false result also resets the holder's
                // component.
                PrivacyPolicyHolder.INSTANCE.resetComponent()
            }
        }
    }

    override fun getPrivacyPolicyFragment(): Fragment {
        val component = requireNotNull(PrivacyPolicyHolder.component)
        component.dependencies()
        val params = PrivacyPolicyConfigEntity.ROnline
        val fragment: Fragment = PrivacyPolicyFragment()
        // The ROnline config travels in the fragment's arguments, so it is kept if the system
        // recreates the fragment.
        fragment.arguments = BundleFactory.create("PRIVACY_POLICY_DIALOG_CONFIG_ARG" to params)
        return fragment
    }

    override fun getPrivacyPolicyState(): Flow<*> {
        val component = requireNotNull(PrivacyPolicyHolder.component)
        val interactor = (component.dependencies() as MultiHolder).interactorProvider.invoke() as PrivacyPolicyInteractor
        return CollectingFlow(interactor.observeState(), BiSuspendLambda(2, 1, null), 1)
    }
}
