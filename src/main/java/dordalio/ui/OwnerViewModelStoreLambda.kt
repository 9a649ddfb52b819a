/*
 * Supplies either the owner's ViewModelStore (kind 0) or its creation extras (other kinds). The
 * owner is resolved lazily on the first invoke.
 */
package dordalio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelStoreLambda(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>, private val kind: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        if (kind == 0) {
            return ownerLazy.value.viewModelStore
        }

        val owner = ownerLazy.value
        // Owners without a default factory fall back to CreationExtras.Empty rather than failing.
        val provider = owner as? HasDefaultViewModelProviderFactory
        return if (provider != null) {
            provider.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
