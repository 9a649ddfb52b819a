/*
 * Models the setup screen as four mutually exclusive states: a full-screen loader, a list of
 * numbered setup steps with an optional inline loader flag, a failure tagged by the request that
 * failed, and a business error carrying its model.
 */
package ru.telvoro.sollabex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel

@Immutable
sealed class BraviTroSetupState : CoreViewState {

    data object FullScreenLoading : BraviTroSetupState()

    @Immutable
    data class Content(
        val items: StableList<SetupItem>,
        val isLoading: Boolean = false,
    ) : BraviTroSetupState() {
        data class SetupItem(
            val number: Int,
            val message: String,
        )
    }

    @Immutable
    data class ErrorState(
        val failedRequest: RequestType = RequestType.LICENSE,
    ) : BraviTroSetupState() {
        enum class RequestType {
            LICENSE, ESIA_URL
        }
    }

    @Immutable
    data class BusinessErrorState(
        val businessErrorModel: BraviTroBusinessErrorModel
    ) : BraviTroSetupState()
}
