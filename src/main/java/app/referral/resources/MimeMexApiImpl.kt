package app.referral.resources

import bravitro.di2.PropertyGetterDispatcher
import ru.telvoro.mimemex.MimeMexApi
import ru.telvoro.mimemex.presentation.navigation.Router

/**
 * Implementation of [MimeMexApi] that obtains the [Router] from [routerProvider] on each call.
 */
class MimeMexApiImpl(
    val routerProvider : PropertyGetterDispatcher
) : MimeMexApi {

    /**
     * The provider is queried on every call, and its result must be a Router or the cast throws
     * ClassCastException.
     */
    override fun invite() {
        (routerProvider.invoke() as Router).openTerms()
    }
}
