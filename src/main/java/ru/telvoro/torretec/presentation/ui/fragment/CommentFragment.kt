/*
 * Shows a comment editor with a text field, a title line that shows either a remaining count or an
 * error, and a confirm button. At start, a comment from the arguments is sent to the view model as
 * ShowInitialComment, and later edits reach it through a text watcher. Each state the view model
 * produces is applied by renderState, which can also close the screen through the router. Clicks
 * on the confirm button go to a handler that holds both the fragment and the binding.
 */
package ru.telvoro.torretec.presentation.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.camera.core.e_2
import app.calculator3.TorreTecComponentHolder
import app.calculator3.TorreTecLayouts
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import ui.actions.ViewBindingFactory
import app.dispatch2.SwitchLambda
import com.google.android.material.internal.e0_2
import databinding.AppformsCommentViewBinding
import app.support2.SharedFactories
import masks.MaskUtils
import ru.telvoro.torretec.presentation.model.comment.CommentViewEvent
import ru.telvoro.torretec.presentation.model.comment.CommentViewState
import ru.telvoro.torretec.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getColorOf
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import app.ui.compose.ComposeLambdaDispatcher2
import app.ui.compose.DispatchingInitializer
import app.connection.StringUtils
import app.resources8.ViennaColorIds
import app.view.helpers.UiHelpers
import app.amountinput.flow.CommentViewModel
import app.animation.ComposedHandler
import java.util.ArrayList

class CommentFragment :
    CoreMvvmFragment<CommentViewState, CommentViewEvent, CommentViewModel>(TorreTecLayouts.torretec_comment_view) {

    companion object

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, DispatchingInitializer(this, 20))

    /**
     * Resolved on first use and cast to Router only when a CloseView state arrives.
     */
    private val router by lazy(SharedFactories(19))

    private val binding: AppformsCommentViewBinding by e_2.K(this, ViewBindingFactory(1, 29), emptyVbCallback())

    override fun onFragmentDestroyed() {
        TorreTecComponentHolder.commentComponent = null
    }

    override val viewModel: CommentViewModel get() = viewModelLazy.value as CommentViewModel

    /**
     * Each state sets only the views it names, so the title colour and text stay as the last state
     * left them until another state changes them.
     */
    override fun renderState(state: CommentViewState) {
        when (state) {
            is CommentViewState.ShowCommentState -> {
                // Replaces the whole contents of the field with the state's comment, not just the
                // changed part.
                binding.commentEditText.setText(SpannableStringBuilder(state.comment))
                binding.enterImageButton.setShownState(state.showAddCommentButton)
            }

            is CommentViewState.CloseView -> (router as Router).close()

            is CommentViewState.ShowCommentLeftCount -> {
                // Sets the title back to the tertiary colour, undoing the error colour that an
                // earlier ShowCommentError may have left.
                binding.titleView.setTextColor(binding.titleView.getColorOf(ViennaColorIds.vienna_text_and_icons_tertiary))
                binding.titleView.text = state.text
                binding.enterImageButton.setShownState(state.showAddCommentButton)
            }

            is CommentViewState.ShowCommentError -> {
                binding.titleView.setTextColor(binding.titleView.getColorOf(ViennaColorIds.vienna_text_and_icons_error))
                binding.titleView.text = state.text
                // An error always hides the confirm button, while the other two states follow
                // showAddCommentButton.
                binding.enterImageButton.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler gets both specs and its item list before applyTo attaches it to the root
        // view.
        val handler = ComposedHandler()
        val firstSpec = e0_2()
        handler.firstSpec = firstSpec
        handler.secondSpec = e0_2()
        handler.extraItems = ArrayList()
        firstSpec.b(MaskUtils.typeMask(252))
        handler.applyTo(view)

        // The initial event is sent only when StringUtils.hasText accepts the argument; otherwise
        // the field keeps its default contents. requireNotNull turns the nullable string into the
        // non-null value the event needs.
        val comment = requireArguments().getString("comment")
        if (StringUtils.hasText(comment)) {
            val viewModel = viewModelLazy.value as CommentViewModel
            viewModel.perform(CommentViewEvent.ShowInitialComment(requireNotNull(comment)))
        }

        with(binding) {
            commentEditText.requestFocusWhenReady()
            // The trailing 3 is the default-arguments mask of the helper
            UiHelpers.addTextWatcher(commentEditText, null, ComposeLambdaDispatcher2(this@CommentFragment, 5), 3)
            // The click handler gets both this fragment and the binding.
            enterImageButton.setOnClickHandler(SwitchLambda(1, this@CommentFragment, this))
        }
    }
}
