/*
 * Loads restructuring FAQ content by reading the given view model's repository, config and ids,
 * then pushes a Content state back into it. A feature flag picks between requesting a document for
 * a product and fetching details by flow id, and either result is mapped the same way.
 */
package restructuring

import ru.telvoro.elvaria.presentation.model.RestructuringFaqModel
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState

class RestructuringFaqLoader(
    private val viewModel: RestructuringFaqViewModel
) {

    suspend fun load() {
        val result = if (viewModel.configActions.isFeatureEnabled()) {
            viewModel.repository.requestRestructuringDocument(
                productId = requireNotNull(viewModel.productId),
                flowId = viewModel.flowId,
            )
        } else {
            viewModel.repository.getRestructuringDetails(viewModel.flowId)
        }
        val model = RestructuringFaqModel(
            result.title,
            result.subtitle,
            result.fullInfoUrl,
            result.items.map { item ->
                RestructuringFaqModel.ItemModel(
                    item.title,
                    false,
                    item.subItems.map { subItem ->
                        RestructuringFaqModel.SubItemModel(subItem.title, subItem.subtitle)
                    },
                )
            },
        )
        // State is set only after a successful request; a repository exception propagates to the
        // caller of load and leaves the state as it was.
        viewModel.updateState(RestructuringFaqState.Content(model))
    }
}
