package ru.telvoro.refin.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import app.installments.ui.ViewModelInitializer
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.refin.R
import ru.telvoro.refin.databinding.RefinErrorFmtBinding
import ru.telvoro.refin.presentation.model.RefinFailEvent
import ru.telvoro.refin.presentation.model.RefinFailState
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.setOnClickHandler
import refinance.calculator.RefinFailViewModel

/**
 * Экран ошибки рефинансирования.
 */
internal class RefinErrorFragment :
    CoreMvvmFragment<RefinFailState, RefinFailEvent, RefinFailViewModel>(R.layout.refin_error_fmt) {
    private val binding by viewBinding(RefinErrorFmtBinding::bind)

    /**
     * Not synchronised, so it must only be touched from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, this, 27).invoke() as RefinFailViewModel }

    /**
     * Back is consumed by returning true. The Back event is sent instead, so back and the button
     * behave the same.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(RefinFailEvent.Back(false))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setImmersiveMode()
        binding.clearTorleVia.setOnClickHandler {viewModel.handleEvent(RefinFailEvent.Back(false))}
    }

}
