/*
 * Renders the input screen for one identifier type and forwards the entered value to
 * AddIdentifierViewModel. onViewCreated sends the IdentifierModel from the arguments as an
 * InitIdentifierModelEvent, and renderState reacts to the states that follow. Data states choose
 * which input view to use: docSimpleInput for masked documents, docInputNumber for INN and SNILS.
 * They adjust labels and visibility, then call applyInput, which installs filters and watchers and
 * wires the toolbar, hint link and add button back to the view model. Loading, idle and error
 * states only touch the button and the input already chosen.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import dordalio.impl.ComponentProvider
import dordalio.R
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.Fragment
import app.util.ArgumentsHelper
import app.events4.InitIdentifierModelEvent
import events.ViewEvent
import icons.setFsspIcon
import ui.input.RegexInputFilter
import app.masking.InputMaskType
import app.masking.MaskedTextWatcher
import app.currencyinput.NumericPatternWatcher
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.dordalio.databinding.AaiAddNewIdentifierFmtBinding
import ru.telvoro.dordalio.presentation.model.AddIdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackGroupEvent
import ru.telvoro.uiext.trackViewOpened
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import dordalio.state.DriverLicenceDataState
import dordalio.state.ErrorInputState
import state.IdleState
import dordalio.state.InnDataState
import state.InputState
import state.LoadingState
import state.PassportDataState
import dordalio.state.ScaDataState
import dordalio.state.SnilsDataState
import dordalio.state.StsDataState
import dordalio.state.UinDataState
import app.textinput.MultiModeTextWatcher
import app.animation8.BaseTextWatcher
import viewbindingcallbacks.ViewBindingCallbacks
import dordalio.viewmodel.AddIdentifierViewModel

class AddIdentifierNewFragment :
    CoreMvvmFragment<InputState, ViewEvent, AddIdentifierViewModel>() {

    /**
     * Every data-state branch of renderState assigns this. ErrorInputState and LoadingState read
     * it, so a data branch must run first or the lateinit access throws.
     */
    lateinit var input: ViennaBaseInput

    /**
     * Taken from the shared component on first access and then reused. NONE skips synchronization,
     * so it must only be touched from one thread.
     */
    private val addIdentifierViewModel: AddIdentifierViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ComponentProvider.INSTANCE.component.addIdentifierViewModel()
    }
    val viewBinding: AaiAddNewIdentifierFmtBinding by e_2.K(
        this,
        AaiAddNewIdentifierFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override fun getLayoutResId(): Int = R.layout.aai_add_new_identifier_fmt

    override fun renderState(state: InputState) {
        when (state) {
            is ErrorInputState -> input.setErrorTextAndShow(getString(state.error))
            is LoadingState -> {
                input.clearFocus()
                input.hideKeyboard()
                viewBinding.addButton.setLoading(true)
            }

            is IdleState -> viewBinding.addButton.setLoading(false)

            is DriverLicenceDataState -> {
                input = viewBinding.docSimpleInput
                // The mask "## __ ######" is 12 characters long, so applyInput caps the text at
                // 12. StsDataState uses the same mask and pattern.
                applyInput(
                    state.data,
                    MaskedTextWatcher("## __ ######", "[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z0-9 ]")
                )
            }

            is StsDataState -> {
                input = viewBinding.docSimpleInput
                applyInput(
                    state.data,
                    MaskedTextWatcher("## __ ######", "[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z0-9 ]")
                )
            }

            is PassportDataState -> {
                input = viewBinding.docSimpleInput
                // Only this branch shows titleText and the FSSP icon and hides the link and
                // subtitle. No other branch changes these views. Its mask "#### ######" limits
                // input to 11 characters.
                input.setHelpText(getString(R.string.aai_passport_hint))
                viewBinding.link.visibility = View.GONE
                viewBinding.subtitleText.visibility = View.GONE
                viewBinding.titleText.visibility = View.VISIBLE
                viewBinding.iconFssp.visibility = View.VISIBLE
                viewBinding.iconFssp.setFsspIcon(requireContext())
                viewBinding.addButton.setTitle(getString(R.string.aai_continue_and_check))
                applyInput(
                    state.data,
                    MaskedTextWatcher("#### ######", "[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z0-9 ]")
                )
            }

            is ScaDataState -> {
                input = viewBinding.docSimpleInput
                // The mask "__%%______" is 10 characters, so input is limited to 10, and the regex
                // filter uses the ALL_CHARS pattern.
                applyInput(state.data, MaskedTextWatcher("__%%______", InputMaskType.ALL_CHARS.pattern))
            }

            is InnDataState -> {
                input = viewBinding.docInputNumber
                // NumericPatternWatcher is not a MaskedTextWatcher, so applyInput sets no regex,
                // caps or length filters for INN or SNILS; only the added watchers act on the
                // text.
                applyInput(state.data, NumericPatternWatcher("____________"))
            }

            is SnilsDataState -> {
                input = viewBinding.docInputNumber
                applyInput(state.data, NumericPatternWatcher("___-___-___ __"))
            }

            is UinDataState -> {
                val docSimpleInput = viewBinding.docSimpleInput
                input = docSimpleInput
                docSimpleInput.setHelpText(getString(R.string.aai_uin_hint))
                docSimpleInput.setRightIcon(ViennaIconIds.vienna_icon_code_qr)
                // The QR icon asks the view model to scan a barcode.
                docSimpleInput.setOnRightIconClickListener {
                    addIdentifierViewModel.scanBarcode()
                }
                viewBinding.link.visibility = View.GONE
                viewBinding.footerText.visibility = View.GONE
                viewBinding.toolbar.setTitle(getString(R.string.aai_uin_toolbar_title))
                viewBinding.addButton.setTitle(getString(R.string.aai_continue_and_check))
                // Free-form mask of 25 characters
                val mask = buildString {
                    repeat(25) { append('_') }
                }
                // With 25 mask characters, the length filter in applyInput caps the UIN at 25.
                applyInput(
                    model = state.data,
                    textWatcher = MaskedTextWatcher(mask, InputMaskType.ALL_CHARS.pattern),
                )
            }
        }
    }

    override val viewModel: AddIdentifierViewModel
        get() = addIdentifierViewModel

    /**
     * Installs filters only when the watcher is a MaskedTextWatcher: allowed characters from its
     * regex, forced upper case, and a maximum length equal to the mask length. Both watchers are
     * added, not replaced, on each call.
     */
    fun applyInput(model: AddIdentifierModel, textWatcher: BaseTextWatcher) {
        val maskedTextWatcher = textWatcher as? MaskedTextWatcher
        if (maskedTextWatcher != null) {
            input.setFilters(
                arrayOf<InputFilter>(
                    RegexInputFilter(maskedTextWatcher.allowedChars),
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(maskedTextWatcher.mask.length),
                )
            )
        }
        input.addTextWatcher(textWatcher)
        input.addTextWatcher(MultiModeTextWatcher(input, 4))
        input.setPlaceholderText(model.placeholder)
        input.setHasPlaceholderAnimation(false)
        input.show()
        input.relayoutTextField()
        with(viewBinding) {
            // Federal bailiff debts get a fixed heading string in H1 style instead of the model's
            // titleResId.
            if (model.type != IdentifierType.FEDERAL_BAILIFF_DEBTS) {
                footerText.setText(model.titleResId)
            } else {
                footerText.setText(getString(R.string.aai_search_add_debt_title_main))
                footerText.setStyle(ViennaStyles.ViennaTextViewH1)
            }
            // A null subtitleResId yields an empty string. The same text goes into both
            // subtitleText and titleText, and the passport branch decides which of them is
            // visible.
            val subtitle = model.subtitleResId?.let { getString(it) } ?: ""
            subtitleText.setText(subtitle)
            titleText.setText(subtitle)
            toolbar.setNavigationOnClickListener {
                addIdentifierViewModel.handleViewEvent(ViewEvent.BackPressed)
            }
            link.setOnLinkClickListener {
                addIdentifierViewModel.openHint()
            }
            addButton.setOnClickHandler {
                // The masked text is sent when present. When it is null or empty, the raw input
                // text is sent instead.
                val maskedText = input.getMaskedText()
                if (maskedText.isNullOrEmpty()) {
                    addIdentifierViewModel.handleViewEvent(ViewEvent.ButtonClicked(input.getText()))
                } else {
                    addIdentifierViewModel.handleViewEvent(ViewEvent.ButtonClicked(maskedText))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.appbarLayout.trackViewOpened()
        viewBinding.addButton.trackGroupEvent()
        // If getParcelableOrNull returns null for arg_identifier_model, requireNotNull throws
        // IllegalArgumentException here. requireArguments throws if no arguments were set.
        viewModel.handleViewEvent(
            InitIdentifierModelEvent(
                requireNotNull(
                    ArgumentsHelper.getParcelableOrNull(
                        requireArguments(), "arg_identifier_model", IdentifierModel::class.java
                    )
                )
            )
        )
    }

    companion object {

        /**
         * The arg_identifier_model key must match the key read back in onViewCreated.
         */
        fun newInstance(
            model: IdentifierModel,
            entryPoint: String,
        ): Fragment {
            val args = Bundle().apply {
                putParcelable("arg_identifier_model", model)
                putString("entry_point", entryPoint)
            }
            return AddIdentifierNewFragment().apply {
                arguments = args
            }
        }
    }
}
