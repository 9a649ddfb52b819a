/*
 * A suspend lambda run after a camera snapshot has been recognized. It moves DocScannerViewModel
 * to SnapshotRecognized, stores the entity as a Scan filling method marked false (the gallery path
 * uses true), waits one second, and then navigates without the address step.
 */
package app.address

import app.coroutines12.DelayHelper
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.entity.UserDataEntity
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.navigation.Router

internal class SnapshotRecognizedLambda(
    private val owner: DocScannerViewModel,
    private val entity: UserDataEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateState(DocScannerState.SnapshotRecognized)
        val array = DocScannerViewModel.SUPPORTED_EXTENSIONS
        owner.fillingMethodRepository.setFillingMethod(
            FormFillingMethodEntity.Scan(
                entity,
                false
            )
        )
        // Navigation follows a fixed 1000 ms pause after the state and the filling method have
        // been set.
        DelayHelper.delay(1000L)
        Router.navigateWithoutAddress(
            router = owner.router,
            flowId = owner.manualInputId,
        )
    }
}
