package app.compose.fragment

import app.viewmodel.extras.b
import bralavel.BralaVelProvider

internal object ViewModelFactoryInitializer : (b) -> Any {

    /**
     * The extras are ignored; the result comes only from the shared provider's component.
     */
    override fun invoke(extras: b): Any {
        val provider = BralaVelProvider.instance
        return provider.getBralaVelComponent().create()
    }
}
