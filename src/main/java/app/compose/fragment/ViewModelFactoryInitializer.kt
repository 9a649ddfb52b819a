/*
 * Serves as a function from CreationExtras to an object, which each call creates from the
 * component of the shared BralaVelProvider instance.
 */
package app.compose.fragment

import bralavel.BralaVelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal object ViewModelFactoryInitializer : (CreationExtras) -> Any {

    override fun invoke(extras: CreationExtras): Any {
        val provider = BralaVelProvider.instance
        return provider.getBralaVelComponent().create()
    }
}
