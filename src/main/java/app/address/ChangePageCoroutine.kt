/*
 * Suspend helpers that hand screen actions to the data layer. One changes the delivery interval
 * using the view model's stored application status, and the other builds a page-change request for
 * a dynamic flow.
 */
package app.address

import java.time.LocalDate
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.presentation.model.FlowModel
import ru.telvoro.talsara.domain.entity.FormAddressEntity

suspend fun ChangeMeetingDetailsViewModel.changeDeliveryInterval(
    date: LocalDate,
    reason: String?,
    screen: String?,
    formAddressEntity: FormAddressEntity?,
) = repository.changeDeliveryInterval(
    applicationStatus = applicationStatus,
    date = date,
    reason = reason,
    screen = screen,
    formAddressEntity = formAddressEntity,
)

suspend fun DynamicViewModel.changePage(buttonId: String?, flow: FlowModel, activeStepsIds: ArrayList<String?>) {
    // A null buttonId is sent as "NEXT", and the screen id always comes from the current flow's
    // screen.
    val changePageEntity = ChangePageEntity(
        buttonId = buttonId ?: "NEXT",
        screenId = flow.screen.id,
        activeStepsIds = activeStepsIds,
    )
    interactor.changePage(changePageEntity)
}
