/*
 * Fragment that shows a list in a RecyclerView under optional header and description texts. The
 * items, the row adapter and the selection callback are loaded lazily through CallbackArgumentType
 * on first use in onViewCreated, then handed to PickerItemsAdapter. The header's style and gravity
 * and both texts come from the arguments Bundle, and a blank text hides its view.
 */
package ru.telvoro.uiv2.picker

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

import picker.PickerItemsAdapter

import ru.telvoro.uiext.trackViewTapped
import ru.telvoro.uiv2.R
import ru.telvoro.uiv2.databinding.UiV2FmtItemPickerFragmentBinding

import viewbinding.ViewBindingCallbacks

class UiItemPickerFragment<ITEM : Any> : Fragment(R.layout.ui_v2_fmt_item_picker_fragment) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val itemsFlow = MutableSharedFlow<List<ITEM>>()

    private val binding by e_2.K(this, UiV2FmtItemPickerFragmentBinding::bind, ViewBindingCallbacks.EMPTY)

    /**
     * NONE mode skips locking; these values are only touched on the main thread, from
     * onViewCreated.
     */
    private val items by lazy(LazyThreadSafetyMode.NONE) { CallbackArgumentType.ITEMS.load<List<ITEM>>(this) }
    private val selectionHandler by lazy(LazyThreadSafetyMode.NONE) {
        CallbackArgumentType.ON_ITEM_SELECTED.load<(Pair<Int, Int>) -> Unit>(this)
    }
    /**
     * Building the adapter reads selectionHandler, so that lazy value is created first.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PickerItemsAdapter(
            CallbackArgumentType.ADAPTER.load<UiItemPickerAdapter<ITEM, *>>(this),
            selectionHandler
        )
    }

    /**
     * Returns null when there are no arguments; API 33 and later use the typed getSerializable,
     * while older versions use the deprecated untyped call with a safe cast.
     */
    fun getClassArgument(): Class<*>? {
        val arguments = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("CLASS", Class::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable("CLASS") as? Class<*>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.trackViewTapped()

        // обработка верхнего заголовка с возможностью изменения стиля
        arguments?.getInt("HEADER_TEXT_STYLE")?.let(binding.secondaryText::setStyle)
        // getInt yields 0 for a missing key, so 0 is filtered out and the view's gravity stays
        // unchanged.
        arguments?.getInt("HEADER_GRAVITY")
            ?.takeIf { it != 0 }
            ?.also { setGravity ->
                binding.secondaryText.setGravity(setGravity)
            }
        binding.run {
            // Null arguments or a blank text hide the header rather than showing an empty line.
            val text = arguments?.getString("HEADER", "")
            if (!text.isNullOrBlank()) {
                secondaryText.isVisible = true
                secondaryText.text = text
            } else {
                secondaryText.isVisible = false
            }
        }

        // обработка нижнего заголовка с возможностью изменения стиля
        arguments?.getInt("DESCRIPTION_TEXT_STYLE")?.let(binding.primaryText::setStyle)
        binding.run {
            val text = arguments?.getString("DESCRIPTION", "")
            if (!text.isNullOrBlank()) {
                primaryText.isVisible = true
                primaryText.text = text
            } else {
                primaryText.isVisible = false
            }
        }

        // With the item animator removed, no change animations run when the list is refreshed.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // The items are assigned once, then a full notifyDataSetChanged redraws every row.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    companion object {
        private val gson: Gson = GsonBuilder().create()
    }
}
