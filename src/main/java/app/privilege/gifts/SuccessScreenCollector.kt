/*
 * Handles success screen events for a bought gift. A second-button click only sets the shared Ref
 * flag; on close it navigates back and, if the flag is set, opens the gift details.
 */
package app.privilege.gifts

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.qualelix.domain.entity.GiftEntity

class SuccessScreenCollector(
    private val secondButtonPressed: Ref.BooleanRef,
    private val viewModel: GiftToBuyViewModel,
    private val gift: GiftEntity,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(event: SuccessScreenEvent) {
        val router = viewModel.router
        when (event) {
            // The Ref outlives each emit, so a later close event sees this flag.
            SuccessScreenEvent.SecondButtonClick -> secondButtonPressed.element = true
            SuccessScreenEvent.SuccessScreenClosed -> {
                router.navigateBack()
                if (secondButtonPressed.element) {
                    val params = viewModel.params
                    router.openGiftDetails(params.giftName, gift)
                }
            }
            else -> {}
        }
    }
}
