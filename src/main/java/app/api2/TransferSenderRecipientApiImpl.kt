/*
 * Drives a TransferSenderRecipientFragment from outside. Most calls take a provider lambda,
 * resolve it through requireFragment, and then act on the fragment's RecyclerView, arguments,
 * adapter provider or view model. createFragment stores the scroll flag under SCROLL_ARG, and show
 * reads that same key back. A fragment passed to show must therefore come from createFragment or
 * carry that argument. Content is the Compose path and draws SenderRecipientSelector without any
 * fragment.
 */
package app.api2

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.SenderRecipientItemDecoration
import flowutils.readOnly
import ru.telvoro.torretec.api.TransferSenderRecipientApi
import ru.telvoro.torretec.presentation.ui.fragment.TransferSenderRecipientFragment
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.compositeadapter.CompositeAdapter
import senderrecipientui.SenderRecipientSelector
import transferui.SenderRecipientState
import uitransfers.R

internal class TransferSenderRecipientApiImpl : TransferSenderRecipientApi {

    override fun createFragment(scroll: Boolean): TransferSenderRecipientFragment {
        return TransferSenderRecipientFragment().apply {
            // show reads this key, and the value must stay a Boolean for the cast there to
            // succeed.
            arguments = bundleOf("SCROLL_ARG" to scroll)
        }
    }

    override fun show(
        fragmentProvider: () -> Fragment?,
        position: Int,
        suppressScroll: Boolean,
        scroll: Boolean
    ) {
        val fragment = requireFragment(fragmentProvider)
        val recyclerView = fragment.binding.recyclerView
        recyclerView.n0(position)
        val arguments = fragment.requireArguments()
        // Throws if the argument is missing or is not a Boolean, for example on a fragment built
        // without createFragment.
        val scrollArg = arguments.get("SCROLL_ARG") as? Boolean
            ?: throw IllegalArgumentException("No value found by key: SCROLL_ARG. Check argument KEY and value type")
        // Scroll once more after the list has been laid out
        if (scrollArg && !suppressScroll && scroll) {
            // post queues the scroll on the view's message queue, so it runs after the current
            // pass rather than immediately.
            recyclerView.post { recyclerView.smoothScrollToPosition(position) }
        }
    }

    override fun setTitle(viewTag: String, fragmentProvider: () -> Fragment?) {
        val fragment = requireFragment(fragmentProvider)
        // The view is looked up by tag inside the list, and the shake animation is loaded from
        // this fragment's context.
        fragment.binding.recyclerView.findViewWithTag<View>(viewTag)
            .startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.uitransfers_anim_shake))
    }

    override fun setItems(fragmentProvider: () -> Fragment?, items: ArrayList<Any>) {
        val fragment = requireFragment(fragmentProvider)
        // Only index 0 is removed before one decoration is added. Repeated calls therefore swap
        // that decoration instead of stacking another one.
        if (fragment.binding.recyclerView.itemDecorationCount > 0) {
            fragment.binding.recyclerView.removeItemDecorationAt(0)
        }
        val recyclerView = fragment.binding.recyclerView
        val context = fragment.requireContext()
        recyclerView.addItemDecoration(SenderRecipientItemDecoration(context, items))
    }

    override fun setResult(fillColor: Int, viewTag: String, fragmentProvider: () -> Fragment?) {
        val fragment = requireFragment(fragmentProvider)
        val view = fragment.binding.recyclerView.findViewWithTag<TextView>(viewTag)
        // A missing tag makes this a no-op. fillColor is a color resource id that is resolved
        // through the context.
        view?.setTextColor(fragment.requireContext().getColor(fillColor))
    }

    override fun bindItem(fragmentProvider: () -> Fragment?, compositeAdapter: CompositeAdapter) {
        // The lambda returns the same adapter instance every time the fragment asks for it.
        requireFragment(fragmentProvider).adapterProvider = { compositeAdapter }
    }

    override fun getItemCount(fragmentProvider: () -> Fragment?): Int {
        val layoutManager = requireFragment(fragmentProvider).binding.recyclerView.layoutManager
        // The cast throws if the layout manager is null or is not a LinearLayoutManager.
        return (layoutManager as LinearLayoutManager).d1()
    }

    override fun observeSelection(fragmentProvider: () -> Fragment?) =
        com.bumptech.glide.c_2.w(readOnly(requireFragment(fragmentProvider).viewModel.state.selection), 100L)

    @Composable
    override fun Content(
        directionTitle: TransferDirectionTitle,
        state: SenderRecipientState,
        items: List<Any>,
        padding: Float,
    ) {
        // The argument order differs from this method's own: state comes before directionTitle.
        SenderRecipientSelector(
            state,
            directionTitle,
            items,
            padding,
        )
    }

    /**
     * Unchecked cast that throws if the provider returns null or a fragment of another type.
     */
    private fun requireFragment(fragmentProvider: () -> Fragment?): TransferSenderRecipientFragment =
        fragmentProvider() as TransferSenderRecipientFragment
}
