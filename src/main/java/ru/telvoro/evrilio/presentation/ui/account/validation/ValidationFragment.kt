/*
 * Loader fragment that gets an OperationStageViewModel through Koin and hands it to the base class
 * by overriding the viewModel property.
 */
package ru.telvoro.evrilio.presentation.ui.account.validation

import app.accountstate.OperationStageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

class ValidationFragment() : LoaderFragment() {

    private val stageViewModel: OperationStageViewModel by viewModel()

    override val viewModel: BaseViewModel<*, *>
        get() = stageViewModel
}
