/*
 * Hosts the MidaLia screen, where a Compose view renders MidaLiaComposable bound to a
 * MidaLiaInfoViewModel, and CoreMvvmFragment is typed by MidaLiaViewState and
 * OpenPartnerCategoryDetailsEvent. The view model is created on first access from two injected
 * dependencies.
 */
package ru.telvoro.zallelix.presentation.ui.midalia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import midalia.MidaLiaViewState
import midalia.OpenPartnerCategoryDetailsEvent
import app.midalia.MidaLiaInfoViewModel
import ru.telvoro.core.view.CoreMvvmFragment

internal class MidaLiaFragment :
    CoreMvvmFragment<MidaLiaViewState, OpenPartnerCategoryDetailsEvent, MidaLiaInfoViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this view model must only be touched from one
     * thread.
     */
    override val viewModel: MidaLiaInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MidaLiaInfoViewModel(
            cashbackMidaLiaUseCase = inject<CashbackMidaLiaUseCase>().component,
            commonCategoriesUseCaseFactory = inject<CommonCategoriesUseCaseFactory>().injector,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MidaLiaComposable(viewModel)
        }
    }
}
