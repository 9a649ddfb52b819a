package ru.telvoro.refin.presentation.ui.fragment

import app.net.cache.ViewModelInitializer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeutils.composeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.refin.presentation.model.RefinanceBackEvent
import ru.telvoro.refin.presentation.model.RefinanceLoadingState
import refinance.calculator.RefinanceEntryViewModel

/**
 * Фрагмент загрузки подготовленных кредитов.
 */
internal class RefinanceLoadPreparedLoansFragment :
    CoreMvvmFragment<RefinanceLoadingState, RefinanceBackEvent, RefinanceEntryViewModel>() {
    /**
     * Started by RefinanceLoansActivity when it gets a PersonalLoanEntryPoint, passed under
     * "entry_point".
     */
    override val viewModel: RefinanceEntryViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(0, this, this).invoke() as RefinanceEntryViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is created without the view model passed in.
        return composeView { RefinanceLoadPreparedLoansScreen() }
    }
}
