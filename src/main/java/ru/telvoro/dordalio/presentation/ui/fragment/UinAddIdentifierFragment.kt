/*
 * Lets the user type one identifier, of the type carried in an IdentifierModel argument, and
 * submit it to ConfirmViewModel. onCreate reads the model before onViewCreated needs it.
 * onViewCreated then uses a single when over the type to set the hint, info and header text, input
 * filters, validators and input masks, and for UIN also the keyboard action and button title.
 * Pressing the button, pressing Enter or using the search keyboard action sends the current text
 * with the model as a UinAddIdentifierEvent. The text watcher and renderState both set whether the
 * submit button is enabled, so whichever runs last decides.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import app.util.y1_2
import dordalio.impl.DrawableRes2
import dordalio.impl.LayoutRes
import dordalio.impl.StringRes2
import app.events4.UinAddIdentifierEvent
import dordalio.viewmodel.ConfirmViewModel
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.camera.core.e_2
import app.ui.validation.InnValidator
import ui.input.RegexInputFilter
import ui.amountinput.AmountTextWatcher
import app.validation.LengthListValidator
import gartero.ui.util.StateUpdate
import ru.telvoro.dordalio.databinding.AaiAddIdentifierFmtBinding
import ru.telvoro.dordalio.infrastructure.analytics.ModuleAnalytics
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.trackGroupEvent
import app.severity.CheckDigitRule
import checkdigit.CheckDigitValidator
import app.resources8.ViennaColorIds
import androidx.core.content.ContextCompat

class UinAddIdentifierFragment : CoreMvvmFragment<StateUpdate<*>, UinAddIdentifierEvent, ConfirmViewModel>(
    LayoutRes.aai_add_identifier_fmt
) {

    private val binding: AaiAddIdentifierFmtBinding by e_2.K(this, AaiAddIdentifierFmtBinding::bind, da.b.a)

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { resolve<ConfirmViewModel>() }


    /**
     * Resolved lazily on first use. Only the UIN branch and UIN submissions use it, so other
     * identifier types never resolve it.
     */
    private val analytics by lazy { resolve<ModuleAnalytics>() }

    // IME action shown on the keyboard of the identifier input
    private var imeOptions: Int = EditorInfo.IME_ACTION_DONE

    /**
     * Assigned in onCreate from the arguments, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var identifierModel: IdentifierModel

    /**
     * The first fold branch disables the submit button and the other two enable it. The text
     * watcher below also sets the button on every edit, so the button shows whichever of the two
     * ran last.
     */
    override fun renderState(state: StateUpdate<*>) {
        state.fold(
            { binding.button.isEnabled = false },
            { binding.button.isEnabled = true },
            { binding.button.isEnabled = true },
        )
    }

    override fun getTitleResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException if the argument lookup returns null, so
        // the fragment fails at creation instead of later in onViewCreated.
        identifierModel = requireNotNull(
            y1_2.g(requireArguments(), ARG_IDENTIFIER_MODEL, IdentifierModel::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.trackGroupEvent()
        with(binding) {
            titleText.setText(StringRes2.aai_add_id_title)
            // Enables the button as soon as the text is non-empty and disables it again when the
            // field is cleared.
            input.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    button.isEnabled = !s.isNullOrEmpty()
                }
            })
            // Submits only on the search keyboard action or on the key-up of Enter, so one Enter
            // press submits once rather than on both down and up. Returning false in every case
            // leaves the event unconsumed, so default handling still runs.
            input.getEditText().setOnEditorActionListener { _, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
                ) {
                    submitIdentifier()
                    false
                } else {
                    false
                }
            }
            input.setHeaderTextGravity(Gravity.CENTER_HORIZONTAL)
            input.setInfoTextGravity(Gravity.CENTER_HORIZONTAL)
            // NEXT is the default keyboard action for every type. The UIN branch later replaces it
            // with SEARCH, which is the only action the editor listener above reacts to.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            input.getEditText().imeOptions = imeOptions
            // Sets the generic button title and click handler. The per-type branch below runs
            // afterwards and may override them, as UIN does with the title.
            button.apply {
                setTitle(StringRes2.aai_add_and_check)
                setOnClickListener { submitIdentifier() }
            }
            // Each branch configures the input for one identifier type. In every branch with a
            // length filter, the filter and the length validator use the same number, for example
            // 12 for INN, so the field cannot grow past what the validator is given.
            when (identifierModel.type) {
                IdentifierType.INN -> {
                    input.setHint(getString(StringRes2.aai_inn))
                    // Digits only, at most 12 of them. The length validator is given 12, and
                    // InnValidator adds its own check.
                    input.setFilters(
                        RegexInputFilter("[0-9]"),
                        LengthFilter(INN_MAX_LENGTH)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_inn),
                            intArrayOf(INN_MAX_LENGTH),
                            1
                        )
                    )
                    input.addValidator(InnValidator(requireContext()))
                }
                IdentifierType.SNILS -> {
                    input.setInfoText(getString(StringRes2.aai_snils_hint))
                    input.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_constant_white)
                    input.setHint(getString(StringRes2.aai_snils))
                    // The 14 allowed characters hold 11 digits plus the three separators the mask
                    // below inserts, for example 123-456-789 01. The validator is given that same
                    // full length, 11 + 3.
                    input.setFilters(
                        RegexInputFilter("[0-9- ]"),
                        LengthFilter(9 + 5)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_snils),
                            intArrayOf(11 + 3),
                            1
                        )
                    )
                    // One watcher object handles both text changes and focus changes, so it is
                    // registered for both on the same edit text.
                    val editText = input.getEditText()
                    val listener = AmountTextWatcher("[000]-[000]-[000] [00]", editText)
                    editText.addTextChangedListener(listener)
                    editText.onFocusChangeListener = listener
                }
                IdentifierType.DRIVER_LICENCE -> {
                    input.setInfoText(getString(StringRes2.aai_driver_licence_hint))
                    input.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_constant_white)
                    val context = requireContext()
                    input.setIcon(
                        // -1 stands for a missing drawable resource
                        icon = DrawableRes2.ic_aai_driver_licence
                            .takeIf { it != -1 }
                            ?.let { ContextCompat.getDrawable(context, it) },
                    )
                    input.setHeaderText(getString(StringRes2.aai_driver_licence_hint_footer))
                    input.setHint(getString(StringRes2.aai_driver_licence_full))
                    // Accepts Cyrillic or Latin letters, digits and spaces, up to 12 characters.
                    // The validator is given 12, the full length of the masked text, which is 2 +
                    // space + 2 + space + 6.
                    input.setFilters(
                        RegexInputFilter("[а-яА-Яa-zA-Z0-9 ]"),
                        LengthFilter(2 + 2 + 8)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_driver_licence),
                            intArrayOf(2 + 2 + 8),
                            1
                        )
                    )
                    val editText = input.getEditText()
                    val listener = AmountTextWatcher("[00] [__] [000000]", editText)
                    editText.addTextChangedListener(listener)
                    editText.onFocusChangeListener = listener
                }
                IdentifierType.STS -> {
                    input.setInfoText(getString(StringRes2.aai_sts_hint))
                    input.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_constant_white)
                    // The safe call on context yields a null icon when the fragment has no
                    // context.
                    input.setIcon(
                        icon = context?.let { ContextCompat.getDrawable(it, DrawableRes2.ic_aai_sts) }
                    )
                    input.setHeaderText(getString(StringRes2.aai_sts_hint_footer))
                    input.setHint(getString(StringRes2.aai_sts_full))
                    // Uses the same filter, length check, error text and mask as the driver
                    // licence branch.
                    input.setFilters(
                        RegexInputFilter("[а-яА-Яa-zA-Z0-9 ]"),
                        LengthFilter(2 + 2 + 8)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_driver_licence),
                            intArrayOf(2 + 2 + 8),
                            1
                        )
                    )
                    val editText = input.getEditText()
                    val listener = AmountTextWatcher("[00] [__] [000000]", editText)
                    editText.addTextChangedListener(listener)
                    editText.onFocusChangeListener = listener
                }
                IdentifierType.SCA -> {
                    input.setInfoText(getString(StringRes2.aai_sca_hint))
                    input.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_constant_white)
                    input.setHint(getString(StringRes2.aai_sca))
                    // AllCaps uppercases letters as they are typed. The length validator is given
                    // 10, and CheckDigitRule is added alongside it.
                    input.setFilters(
                        RegexInputFilter("[а-яА-Яa-zA-Z0-9]"),
                        LengthFilter(SCA_MAX_LENGTH),
                        AllCaps()
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_sca),
                            intArrayOf(SCA_MAX_LENGTH),
                            1
                        )
                    )
                    input.addValidator(
                        CheckDigitRule(
                            errorText = resources.getString(StringRes2.aai_error_sca)
                        )
                    )
                }
                // The length validator is given both 20 and 25, and the filter caps input at 25,
                // so a 26th character cannot be typed.
                IdentifierType.UIN -> {
                    input.setInfoText(getString(StringRes2.aai_uin_hint))
                    input.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_constant_white)
                    // Replaces the generic title set at the start of this block.
                    titleText.setText(StringRes2.aai_search_uin)
                    input.setHint(getString(StringRes2.aai_uin))
                    input.setFilters(
                        RegexInputFilter("[а-яА-Яa-zA-Z0-9ёЁ]"),
                        LengthFilter(UIN_ARBITRATION_MAX_LENGTH)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_length_uin),
                            intArrayOf(UIN_MAX_LENGTH, UIN_ARBITRATION_MAX_LENGTH),
                            1
                        )
                    )
                    input.addValidator(
                        CheckDigitValidator(
                            errorText = resources.getString(StringRes2.aai_error_format_uin)
                        )
                    )
                    // SEARCH is the action the editor listener submits on, so among all types only
                    // UIN submits from the keyboard action button.
                    imeOptions = EditorInfo.IME_ACTION_SEARCH
                    input.getEditText().imeOptions = imeOptions
                    button.setTitle(StringRes2.aai_search)
                    // Runs each time the view is created. It throws IllegalArgumentException if
                    // the entry_point argument is absent or is not a String.
                    analytics.trackIdentifierAdded(
                        identifierType = identifierModel.type,
                        entryPoint = requireArguments().get(ARG_ENTRY_POINT) as? String
                            ?: throw IllegalArgumentException(
                                "No value found by key: entry_point. Check argument KEY and value type"
                            ),
                    )
                }
                // No filters or validators are set, and the input is disabled, so no text can be
                // entered.
                IdentifierType.UNKNOWN -> {
                    input.setHint(getString(StringRes2.aai_unknown_identifier))
                    input.isEnabled = false
                }
                IdentifierType.FEDERAL_BAILIFF_DEBTS -> {
                    input.setHint(getString(StringRes2.aai_passport))
                    // Digits only, with a maximum of 10, matching the length the validators are
                    // given.
                    input.setFilters(
                        RegexInputFilter("[0-9]"),
                        LengthFilter(10)
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_passport),
                            intArrayOf(10),
                            1
                        )
                    )
                    input.addValidator(
                        LengthListValidator(
                            resources.getString(StringRes2.aai_error_passport),
                            intArrayOf(10),
                            1
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the text the input currently holds, together with the model. For UIN it first records
     * analytics, which throws IllegalArgumentException when entry_point is missing, and in that
     * case the event is never sent.
     */
    internal fun submitIdentifier() {
        if (identifierModel.type == IdentifierType.UIN) {
            analytics.trackIdentifierFailed(
                identifierType = identifierModel.type,
                entryPoint = requireArguments().get(ARG_ENTRY_POINT) as? String
                    ?: throw IllegalArgumentException(
                        "No value found by key: entry_point. Check argument KEY and value type"
                    ),
            )
        }
        viewModel.handleViewEvent(
            UinAddIdentifierEvent(
                identifierModel = identifierModel,
                name = binding.input.getText(),
            )
        )
    }

    companion object {
        private const val ARG_IDENTIFIER_MODEL = "arg_identifier_model"
        private const val ARG_ENTRY_POINT = "entry_point"
        /**
         * UIN_MAX_LENGTH and UIN_ARBITRATION_MAX_LENGTH are the two lengths given to the UIN
         * length validator, and the larger one also bounds the UIN input filter.
         */
        private const val INN_MAX_LENGTH = 12
        private const val SCA_MAX_LENGTH = 10
        private const val UIN_MAX_LENGTH = 20
        private const val UIN_ARBITRATION_MAX_LENGTH = 25
    }
}
