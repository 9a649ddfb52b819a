/*
 * Fetches the accounts available for transfers in runCheck and wraps the raw HTTP response in a
 * DrataNorEntity, which map later turns into a UI holder. map must receive the entity that
 * runCheck produced. It checks status codes before the body. Only a non-empty list of converted
 * accounts is saved to the repository and yields StableHolderFirst.
 */
package app.dratanor

import compose.stable.StableBase
import compose.stable.StableHolderFirst
import retrofit2.Response
import ru.telvoro.zalsavan.NetworkActions
import ru.telvoro.zalsavan.data.network.api.RestApi
import ru.telvoro.zalsavan.domain.repo.ZalsaVanRepository
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

class AccountsNecessaryCheck(
    private val restApi: RestApi,
    private val repository: ZalsaVanRepository,
    private val networkActions: NetworkActions
) : NecessaryCheck {

    override suspend fun runCheck(): NecessaryCheck.CheckEntity {
        val response = restApi.rubTransferAccountsForSub()
        return DrataNorEntity(response)
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        // Throws ClassCastException if given any CheckEntity other than DrataNorEntity.
        checkEntity as DrataNorEntity
        val response = checkEntity.response
        // Lazy, so accounts are converted only when the earlier branches do not match. Items whose
        // conversion throws NullPointerException are dropped.
        val bodyList by lazy {
            response.body()?.mapNotNull {
                try {
                    it.toEntityV2()
                } catch (ex: NullPointerException) {
                    null
                }
            }.orEmpty()
        }
        return when {
            // Status codes win over the body, so a 417 that carries a body still gives
            // StableHolderSecond.
            response.code() == 417 -> {
                StableHolderSecond
            }
            response.code() == 500 -> {
                ServerErrorHolder
            }
            response.body() == null -> {
                StableHolderSecond
            }
            // For example, a body of three items that all fail conversion ends up here as an empty
            // list.
            bodyList.isEmpty() -> {
                StableHolderSecond
            }
            else -> {
                // This is the only branch that writes to the repository.
                repository.saveSubscriptions(bodyList)
                StableHolderFirst
            }
        }
    }
}
