/*
 * A suspending function object that runs one of four card or notification operations for entityId,
 * chosen by caseIndex at construction. Each local function fetches its API only when it is called,
 * so nothing is resolved until invoke runs.
 */
package app.bridge3

import kotlinx.coroutines.CoroutineScope
import evbeto.EvbeToApiImpl
import app.notifications.EvbeToHolder

class BridgeSuspendLambda(private val caseIndex: Int, private val entityId: Long) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        suspend fun getStatusPin() {
            val cardPinApi = ModuleBridge.getCardPinApi()
            cardPinApi.checkPinChangeAvailable(entityId)
        }

        suspend fun getStatusUnlock() {
            // The card type is always sent as "plastic".
            AppMediator4.getCymeZaApi().unblockCard(
                entityId,
                cardTypeValue = "plastic"
            )
        }

        suspend fun getCymeZaApi(): Any? {
            return AppMediator4.getCymeZaApi()
                .checkValnoTraAvailability(entityId)
                .isUnblockPossible
        }

        suspend fun getNotificationPackage(): Any? {
            val api = EvbeToHolder.obtainComponent().getApi()
            return (api as EvbeToApiImpl).repositoryProvider.invoke()
                .loadTariffs(this.entityId)
        }

        // Cases 0 and 1 return Unit because their helpers return nothing. Case 2 returns the
        // unblock-possible flag. Any other index, negatives included, loads the notification
        // tariffs.
        return when (caseIndex) {
            0 -> getStatusPin()

            1 -> getStatusUnlock()

            2 -> getCymeZaApi()

            else -> getNotificationPackage()
        }
    }
}
