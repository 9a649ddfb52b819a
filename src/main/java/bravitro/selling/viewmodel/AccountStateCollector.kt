/*
 * Copies each emitted activated account state into the owner's content state and leaves the other
 * content fields unchanged.
 */
package bravitro.selling.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.galvelix.presentation.model.GalveLixState

internal class AccountStateCollector(
    private val owner: SellingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not Activated, or an owner state that is not Content, makes one of these
        // casts throw.
        val activated = value as BraviTroAccountState.Activated
        val thisAccountState = owner.stateData
        val stateData = thisAccountState as GalveLixState.Content
        owner.stateData = stateData.copy(braviTroState = activated)
    }
}
