/*
 * Screen for disabling credit card insurance, drawn with Compose through
 * CreditCardInsuranceDisableContent and backed by a view model scoped to this fragment.
 */
package ru.telvoro.ralrator.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel3.CreditCardInsuranceDisableContent
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import ralrator.viewmodel.InsuranceDisableViewModel
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewState
import ru.telvoro.core.view.CoreMvvmFragment

class CreditCardInsuranceDisableFragment :
    CoreMvvmFragment<CreditCardInsuranceDisableViewState, CreditCardInsuranceDisableViewEvent, InsuranceDisableViewModel>() {
    /**
     * Lazy without locking, so first access is expected on one thread; ViewModelProvider(this)
     * keeps returning the same instance while this fragment's ViewModelStore lives.
     */
    override val viewModel: InsuranceDisableViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[InsuranceDisableViewModel::class.java]
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            CreditCardInsuranceDisableContent(this, 0).invoke(currentComposer, 0)
        }

}
