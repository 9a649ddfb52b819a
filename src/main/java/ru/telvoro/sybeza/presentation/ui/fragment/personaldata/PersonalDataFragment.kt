/*
 * Drives the borrower personal data screen. onViewCreated caps input lengths and hooks up the back
 * press, toolbar, switch and continue handlers. It passes each live field of PersonalDataViewModel
 * to g together with viewLifecycleOwner and a handler object: personal data, form state, inputs
 * state, previous-name flag, continue enablement and error. passportLive goes to observeChanges
 * instead. Each ViennaBaseInput under the binding root is mapped to a PersonalDataFieldType
 * through fieldTypesById, and that type parameterizes its focus handler, input handler and
 * defaults stream. Only after all this wiring does the fragment send PersonalDataEvent.Init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.sybeza.presentation.ui.fragment.personaldata

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.lifecycle.g1_2

import app.actions4.ActionFunction
import app.personaldata.callbacks.PersonalDataActionHandler
import app.personaldata.callbacks.PersonalDataFieldHandler
import app.personaldata.callbacks.PersonalDataScannerHandler
import app.personaldata.callbacks.PersonalDataStateObserver
import app.personaldata.callbacks.ViewModelCreator
import presentation.commands.CommandObserver
import databinding.OpenmortgageFmtBorrowerPersonalDataBinding
import factories.BindingFactory
import app.resources8.ViennaIconIds
import inputs.configureInput
import app.miverix.listeners.EventCallback
import navigation.addBackPressedCallback
import observers.observeChanges
import app.sybeza.personaldata.PersonalDataViewModel
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.window.ChildViewSequence

import ru.telvoro.uiext.setEnabledState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState
import ru.telvoro.alrazo.widget.input.ViennaBaseInput

class PersonalDataFragment : CoreMvvmFragment<PersonalDataState, PersonalDataEvent, PersonalDataViewModel>(
    SybeZaLayouts.sybeza_fmt_borrower_personal_data
) {
    /**
     * Built by ViewModelCreator(1, this, this) on first read; LazyThreadSafetyMode.NONE does no
     * locking, so first reads must not race across threads.
     */
    override val viewModel: PersonalDataViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(1, this, this))

    val viewBinding: OpenmortgageFmtBorrowerPersonalDataBinding by e_2.K(this, BindingFactory(1, 13), emptyVbCallback())

    /**
     * Keys are view ids of the inputs, values the field type handed to that input's handlers.
     * Every ViennaBaseInput under root needs an entry here, because onViewCreated looks ids up
     * with getValue, which throws NoSuchElementException for an unlisted id.
     */
    val fieldTypesById = mapOf(
        SybeZaIds.lastnameInput to PersonalDataFieldType.LASTNAME,
        SybeZaIds.nameInput to PersonalDataFieldType.NAME,
        SybeZaIds.patronymicInput to PersonalDataFieldType.PATRONYMIC,
        SybeZaIds.lastnamePreviousInput to PersonalDataFieldType.LASTNAME_PREVIOUS,
        SybeZaIds.namePreviousInput to PersonalDataFieldType.NAME_PREVIOUS,
        SybeZaIds.patronymicPreviousInput to PersonalDataFieldType.PATRONYMIC_PREVIOUS,
        SybeZaIds.mobilePhoneInput to PersonalDataFieldType.PHONE,
        SybeZaIds.emailInput to PersonalDataFieldType.EMAIL,
        SybeZaIds.birthPlaceInput to PersonalDataFieldType.BIRTH_PLACE,
        SybeZaIds.birthDateInput to PersonalDataFieldType.BIRTH_DATE,
    )

    /**
     * Returns 0; the visible title is set on screenTemplate in onViewCreated instead.
     */
    override fun getTitleResId(): Int = 0

    /**
     * Left empty; this screen wires the view model's separate live fields in onViewCreated rather
     * than rendering a single state object.
     */
    override fun renderState(state: PersonalDataState) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Length caps: most inputs allow 50 characters, amountInput 75 and nameInput 250.
            addressInput.setMaxLength(50)
            commentInput.setMaxLength(50)
            phoneInput.setMaxLength(50)
            emailInput.setMaxLength(50)
            cardInput.setMaxLength(50)
            noteInput.setMaxLength(50)
            amountInput.setMaxLength(75)
            nameInput.setMaxLength(250)
            // Back presses go to PersonalDataActionHandler with mode 0, and the callback is tied
            // to viewLifecycleOwner, matching the lifetime of this view rather than of the
            // fragment.
            requireActivity()
                .onBackPressedDispatcher
                .addBackPressedCallback(viewLifecycleOwner, PersonalDataActionHandler(this@PersonalDataFragment, 0))

            // The view model's command stream is given, with viewLifecycleOwner, to
            // CommandObserver variant 9.
            viewModel.commands.g(
                viewLifecycleOwner,
                CommandObserver(
                    this@PersonalDataFragment,
                    9
                )
            )

            refreshLayout.setEnabledState(false)

            screenTemplate.setTitle(getString(SybeZaStringIds.sybeza_personal_data_screen_title))
            screenTemplate.setToolbarBackClickListener(EventCallback(this@PersonalDataFragment, 3))
            screenTemplate.setButtonLeftIcon(ViennaIconIds.vienna_icon_closecancelx)

            // The PersonalDataStateObserver index is the only thing telling the five observers
            // apart: 0 here, then 1, 2, 3 and 4 for formStateLive, inputsStateLive,
            // hasPreviousNameLive and passportLive, so keep each index with its live field when
            // moving these lines.
            viewModel.personalDataLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataStateObserver(
                        this@with,
                        0,
                    )
                )
            )
            switchCell.setOnCheckedListener(PersonalDataActionHandler(this@PersonalDataFragment, 2))
            // The continue click handler receives the fragment first and the binding second; the
            // same class with modes 1 and 2 receives continueEnabledLive and errorLive below.
            continueButton.setOnClickHandler(PersonalDataScannerHandler(this@PersonalDataFragment, this@with))
            viewModel.formStateLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataStateObserver(
                        this@with,
                        1,
                    )
                )
            )
            viewModel.inputsStateLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataStateObserver(
                        this@with,
                        2,
                    )
                )
            )
            // For each ViennaBaseInput from ChildViewSequence(root, 1), the view id picks a field
            // type that parameterizes a focus handler (mode 0), an input handler (mode 1) and a
            // defaults stream. Example: a view with id emailInput yields EMAIL, so
            // deferredDefaults.value[EMAIL] is the stream attached to that input.
            ChildViewSequence(root, 1).filterIsInstance<ViennaBaseInput>()
                .forEach { view ->
                    with(view) {
                        val fieldType = fieldTypesById.getValue(view.id)

                        setOnFocusChangedListener(PersonalDataFieldHandler(
                            this@PersonalDataFragment,
                            fieldType,
                            0
                        ))

                        configureInput(PersonalDataFieldHandler(
                            this@PersonalDataFragment,
                            fieldType,
                            1
                        ))

                        // deferredDefaults.value must hold a stream for every field type in
                        // fieldTypesById, since getValue throws for a missing one. The
                        // ActionFunction receives the input view itself (this inside with(view)),
                        // not the fragment.
                        viewModel.deferredDefaults.value.getValue(fieldType).g(
                            viewLifecycleOwner,
                            g1_2(
                                12, ActionFunction(
                                    this,
                                    21,
                                )
                            )
                        )
                    }
                }

            viewModel.hasPreviousNameLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataStateObserver(
                        this@with,
                        3,
                    )
                )
            )
            // Here PersonalDataScannerHandler gets the binding first and the fragment second, the
            // reverse of the order used for the continue click handler.
            viewModel.continueEnabledLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataScannerHandler(
                        this@with,
                        this@PersonalDataFragment,
                        1
                    )
                )
            )
            viewModel.errorLive.g(
                viewLifecycleOwner,
                g1_2(
                    12, PersonalDataScannerHandler(
                        this@with,
                        this@PersonalDataFragment,
                        2
                    )
                )
            )

            // passportLive uses observeChanges rather than g and takes the observer directly,
            // without the g1_2 wrapper used for the other live fields.
            viewModel.passportLive.observeChanges(
                viewLifecycleOwner, PersonalDataStateObserver(
                    this@with,
                    4,
                )
            )
        }

        // Sent only after every handler above is attached, so anything the view model publishes in
        // response to Init already has its receivers in place.
        viewModel.handleEvent(PersonalDataEvent.Init)
    }
}
