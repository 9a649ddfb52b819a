/*
 * Hands account closing straight to AccountCloseActions. loadInfoItems keeps only the
 * CardInfoEntity elements of an untyped list and passes them to CardBlockActions for blocking.
 */
package app.accountclose

import ru.telvoro.sydetia.AccountCloseActions
import ru.telvoro.sydetia.CardBlockActions
import ru.telvoro.sydetia.domain.entity.CardInfoEntity
import ru.telvoro.sydetia.domain.interactor.ImportantConsiderInteractor
import ru.telvoro.businessmodel.account.Account

internal class ImportantConsiderInteractorImpl(
    private val accountCloseActions: AccountCloseActions,
    private val cardBlockActions: CardBlockActions
) : ImportantConsiderInteractor {

    override suspend fun closeAccount(
        account: Account
    ) = accountCloseActions.closeAccount(
        account
    )

    override suspend fun loadInfoItems(item: List<*>): Any? {
        val cards = ArrayList(item.filterIsInstance<CardInfoEntity>())
        // An empty list is returned as is, so blockCards runs only when at least one card was
        // found.
        return if (cards.isNotEmpty()) cardBlockActions.blockCards(cards) else cards
    }
}
