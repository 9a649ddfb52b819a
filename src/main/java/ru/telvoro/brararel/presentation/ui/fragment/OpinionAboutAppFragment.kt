package ru.telvoro.brararel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.events2.BaseDialogViewEvent
import app.events2.RatingPromptViewModel
import brararel.R
import app.brararel.BraraRelComponentHolder
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.brararel.databinding.BrararelAskingOpinionFmtBinding
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.BindingFactory

/**
 * Fragment with general opinion about app
 */
class OpinionAboutAppFragment :
    CoreMvvmFragment<Nothing, BaseDialogViewEvent, RatingPromptViewModel>(R.layout.brararel_asking_opinion_fmt) {

    /**
     * Takes no arguments because everything comes from BraraRelComponentHolder, so its
     * component must exist when this fragment is created.
     */
    companion object {
        fun newInstance() = OpinionAboutAppFragment()
    }

    // The component is taken when the fragment is created, the view model on first use
    override val viewModel: RatingPromptViewModel by BraraRelComponentHolder.INSTANCE.component.let { component ->
        lazy(LazyThreadSafetyMode.NONE) { component.opinionAboutAppViewModel() }
    }

    private val binding by e_2.K(this, BrararelAskingOpinionFmtBinding::bind, BindingFactory.defaultCallback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The text and the image of each choice share one handler, so a tap on either gives
            // the same view model call.
            positiveTextView.setOnClickHandler { viewModel.onPositiveClick() }
            positiveImageView.setOnClickHandler { viewModel.onPositiveClick() }
            negativeTextView.setOnClickHandler { viewModel.onNegativeClick() }
            negativeImageView.setOnClickHandler { viewModel.onNegativeClick() }
            skipTextView.setOnClickHandler { viewModel.onSkipClick() }
        }
    }
}
