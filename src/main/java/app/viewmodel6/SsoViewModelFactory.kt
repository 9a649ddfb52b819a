/*
 * Creates view models from SsoComponent according to kind: 0 the enter-short-code flow, 1
 * password, 2 restore, and any other value the app flow. modelClass is ignored and the result is
 * cast unchecked.
 */
package app.viewmodel6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.sso.di.SsoComponent

class SsoViewModelFactory(private val component: SsoComponent, private val kind: Int) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> (component.getEnterShortCodeFlow() as T)
            1 -> (component.getPasswordFlow() as T)
            2 -> (component.getRestoreFlow() as T)
            else -> (component.getAppFlow() as T)
        }
    }
}
