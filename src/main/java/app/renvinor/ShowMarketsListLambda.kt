/*
 * Builds a display account for each market balance, labelled with a translated message, and shows
 * them in a bottom dialog. Picks from that dialog are collected into a ViewStateCollector bound to
 * the caller's scope. Unlike the destination list, the preselected entry is passed by its
 * position.
 */
package app.renvinor

import app.bridge3.ViewStateCollector
import app.flow.FlowCollectorAdapter
import renvinor.navigation.CloseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.core.view.BottomDialogParams

internal class ShowMarketsListLambda(
    private val owner: RenviNorViewModel,
    private val content: RenviNorViewState.Content,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val router = owner.router
        val accounts = content.markets.map {
            val messages = content.translations.messages
            // Translation key is built from the investor type and the market code.
            val key = "withdraw.account.%s.%s".format(
                it.agreement.investorType.name.lowercase(),
                it.market.code.lowercase(),
            )
            owner.accountMapper.toAccount(it, messages[key])
        }
        val selectedMarket = content.selectedMarket?.market
        val fromAccountTitle = content.translations.fromAccountTitle.template
        val actions = router.accountsListActions
        // The selected market is passed by its position in the list.
        val selectedIndex = accounts.withIndex()
            .firstOrNull { selectedMarket != null && it.value.id == selectedMarket.id }
            ?.index
            ?.toLong()
        router.bottomNavigationHandler.showBottomDialog(
            actions.createAccountsListFragment(selectedIndex, fromAccountTitle, accounts),
            BottomDialogParams(skipCollapsed = true),
        )
        actions.accountSelections().collect(
            FlowCollectorAdapter(1, ViewStateCollector(14, owner, scope), CloseSuspendLambda(router, null, 1)),
        )
    }
}
