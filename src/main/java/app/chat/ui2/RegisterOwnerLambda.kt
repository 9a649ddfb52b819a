/*
 * Registers the wrapped owner, which must also be a ViewModelStoreOwner, with the component's
 * view-model store registry.
 */
package app.chat.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import zalsavan.ZalsaVanDependencies2

class RegisterOwnerLambda(val owner: LifecycleOwner)

suspend operator fun RegisterOwnerLambda.invoke() {
    ZalsaVanDependencies2.getZalsaVanComponent2().commonDependencies()
        .viewModelStoreRegistry()
        .register(owner as ViewModelStoreOwner)
}
