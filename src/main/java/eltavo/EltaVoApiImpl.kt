/*
 * Caches the passport series and number, then opens the registration form. Both dependencies come
 * from provider functions, which are invoked again on every use.
 */
package eltavo

import ru.telvoro.passportupdatingv2.EltaVoApi
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

internal class EltaVoApiImpl (
    private val router: () -> Router,
    private val passportCacheStorage: () -> PassportCacheStorage
): EltaVoApi {

    override fun submitPassport(series: String?, number: String?) {
        passportCacheStorage().setSeries(series)
        passportCacheStorage().setNumber(number)

        router().openRegistrationForm()
    }
}
