/*
 * Hosts one page of a multi-step input form. When the view model emits ShowContentState,
 * renderState sets the toolbar title and swaps a child fragment for that form into
 * inputFormContainer. The swap slides left or right depending on the direction. A Compose view
 * inside the layout renders the view model's step state through Content. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.mvvm.events2.BaseViewEvent
import app.mvvm.events2.BaseViewState
import app.mvvm.events2.Direction
import formscreen.InputFormViewModel
import app.mvvm.events2.ShowContentState
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.lantato.R
import ru.telvoro.lantato.databinding.NorviroFormFragmentBinding
import ru.telvoro.lantato.presentation.model.NavigationStepsState
import ru.telvoro.businessmodel.inputform.formmodel.ModelType
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.view.CoreMvvmFragment
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

internal class FormFragment : CoreMvvmFragment<BaseViewState, BaseViewEvent, InputFormViewModel>(R.layout.norviro_form_fragment) {

    private var binding: NorviroFormFragmentBinding? = null
    override val viewModel: InputFormViewModel by viewModel()

    override fun renderState(state: BaseViewState) {
        when (state) {
            is ShowContentState -> {
                // requireNotNull throws if a state is rendered while no view binding exists, that
                // is, before onCreateView or after onDestroyView.
                requireNotNull(binding).toolbar.title = state.title
                val form = state.inputFormToShow
                // Input, search and custom-search models get InputFragment, and checkbox, selector
                // and chips models get ItemChooserFragment. Any other type gets an empty Fragment,
                // which shows nothing.
                val fragment = when (form.model.type) {
                    ModelType.INPUT, ModelType.SEARCH, ModelType.CUSTOM_SEARCH -> {
                        InputFragment.newInstance(form)
                    }
                    ModelType.CHECK_BOX, ModelType.SELECTOR, ModelType.CHIPS -> {
                        ItemChooserFragment().apply {
                            // This uses the same ARG_FORM key that InputFragment.newInstance uses,
                            // because CommonInputFormFragment reads the form from there.
                            arguments = bundleOf(ARG_FORM to form)
                        }
                    }
                    else -> {
                        Fragment()
                    }
                }
                childFragmentManager.beginTransaction().run {
                    // A null direction replaces the page without animation. For example, NEXT
                    // plays slide_left_with_fade_in on the new page and slide_left_with_fade_out
                    // on the old one.
                    state.showPageWithAnimation?.let {
                        val animationSet = when (it) {
                            Direction.NEXT -> {
                                TransitionAnimationSet(R.anim.slide_left_with_fade_in, R.anim.slide_left_with_fade_out)
                            }
                            Direction.PREVIOUS -> {
                                TransitionAnimationSet(R.anim.slide_right_with_fade_in, R.anim.slide_right_with_fade_out)
                            }
                        }
                        // The pop enter and pop exit animations are 0, so back-stack pops get no
                        // custom animation.
                        setCustomAnimations(animationSet.enter, animationSet.exit, 0, 0)
                    }
                    // replace removes whatever page was in the container before, so the container
                    // holds a single form page at a time.
                    replace(R.id.inputFormContainer, fragment, null)
                    commit()
                }
            }
        }
    }

    @Composable
    fun Content(state: NavigationStepsState) {
        viennaSurface {
            NavigationStepsContent(state, this@FormFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val newBinding = NorviroFormFragmentBinding.inflate(inflater, container, false)
        binding = newBinding
        newBinding.navigationStepsCompose.setContent {
            // Content is given viewModel.stepState and wraps NavigationStepsContent in
            // viennaSurface, passing this fragment along.
            Content(viewModel.stepState)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed view hierarchy, so later renders fail fast in
        // requireNotNull instead of touching stale views.
        binding = null
    }
}
