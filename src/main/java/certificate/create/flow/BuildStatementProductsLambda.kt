/*
 * Builds the statement product lists. It loads cached accounts and cards concurrently in the given
 * scope, maps each item through the interactor's mappers and stamps the result with today's date.
 */
package certificate.create.flow

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.card.Card
import certificate.create.flow.CertificateCreateInteractorImpl
import ru.telvoro.certificatecreatev2.presentation.model.StatementProducts

internal class BuildStatementProductsLambda(
    private val useCase: CertificateCreateInteractorImpl
) {
    suspend operator fun invoke(scope: CoroutineScope): StatementProducts {
        // Both loads start before either is awaited, so the account and card fetches run
        // concurrently; variant 0 selects accounts and 1 selects cards.
        val accountRequest = scope.async { LoadProductsLambda(useCase, 0)() }
        val cardRequest = scope.async { LoadProductsLambda(useCase, 1)() }
        // The loader returns Any?, so the list is cast unchecked, and a null list becomes an empty
        // product list below.
        @Suppress("UNCHECKED_CAST")
        val rawAccounts = accountRequest.await() as List<Account>?
        // Closed accounts are not offered for statements
        val accounts = rawAccounts?.filter { it.statusId != AccountStatus.CLOSED }
        val statementAccounts = accounts?.map { useCase.accountStatementProductModelMapper.map(it) } ?: emptyList()

        @Suppress("UNCHECKED_CAST")
        val cards = cardRequest.await() as List<Card>?
        val statementCards = cards?.map { useCase.cardStatementProductModelMapper.map(it) } ?: emptyList()
        val result = StatementProducts(
            date = LocalDate.now(),
            accountProducts = statementAccounts,
            cardProducts = statementCards
        )
        return result
    }
}
