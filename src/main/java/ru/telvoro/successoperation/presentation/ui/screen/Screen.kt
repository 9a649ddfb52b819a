package ru.telvoro.successoperation.presentation.ui.screen

import android.view.View
import core.mvvm.events.SuccessOperationState
import core.mvvm.events.SuccessOperationViewModel

/**
 * The fragment calls bind after its view is created and render for each new state.
 */
internal interface Screen {
    fun bind(view: View, viewModel: SuccessOperationViewModel)

    fun render(state: SuccessOperationState)
}
