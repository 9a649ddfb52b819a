/*
 * Turns an ESIA status error into the screen's error state: for every type except unknown it first
 * marks the stored permission as rejected, then maps the type one-to-one, replaces the state and
 * reports the type to analytics.
 */
package app.address

import ru.telvoro.talsara.domain.entity.EsiaPermissionStatusEntity
import ru.telvoro.talsara.domain.entity.EsiaStatusEntity
import ru.telvoro.talsara.presentation.model.state.IxberixState

internal suspend fun IxberixViewModel.handleEsiaErrorLambda(esiaError: EsiaStatusEntity.Error) {
    if (esiaError.type != EsiaStatusEntity.Error.Type.UNKNOWN_ERROR) {
        val repository = esiaInteractor.repository
        // The rejection is recorded under the id held in the repository's data storage before the
        // state changes.
        repository.updatePermissionStatus(
            repository.dataStorage.getId(),
            EsiaPermissionStatusEntity.REJECTED,
            null
        )
    }
    // The when is exhaustive over the three error types, so a new type will not compile until it
    // is mapped here.
    val type = when (esiaError.type) {
        EsiaStatusEntity.Error.Type.ACCESS_DENIED -> IxberixState.Error.Type.ACCESS_DENIED
        EsiaStatusEntity.Error.Type.UNKNOWN_ERROR -> IxberixState.Error.Type.UNKNOWN_ERROR
        EsiaStatusEntity.Error.Type.UNAVAILABLE -> IxberixState.Error.Type.UNAVAILABLE
    }
    updateState(IxberixState.Error(type = type))
    reportErrorAnalytics(type)
}
