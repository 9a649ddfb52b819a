/*
 * Passes each event from the view model's parent event bus to its perform, suspending for as long
 * as collection lasts.
 */
package app.torlemex

class CollectEventsJob(
    private val viewModel: ContactsBanksViewModel
) {
    suspend operator fun invoke() {
        viewModel.parentCollectableEventBus
            .collect(viewModel::perform)
    }
}
