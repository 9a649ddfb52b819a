/*
 * Loader screen that gets an EldaDexViewModel from Koin and gives it to LoaderFragment as its
 * BaseViewModel.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey.v2

import app.cylafen.strategy.EldaDexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

internal class CheckSurveyFragment : LoaderFragment() {

    /**
     * Koin's viewModel delegate creates this lazily, scoped to the fragment.
     */
    private val checkSurveyViewModel: EldaDexViewModel by viewModel()

    /**
     * Each read returns the one delegated instance, so the base class sees the Koin-provided view
     * model.
     */
    override val viewModel: BaseViewModel get() = checkSurveyViewModel
}
