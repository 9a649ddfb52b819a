/*
 * Hosts the categories screen, where a Compose view renders CategoriesContent over a
 * RalveTorViewModel, and CoreMvvmFragment is typed by CategoriesViewState and CategoriesViewEvent.
 * The view model is assembled lazily from three injected dependencies.
 */
package ru.telvoro.zallelix.presentation.ui.ralvetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import categoriesmodel.AccountPositionAction
import categoriesmodel.CategoriesViewEvent
import app.core.event.CategoriesViewState
import app.cashback.categories2.RalveTorViewModel
import composeview.createComposeView
import ru.telvoro.core.view.CoreMvvmFragment

internal class CategoriesFragment :
    CoreMvvmFragment<CategoriesViewState, CategoriesViewEvent, RalveTorViewModel>() {

    /**
     * NONE mode adds no locking, so access is assumed to come from a single thread.
     */
    override val viewModel: RalveTorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        RalveTorViewModel(
            ralveTorUseCase = inject<RalveTorUseCase>().component,
            commonCategoriesUseCase = inject<CommonCategoriesUseCase>().component,
            categoryModelItemUseCaseFactory = inject<CategoryModelItemUseCaseFactory>().injector,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            CategoriesContent(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once the view exists, AccountPositionAction is handed to the view model through
        // handleViewEvent, unlike PromoFragment, which uses perform.
        viewModel.handleViewEvent(AccountPositionAction)
    }
}
