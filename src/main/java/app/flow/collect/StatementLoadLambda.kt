/*
 * Loads statements for credit and corporate credit cards, one request per distinct non-zero
 * account id, running the requests in parallel in the caller's scope.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.mainproductscache.domain.entity.StatementEntity

class StatementLoadLambda(private val  repository:CreditCardStatementRepositoryImpl) {


    suspend operator fun invoke(scope: CoroutineScope): List<StatementEntity> {
val filter:List<Card> = repository.statements.filter{card ->
            (card.typeId == CardType.CREDIT || card.typeId == CardType.CORPORATE_CREDIT) && card.accountId != 0L
        }

        // The set drops duplicates, so two cards on account 42 give one request; results keep
        // first-seen order.
        return filter.map{ it.accountId }.toSet().map { accountId ->
            scope.async {

                repository.getOrLoadStatementAsyncByAid(accountId).await()
            }
        }.map { it.await() }

    }
}
