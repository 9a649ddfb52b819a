/*
 * Keeps a request id, a session id and a status in plain fields for later reads.
 */
package productorder

import ru.telvoro.talsara.data.storage.DpmStorage
import ru.telvoro.talsara.domain.entity.EsiaStatusEntity

internal class DpmStatusStorage : DpmStorage {
    private var esiaStatus: EsiaStatusEntity? = null
    private var requestId: String? = null
    private var esiaId: String? = null

    /**
     * Throws IllegalStateException with this message if setDpmId has not been called yet, while
     * the other getters return null instead.
     */
    override fun getDpmId(): String = checkNotNull(requestId) { "Request id is not set" }

    override fun setDpmId(dpmId: String) {
        requestId = dpmId
    }

    override fun getSessionId(): String? = esiaId

    override fun setSessionId(id: String) {
        esiaId = id
    }

    override fun setEsiaStatus(status: EsiaStatusEntity) {
        esiaStatus = status
    }

    override fun getEsiaStatus(): EsiaStatusEntity? = esiaStatus

    /**
     * Resets only the status; the request id and session id survive a clear.
     */
    override fun clear() {
        esiaStatus = null
    }
}
