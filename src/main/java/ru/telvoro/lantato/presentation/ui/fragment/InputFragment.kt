/*
 * Shows a single text-input page of a form. onViewCreated wires the field, the suggestion list and
 * an optional CalveVan link from the InputForm in the arguments. Every typed change is sent to
 * InputViewModel as SetInput. renderState applies each InputViewState to the field, setting the
 * keyboard type, mask, value, hint, error, title, suggestion chips and search suggestions. Chip
 * taps and link taps also go back to the view model as events.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.ui.decor.BottomSpacingDecoration
import app.a2dform.ui.WhitespaceInputFilter
import inputscreen.InputViewModel
import app.elnolio.InputViewState
import app.mask.MaskTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.lantato.R
import ru.telvoro.lantato.databinding.NorviroInputFragmentBinding
import ru.telvoro.lantato.presentation.viewmodel.InputViewEvent
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import app.animation.values.SuggestChipModel

class InputFragment :
    CommonInputFormFragment<InputViewState, InputViewEvent, InputViewModel>(R.layout.norviro_input_fragment) {

    override val viewModel: InputViewModel by viewModel()

    private val viewBinding: NorviroInputFragmentBinding by e_2.K(
        this,
        NorviroInputFragmentBinding::bind,
        emptyVbCallback()
    )

    /**
     * This takes whatever adapter the recycler view holds on first use. It is null when that
     * adapter is not a CompositeAdapter.
     */
    private val compositeAdapter by lazy {
        (viewBinding.recyclerView.adapter as? CompositeAdapter)
    }

    private var textWatcher: MaskTextWatcher? = null

    override fun renderState(state: InputViewState) {
        viewBinding.simpleInput.setRawInputType(state.keyboardType.inputType)
        // When a mask arrives, the stored MaskTextWatcher is removed before the new one is added
        // and stored. Repeated renders therefore keep one mask watcher instead of stacking them.
        state.mask?.let { mask ->
            textWatcher?.let { viewBinding.simpleInput.removeTextWatcher(it) }
            MaskTextWatcher(mask).also { textWatcher ->
                viewBinding.simpleInput.addTextWatcher(textWatcher)
                this.textWatcher = textWatcher
            }
            viewBinding.simpleInput.setText(mask.toString())
        }
        // The state value overwrites the field only when updateValue is set. On other renders the
        // text already in the field is left as it is.
        if (state.updateValue) {
            viewBinding.simpleInput.text = state.value
        }
        viewBinding.simpleInput.helpText = state.hint
        // Only a non-null errorMessage is passed to the field, and this method has no branch for a
        // null one.
        state.errorMessage?.let { errorMessage ->
            viewBinding.simpleInput.setErrorTextAndShow(errorMessage)
        }
        viewBinding.simpleInput.relayoutTextField()
        viewBinding.titleView.text = state.title
        // apply returns the chip view, so the trailing hide runs only when suggestedValues is
        // null. For example, ["a", "b"] becomes two SuggestChipModel entries, each built with
        // true.
        state.suggestedValues?.let { suggestedValues ->
            viewBinding.suggestChips.apply {
                val chips = suggestedValues.map { SuggestChipModel(it, true) }
                show()
                setChips(*chips.toTypedArray())
                // Tapping a chip sends its text as SetInput, the same event that typing produces.
                setOnChipClickListener { chip ->
                    viewModel.obtainEvent(InputViewEvent.SetInput(chip.text.toString()))
                }
            }
        } ?: viewBinding.suggestChips.hide()


        // If compositeAdapter is null, the search suggestions are skipped.
        compositeAdapter?.setItems(state.searchSuggestions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lazyViewModel.value.model as? FormModel.InputModel)?.let { inputModel ->
            if (inputModel.ignoreSpaces) {
                // Only InputModel forms with ignoreSpaces set get the WhitespaceInputFilter. All
                // other model types leave the field's filters untouched.
                viewBinding.simpleInput.setFilters(arrayOf<InputFilter>(WhitespaceInputFilter()))
            }
        }
        // Each text change is turned into a string and sent to the view model as SetInput.
        viewBinding.simpleInput.addTextWatcher { text ->
            viewModel.obtainEvent(InputViewEvent.SetInput(text.toString()))
        }

        viewBinding.run {
            recyclerView.adapter = compositeAdapter
            recyclerView.addItemDecoration(BottomSpacingDecoration(recyclerView.resources))
            with(calveVanView) {
                // A form without calveVan hides the link. Otherwise the link shows the title and
                // sends OnCalveVanClick when tapped.
                lazyViewModel.value.calveVan?.let {
                    show()
                    text = it.title
                    setOnClickListener {
                        viewModel.obtainEvent(InputViewEvent.OnCalveVanClick)
                    }
                } ?: this.hide()
            }
        }
    }

    companion object {

        /**
         * Storing the form under ARG_FORM is what lets lazyViewModel resolve later.
         */
        fun newInstance(form: InputForm): InputFragment = InputFragment().apply {
            arguments = bundleOf(ARG_FORM to form)
        }
    }
}
