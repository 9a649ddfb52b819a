package ru.telvoro.refin.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import app.installments.ui.ViewModelInitializer
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.refin.R
import ru.telvoro.refin.databinding.RefinDeclineFmtBinding
import ru.telvoro.refin.presentation.model.RefinFailEvent
import ru.telvoro.refin.presentation.model.RefinFailState
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.setOnClickHandler
import refinance.calculator.RefinFailViewModel

/**
 * Экран отказа в рефинансировании.
 */
internal class RefinDeclineFragment :
    CoreMvvmFragment<RefinFailState, RefinFailEvent, RefinFailViewModel>(R.layout.refin_decline_fmt) {
    private val binding by viewBinding(RefinDeclineFmtBinding::bind)

    /**
     * Not synchronised, so it must only be touched from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, this, 26).invoke() as RefinFailViewModel }

    /**
     * Back is consumed: it sends the same Back event as the buttons, and returning true stops the
     * default back handling.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(RefinFailEvent.Back(false))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setImmersiveMode()
        // The reasons cell and the button both leave this screen the same way as system back.
        binding.reasonsSquircleCell.setOnClickHandler { viewModel.handleEvent(RefinFailEvent.Back(false)) }
        binding.clearTorleVia.setOnClickHandler {viewModel.handleEvent(RefinFailEvent.Back(false))}
    }

}
