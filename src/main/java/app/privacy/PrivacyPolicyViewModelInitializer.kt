/*
 * Supplies the privacy policy view model when invoked: each call wraps the component in a new
 * factory and asks a provider on the fragment's store, which reuses a stored instance before
 * falling back to the factory.
 */
package app.privacy

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import privacypolicy.PrivacyPolicyViewModel
import ru.telvoro.privacypolicy.di.PrivacyPolicyComponent
import ru.telvoro.privacypolicy.presentation.ui.PrivacyPolicyFragment

class PrivacyPolicyViewModelInitializer(
    private val fragment: PrivacyPolicyFragment,
    private val component: PrivacyPolicyComponent
) : Function0<PrivacyPolicyViewModel> {

    override fun invoke(): PrivacyPolicyViewModel {
        val factory = PrivacyPolicyViewModelFactory(component)
        val viewModelProvider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
        return viewModelProvider[PrivacyPolicyViewModel::class.java]
    }
}
