/*
 * Shows survey questions in a horizontal recycler, backed by a SurveyTestingViewModel that is
 * built through the SharedHolder factory. onAttachInit must set component before viewModel is
 * first read, because the lazy initialiser uses it. renderState sends the loading case to
 * showLoading and the other cases to two SurveyQuestionsHandler instances. scrollEnabled decides
 * whether SurveyScrollLayoutManager lets the user scroll sideways. The adapter lives only as long
 * as the fragment's view.
 */
package ru.telvoro.ixtario.presentation.ui.fragment.common

import app.animation.n0_2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ixtario.IxtaRioDependencies2
import ixtario.R
import by.kirich1409.viewbindingdelegate.viewBinding
import clickcallbacks.NextButtonClickCallback
import com.google.android.material.internal.e0_2
import fragmentcallbacks.FragmentCallback
import insetlisteners.RecyclerInsetsListener
import app.window.c0_2
import app.survey.delegate.ConfirmationItemDelegate
import app.survey.delegate.FillQuestionDelegate
import app.survey.delegate.LinkQuestionDelegate
import app.survey.delegate.ListQuestionDelegate
import app.survey.delegate.SelectQuestionDelegate
import questionsui.SurveyQuestionsBindingAction
import evmevan.SurveyQuestionsHandler
import retryactions.ErrorRetryAction
import ru.telvoro.ixtario.databinding.IxtarioSurveyQuestionsFmtBinding
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.trackViewTapped
import app.ui5.SharedHolder
import app.survey.event.BackClickEvent
import app.survey.event.SurveyTestingViewModel
import app.survey.event.SurveyViewEvent
import gartero.ui.util.StateUpdate

internal class BrokerSurveyQuestionsFragment : CoreMvvmFragment<CoreViewState, SurveyViewEvent, SurveyTestingViewModel>(
    layoutId = R.layout.ixtario_survey_questions_fmt,
) {

    val binding by viewBinding(IxtarioSurveyQuestionsFmtBinding::bind)

    /**
     * component serves as the ViewModelProvider factory, so reading this before onAttachInit
     * throws UninitializedPropertyAccessException.
     */
    override val viewModel: SurveyTestingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component)[SurveyTestingViewModel::class.java]
    }

    internal lateinit var component: SharedHolder

    internal var adapter: CompositeAdapter? = null
    /**
     * SurveyScrollLayoutManager reads this on every scroll check. The default, false, blocks
     * horizontal scrolling.
     */
    internal var scrollEnabled: Boolean = false

    override fun onAttachInit() {
        component = IxtaRioDependencies2.instance
            .component
            .sharedHolder()
    }

    override fun renderState(state: CoreViewState) {
        state as StateUpdate<*>
        state.handle(
            ::showLoading,
            SurveyQuestionsHandler(this, 0),
            SurveyQuestionsHandler(this, 1),
        )
    }

    /**
     * Shows or hides the scroll view and the next button together.
     */
    fun setButtonsVisible(isVisible: Boolean) = binding.run {
        surveyScrollView.setShownState(isVisible)
        surveyQuestionNextButton.setShownState(isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter is dropped here and built again in
        // onViewCreated.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter with five question delegates is created each time the view is created.
        adapter = CompositeAdapter(
            SelectQuestionDelegate(SurveyQuestionsHandler(this, 2)),
            FillQuestionDelegate(FragmentCallback(this, 7)),
            ConfirmationItemDelegate(SurveyQuestionsHandler(this, 3)),
            ListQuestionDelegate(SurveyQuestionsHandler(this, 4)),
            LinkQuestionDelegate(SurveyQuestionsHandler(this, 5), SurveyQuestionsHandler(this, 6)),
        )
        with(binding) {
            with(questionsViewRecycler) {
                // A horizontal layout whose canScrollHorizontally returns the fragment's
                // scrollEnabled.
                layoutManager = SurveyScrollLayoutManager(
                    this@BrokerSurveyQuestionsFragment,
                    this@BrokerSurveyQuestionsFragment.context,
                )
                // The qualifier is needed because, inside with(questionsViewRecycler), a bare
                // adapter would refer to the recycler's own property.
                adapter = this@BrokerSurveyQuestionsFragment.adapter
                // Setting this to null turns off item change animations, so updated items are
                // redrawn without one.
                itemAnimator = null
            }
            questionsViewRecycler.trackViewTapped()

            // Example: a screen 411dp wide gets 64dp side margins, while one 360dp wide, or
            // exactly 400dp, gets 32dp.
            val sidePadding = if (resources.configuration.screenWidthDp > 400) 64.dpToPxInt() else 32.dpToPxInt()
            (questionStepperView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the side margins change; the top and bottom margins keep their layout
                // values.
                setMargins(sidePadding, topMargin, sidePadding, bottomMargin)
            }

            surveyToolbar.setOnStartButtonClickListener(
                SurveyQuestionsBindingAction(this, this@BrokerSurveyQuestionsFragment, 1),
            )
            surveyQuestionNextButton.setOnClickHandler(
                NextButtonClickCallback(9, this, this@BrokerSurveyQuestionsFragment),
            )

            // Inset handling for the next button
            val insetsBuilder = n0_2()
            insetsBuilder.p = e0_2()
            val marginTypes = e0_2()
            insetsBuilder.q = marginTypes
            insetsBuilder.r = ArrayList()
            marginTypes.b(8)
            insetsBuilder.n(surveyQuestionNextButton)

            c0_2.n(questionsViewRecycler, RecyclerInsetsListener(this, 21))

            surveyErrorView.setOnButtonClickListener(ErrorRetryAction(this@BrokerSurveyQuestionsFragment, 28))
            surveyToolbar.setOnEndButtonClickListener(
                SurveyQuestionsBindingAction(this, this@BrokerSurveyQuestionsFragment, 0),
            )

            // A null listener still makes the view clickable, so taps on the background are
            // consumed instead of reaching the views behind it.
            surveyBackgroundView.setOnClickListener(null)

            surveyNextButtonLayout.trackViewTapped()
        }
    }

    /**
     * Back is passed to the view model as BackClickEvent and is always reported as handled.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(BackClickEvent.instance)
        return true
    }

    internal companion object
}
