package ru.telvoro.brararel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.events2.BaseScreenViewEvent
import app.events2.FeedbackPromptViewModel
import brararel.R
import app.brararel.BraraRelComponentHolder
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.brararel.databinding.BrararelAskingForRatingFmtBinding
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.BindingFactory

/**
 * Fragment with app rating
 */
class RatingFragment
    : CoreMvvmFragment<Nothing, BaseScreenViewEvent, FeedbackPromptViewModel>(R.layout.brararel_asking_for_rating_fmt) {

    // Takes no arguments because the view model comes from BraraRelComponentHolder, so its
    // component must exist when this fragment is created.
    companion object {
        fun newInstance() = RatingFragment()
    }

    // The component is taken when the fragment is created, the view model on first use
    override val viewModel: FeedbackPromptViewModel by BraraRelComponentHolder.INSTANCE.component.let { component ->
        lazy(LazyThreadSafetyMode.NONE) { component.ratingViewModel() }
    }

    private val binding by e_2.K(this, BrararelAskingForRatingFmtBinding::bind, BindingFactory.defaultCallback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both buttons only forward the tap to the view model, and the fragment keeps no state
            // of its own.
            negativeTextView.setOnClickHandler { viewModel.onNegativeClick() }
            positiveTextView.setOnClickHandler { viewModel.onPositiveClick() }
        }
    }
}
