/*
 * Holds a RestApi as the DorriLorMobileRepository implementation; with no body, it declares no
 * overrides of its own.
 */
package dorrilor.data2

import ru.telvoro.automatictemplatepaymentmobile.data.network.api.RestApi
import ru.telvoro.automatictemplatepaymentmobile.domain.repo.DorriLorMobileRepository

internal class DorriLorRepositoryImpl(
    private val api: RestApi
) : DorriLorMobileRepository
