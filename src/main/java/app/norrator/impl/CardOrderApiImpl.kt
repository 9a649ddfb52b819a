/*
 * Implements SynoNiaApi by delegation: the card-order check goes to the repository and adding a
 * card goes to the router. Each method calls invoke() on its factory when it runs instead of
 * holding the dependency.
 */
package app.norrator.impl

import factory.ComponentFactory
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.SynoNiaApi
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.repo.SynoNiaRepository
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.synonia.presentation.navigation.Router

class CardOrderApiImpl(
    private val router: ComponentFactory<Router>,
    private val repository: ComponentFactory<SynoNiaRepository>
) : SynoNiaApi {

    override suspend fun startCardOrder(
        firstName: String?,
        lastName: String?
    ): Boolean {
        // The names are passed on as given, even if null, and only the secondaryCardOrder flag of
        // the response is returned.
        return repository.invoke().checkMelvoLio(
            CheckMelvoLioRequestRequestEntity(
                firstName,
                lastName
            )
        ).secondaryCardOrder
    }

    override fun addCard(
        cardDetails: Card,
        enterType: EnterType,
    ) {
        // Opens the order screen with the card and entry type unchanged.
        router.invoke().openMelvoLioOrder(
            cardDetails,
            enterType
        )
    }
}
