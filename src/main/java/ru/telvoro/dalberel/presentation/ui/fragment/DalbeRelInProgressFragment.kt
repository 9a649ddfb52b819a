/*
 * Shows the in-progress onboarding screen, fed by DalbeRelInProgressViewModel. onViewCreated
 * forwards finish, support and banner taps to the view model. renderState maps each state's
 * messages to one of three layouts: spinner only, fallback texts, or texts from the loaded data.
 * Whenever messages is present, the support toolbar's visibility follows state.showSupportButton.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ConstraintScreenBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import dalberel.res.DalbeRelLayouts
import dalberel.res.DalbeRelStrings
import onboardingviewmodel.BrokerOnboardingInProgressEvent
import dalberel.presentation.viewmodel.DalbeRelInProgressState
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped

internal class DalbeRelInProgressFragment :
    CoreMvvmFragment<DalbeRelInProgressState, BrokerOnboardingInProgressEvent, DalbeRelInProgressViewModel>(
        DalbeRelLayouts.dalberel_inprogress_fmt,
    ) {

    val binding: ConstraintScreenBinding by e_2.K(this, { ConstraintScreenBinding.bind(it) }, emptyVbCallback())

    internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DalbeRelInProgressViewModel::class.java]
    }

    override val viewModel: DalbeRelInProgressViewModel get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            finishButton.setOnClickHandler { viewModel.onFinishClick() }
            supportToolbar.setOnEndButtonClickListener { viewModel.onSupportClick() }
            bannerImgView.setOnClickListener { viewModel.onBannerClick() }
            root.trackViewTapped()
        }
    }

    override fun renderState(state: DalbeRelInProgressState) {
        // A state without messages is ignored entirely, leaving all views, including the support
        // toolbar, as they were.
        val messages = state.messages ?: return
        with(binding) {
            when {
                // Loading wins over error and data because the checks run in this order, and the
                // finish button stays hidden until loading ends.
                messages.isLoading() -> {
                    spinnerView.show()
                    content.hide()
                    finishButton.hide()
                }

                // On error the fallback title and subtitle are shown and the finish button is
                // still offered; the banner's visibility is not changed in this branch.
                messages.isError() -> {
                    spinnerView.hide()
                    content.show()

                    title.setText(DalbeRelStrings.dalberel_success_title_fallback)
                    subtitle.setText(DalbeRelStrings.dalberel_success_subtitle_fallback)

                    finishButton.show()
                }

                else -> {
                    spinnerView.hide()
                    content.show()

                    val data = messages.getData()
                    // Each text falls back on its own: data with title "" and subtitle "Ready"
                    // shows the fallback title with "Ready" as subtitle, and null data shows both
                    // fallbacks.
                    if (data?.title.isNullOrEmpty()) {
                        title.setText(DalbeRelStrings.dalberel_success_title_fallback)
                    } else {
                        title.text = data?.title
                    }

                    if (data?.subtitle.isNullOrEmpty()) {
                        subtitle.setText(DalbeRelStrings.dalberel_success_subtitle_fallback)
                    } else {
                        subtitle.text = data?.subtitle
                    }

                    finishButton.show()
                    bannerImgView.hide()
                }
            }

            supportToolbar.setShownState(state.showSupportButton)
        }
    }
}
