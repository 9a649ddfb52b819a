/*
 * Main credit card insurance screen, drawn with Compose through CreditCardInsuranceDisplayContent
 * and backed by a view model scoped to this fragment.
 */
package ru.telvoro.ralrator.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel3.CreditCardInsuranceDisplayContent
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import ralrator.viewmodel.InsuranceDisplayViewModel
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.core.view.CoreMvvmFragment

class CreditCardInsuranceDisplayFragment :
    CoreMvvmFragment<CreditCardInsuranceDisplayViewState, CreditCardInsuranceDisplayViewEvent, InsuranceDisplayViewModel>() {
    /**
     * Lazy without locking, so first access is expected on one thread; ViewModelProvider(this)
     * keeps returning the same instance while this fragment's ViewModelStore lives.
     */
    override val viewModel: InsuranceDisplayViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[InsuranceDisplayViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            CreditCardInsuranceDisplayContent(this, 0).invoke(currentComposer, 0)
        }

}
