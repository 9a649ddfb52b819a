/*
 * Implements MelriRenRepository as a pass-through to RestApi. saveEmail wraps the raw string in an
 * EmailEntity for addClientEmail, and each method's return type follows the API call it forwards
 * to.
 */
package melriren.data

import ru.telvoro.melriren.data.network.api.RestApi
import ru.telvoro.melriren.domain.entity.EmailEntity
import ru.telvoro.melriren.domain.repo.MelriRenRepository

class MelriRenRepositoryImpl(
    private val api: RestApi
) : MelriRenRepository {

    override suspend fun saveEmail(email: String) = api.addClientEmail(EmailEntity(email))
    /**
     * Only delegates to isShowMelriRen; no email is sent.
     */
    override suspend fun submitEmailResult() = api.isShowMelriRen()
}
