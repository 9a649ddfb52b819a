/*
 * Implements FenleLioRepository by forwarding each call directly to RestApi. Results and
 * exceptions pass through unchanged, with no mapping or caching.
 */
package app.fenlelio.network

import ru.telvoro.fenlelio.data.network.api.RestApi
import ru.telvoro.fenlelio.domain.repo.FenleLioRepository

class FenleLioRepositoryImpl(
    private val api: RestApi,
) : FenleLioRepository {

    override suspend fun orderTaxCertificate() {
        api.requestTaxCertificate()
    }

    override suspend fun getTaxCertificate() = api.getTaxes()

    override suspend fun getTaxReport() = api.getCylaFenTax()

}
