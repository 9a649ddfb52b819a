/*
 * Shows the start screen for opening a broker account, driven by OnboardingStartViewModel. Taps on
 * the open button call submit and banner taps call onBannerClick. renderState then switches
 * between a progress bar, the proposition content, and a styled empty/status view.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PropositionBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import dalberel.res.DalbeRelGraphHolder
import dalberel.res.DalbeRelLayouts
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import ru.telvoro.dalberel.presentation.model.start.OnboardingStartEvent
import ru.telvoro.dalberel.presentation.model.start.OnboardingStartState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show

internal class DalbeRelStartFragment :
    CoreMvvmFragment<OnboardingStartState, OnboardingStartEvent, OnboardingStartViewModel>(
        layoutId = DalbeRelLayouts.dalberel_start_fmt
    ) {

    val binding: PropositionBinding by e_2.K(this, { PropositionBinding.bind(it) }, emptyVbCallback())

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OnboardingStartViewModel::class.java]
    }

    override val viewModel: OnboardingStartViewModel get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            contentContainer.setOnOpenButtonClicked { viewModel.submit() }
            bannerImgView.setOnClickHandler { viewModel.onBannerClick() }
        }
    }

    override fun renderState(state: OnboardingStartState) {
        with(binding) {
            when (state) {
                // Loading hides the content and the empty container but leaves the banner and
                // emptyView's own visibility as they were.
                OnboardingStartState.Loading -> {
                    contentContainer.hide()
                    emptyViewContainer.hide()
                    progressBar.show()
                }
                is OnboardingStartState.CanOpen -> {
                    // Both emptyView and its container are hidden so that a status view from an
                    // earlier state does not remain alongside the proposition.
                    emptyView.hide()
                    emptyViewContainer.hide()

                    contentContainer.show()
                    contentContainer.bindProposition(state.model)
                    bannerImgView.hide()
                    progressBar.setShownState(false)
                }
                is OnboardingStartState.StatusState -> {
                    progressBar.hide()
                    contentContainer.hide()

                    // The status view takes its look from state.styleResId; both the container and
                    // emptyView itself are shown, since either may have been hidden by an earlier
                    // state.
                    emptyView.setStyle(state.styleResId)
                    bannerImgView.hide()

                    emptyViewContainer.show()
                    emptyView.show()
                }
            }
        }
    }

    companion object

    /**
     * Drops the component held by DalbeRelGraphHolder when this screen is destroyed. The
     * documents screen reads its router from that component on attach.
     */
    override fun onDestroy() {
        // The component is cleared before the base onDestroy runs; a DalbeRelDocumentsFragment
        // that attaches afterwards needs a component set again first.
        DalbeRelGraphHolder.setComponent(null)
        super.onDestroy()
    }
}
