/*
 * Builds the top-up screen data by starting two async jobs in the caller's scope, one loading
 * client money-in/out info from the repository and one awaiting the top-up message control, then
 * waiting on both and mapping the result into a TopUpInfoEntity. Bank accounts go through
 * AccountMapper. Broker accounts go through MoneyBalanceMapper with the same message control, so
 * the balances and the entity share one message-control value.
 */
package app.branotor

import app.adapters.DelegatingAdapter
import broker.mapping.AccountMapper
import broker.mapping.MoneyBalanceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.dranevia.MessagesActions
import ru.telvoro.dranevia.domain.entity.TopUpInfoEntity
import ru.telvoro.dranevia.domain.interactor.BranoTorInfoInteractor
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class TopUpInfoInteractorImpl(
    internal val repository: DelegatingAdapter,
    private val messagesActions: MessagesActions,
    private val brokerAccountMapper: MoneyBalanceMapper,
    private val bankAccountMapper: AccountMapper
) : BranoTorInfoInteractor {

    /**
     * Both jobs are children of the given scope rather than of this function, so their lifetime
     * follows that scope.
     */
    override suspend fun getTopUpInfo(coroutineScope: CoroutineScope): TopUpInfoEntity {
        // Client info and top-up messages are loaded in parallel
        val backResponse = coroutineScope.async {
            repository.getMoneyInOutClientInfo()
        }

        val messagesControlResponse = coroutineScope.async {
            messagesActions.awaitTopUpMessage(BrokerMessageScreen.TopUp)
        }

        // Awaiting only after both jobs are started lets the loads overlap, and await rethrows a
        // failed job's exception, so either load failing fails the whole call.
        val topUpResponse = backResponse.await()
        val messageControl = messagesControlResponse.await()

        return TopUpInfoEntity(
            accounts = topUpResponse.bankAccounts.map { bankAccountMapper.toAccount(it) },
            moneyBalance = topUpResponse.brokerAccounts.map {
                brokerAccountMapper.toMoneyBalanceEntity(
                    account = it,
                    messageControl = messageControl,
                    screen = BrokerMessageScreen.TopUp
                )
            },
            messageControl = messageControl
        )
    }

}
