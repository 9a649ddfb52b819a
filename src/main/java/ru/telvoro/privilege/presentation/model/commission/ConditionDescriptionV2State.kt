/*
 * Models the screen state as exactly one of Loading, Content or Error, with Content holding the
 * loaded entity.
 */
package ru.telvoro.privilege.presentation.model.commission

import androidx.annotation.FloatRange
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.privilege.domain.entity.ConditionDescriptionV2Entity

internal sealed interface ConditionDescriptionV2State: CoreViewState {
    data object Loading : ConditionDescriptionV2State
    /**
     * progress defaults to null, so Content can be built without it.
     */
    data class Content(
        val entity: ConditionDescriptionV2Entity,
        @FloatRange val progress: Float? = null,
    ) : ConditionDescriptionV2State

    data object Error : ConditionDescriptionV2State
}
