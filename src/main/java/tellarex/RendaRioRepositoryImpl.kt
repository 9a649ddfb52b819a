/*
 * Forwards each HTTP verb for a URL straight to the matching RestApi call and only moves its
 * subscription onto f_2.b, with no mapping or error handling added.
 */
package tellarex

import app.scheduling.f_2
import ru.telvoro.tellarex.data.network.api.RestApi
import ru.telvoro.tellarex.domain.repo.RendaRioRepository

class RendaRioRepositoryImpl(private val api: RestApi) : RendaRioRepository {

    override fun get(url: String) =
        api.get(url)
            .subscribeOn(f_2.b)

    override fun delete(url: String) =
        api.delete(url)
            .subscribeOn(f_2.b)

    override fun post(url: String) =
        api.post(url)
            .subscribeOn(f_2.b)

    override fun put(url: String) =
        api.put(url)
            .subscribeOn(f_2.b)
}
