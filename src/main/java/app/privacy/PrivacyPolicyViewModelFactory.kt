package app.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.privacypolicy.di.PrivacyPolicyComponent

internal class PrivacyPolicyViewModelFactory(private val component: PrivacyPolicyComponent) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, and the dependencies view model is cast to T.
        return component.dependencies as T
    }
}
