/*
 * Opens card binding by delegating to the Router that the injected reference yields.
 */
package app.normelix.resources

import app.meltevan.ComponentPropertyReference
import ru.telvoro.selfbindingforthecard.NormeLixForTheCardApi
import ru.telvoro.selfbindingforthecard.presentation.navigation.Router

class NormeLixForTheCardApiImpl(private val routerProvider: ComponentPropertyReference) :
    NormeLixForTheCardApi {
    /**
     * Resolves the router anew on each call; a result that is not a Router throws
     * ClassCastException.
     */
    override fun openCardBinding(parameterToPass: String?) =
        (routerProvider() as Router).openActivation(parameterToPass)
}
