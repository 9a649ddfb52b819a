/*
 * Navigation action that bundles a nullable product id, operation type, follow-up stages and
 * source, then forwards them with the operation type moved to last position in the router call.
 */
package app.cylafen.screens

import analytics6.OperationSource
import android.os.Parcelable
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.evrilio.presentation.navigation.Router

data class Validation(
    val productId: String?,
    val operationType: OperationType,
    val nextStages: List<Parcelable>,
    val source: OperationSource
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToOperation(productId, nextStages, source, operationType)
    }
}
