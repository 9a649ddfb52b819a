/*
 * Supplies a state reducer for the reposit screen. The reducer ignores the current state and
 * rebuilds it through the view model's stateMapper from the reposit entity, the message map, the
 * optional message and the showAll flag.
 */
package app.broker.notes

import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BriviNexMessage

internal class NoteMessageStateUpdater(
    private val viewModel: GarteRoViewModel,
    private val entity: RepositDetailsEntity,
    private val messages: Map<String, BrokerMessage>,
    private val message: BriviNexMessage?,
    private val showAll: Boolean,
    private val mode: Int,
) : (GarteRoState) -> GarteRoState {

    /**
     * Both branches make the same call, so mode does not change the result. A null message throws
     * IllegalArgumentException.
     */
    override fun invoke(current: GarteRoState): GarteRoState = when (mode) {
        0 -> viewModel.stateMapper.buildState(entity, messages, requireNotNull(message), showAll)
        else -> viewModel.stateMapper.buildState(entity, messages, requireNotNull(message), showAll)
    }

}
