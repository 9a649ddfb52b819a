/*
 * Passport form that binds its inputs to PassportDataViewModel. onViewCreated registers back-press
 * and command handling, sets up the header, then walks the root's ViennaSimpleInput views and uses
 * fieldTypes to turn each view id into a PassportDataFieldType that keys its focus and input
 * dispatchers and selects the stream it observes. A cell input, the continue button and a validity
 * stream finish the wiring, all scoped to viewLifecycleOwner.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.personaldata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.g1_2
import app.dispatch8.IndexedDispatchFunction
import app.vellelin.DispatchLambda
import app.sybeza.bindings.ViennaSimpleInputUpdater
import app.passport.mapping2.PassportDataViewModel
import app.personaldata.callbacks.PassportActionHandler
import app.personaldata.callbacks.PassportStateObserver
import app.personaldata.callbacks.ViewModelCreator
import app.ui.binding7.UiHelpers
import app.ui6.LambdaDispatcher
import app.window.ChildViewSequence
import backpress.BackPressCallbacks
import bindingcallback.BindingCallbacks
import geo.observeResult
import navigation.ToolbarBackClickListener
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds
import presentation.commands.CommandObserver
import app.resources8.ViennaIconIds
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtBorrowerPassportDataBinding
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataState
import ru.telvoro.uiext.setEnabledState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import viewbinding.ViewBinder

/**
 * Фрагмент для анкетирования паспортных данных.
 *
 */
class PassportDataFragment :
    CoreMvvmFragment<PassportDataState, PassportDataEvent, PassportDataViewModel>(
        SybeZaLayouts.sybeza_fmt_borrower_passport_data,
    ) {

    /**
     * NONE means no locking, so the first read, which builds the view model, must stay on one
     * thread.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(0, this, this))

    val viewBinding: SybezaFmtBorrowerPassportDataBinding by
        androidx.camera.core.e_2.K(this, ViewBinder(1, 12), BindingCallbacks.noOp)

    /**
     * Maps each input's view id to its field type; getValue in the loop throws
     * NoSuchElementException for any ViennaSimpleInput whose id is not a key here, so every new
     * input needs an entry.
     */
    @JvmField
    val fieldTypes = mapOf(
        SybeZaIds.passportNumberField to PassportDataFieldType.NUMBER,
        SybeZaIds.passportDateInput to PassportDataFieldType.ISSUE_DATE,
        SybeZaIds.passportIssuerField to PassportDataFieldType.ISSUER
    )

    /**
     * Returns 0 because the header title is set on screenTemplate in onViewCreated.
     */
    override fun getTitleResId(): Int = 0

    /**
     * The cast runs on every read; a creator returning another type would throw
     * ClassCastException.
     */
    override val viewModel: PassportDataViewModel
        get() = viewModelLazy.value as PassportDataViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base class sets up first; the 500 limit on simpleInput is applied before any
        // listeners exist.
        super.onViewCreated(view, savedInstanceState)
        viewBinding.simpleInput.setMaxLength(500)

        // Регистрируем обработчик системной кнопки назад
        BackPressCallbacks.register(
            requireActivity().onBackPressedDispatcher,
            viewLifecycleOwner,
            PassportActionHandler(this, 2),
        )
        // The only use of REQUEST_KEY_ISSUER, paired with LambdaDispatcher index 26.
        com.bumptech.glide.d_2.Q(this, REQUEST_KEY_ISSUER, LambdaDispatcher(this, 26))
        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this, 8))
        // Inside this block `this` is the binding, so handlers needing the fragment use
        // this@PassportDataFragment.
        with(viewBinding) {
            // Отключаем обновление данных по свайпу вниз
            refreshLayout.setEnabledState(false)
            screenTemplate.apply {
                setTitle(getString(SybeZaStringIds.sybeza_borrower_passport_data_screen_title))
                // In apply `this` is screenTemplate, so the fragment must be named explicitly.
                setToolbarBackClickListener(ToolbarBackClickListener(this@PassportDataFragment, 2))
                setButtonLeftIcon(ViennaIconIds.vienna_icon_closecancelx)
            }
            // PassportStateObserver indices 0, 1 and 2 serve screen, content and validity state
            // respectively.
            viewModel.screenState.observe(viewLifecycleOwner, g1_2(11, PassportStateObserver(this, 0)))
            viewModel.contentState.observe(viewLifecycleOwner, g1_2(11, PassportStateObserver(this, 1)))

            // Настраиваем все поля ввода экрана по их типу
            ChildViewSequence(root, 1)
                .filterIsInstance<ViennaSimpleInput>()
                .forEach { input ->
                    val type = fieldTypes.getValue(input.id)

                    // The listener captures the fragment, the field type and the input itself, so
                    // focus changes are dispatched per field.
                    input.setOnFocusChangedListener(DispatchLambda(this@PassportDataFragment, type, input, 20))

                    // Input handling is configured with the same field type the focus listener
                    // uses.
                    UiHelpers.configureInput(input, IndexedDispatchFunction(6, this@PassportDataFragment, type))
                    // getValue throws if the map lacks this type, so it must hold an entry for
                    // NUMBER, ISSUE_DATE and ISSUER.
                    viewModel.lazyIssuerSearch.value.getValue(type)
                        .observe(viewLifecycleOwner, g1_2(11, ViennaSimpleInputUpdater(input, 6)))
                }

            // PassportActionHandler index 0 is the cell tap, 1 the continue button and 2 the back
            // press.
            cellInput.setOnClickHandler(PassportActionHandler(this@PassportDataFragment, 0))
            // The observer captures cellInput, so each model update is dispatched with that view.
            viewModel.modelLiveData.observe(
                viewLifecycleOwner,
                g1_2(11, IndexedDispatchFunction(7, cellInput, this@PassportDataFragment)),
            )
            continueButton.setOnClickHandler(PassportActionHandler(this@PassportDataFragment, 1))
            // Unlike the other streams, validity is not wrapped in g1_2 but read through
            // observeResult.
            viewModel.validityLiveData.observeResult(
                viewLifecycleOwner,
                PassportStateObserver(this, 2),
            )
        }
    }

    private companion object {
        /**
         * Referenced once, in onViewCreated, so a rename only has to be made here.
         */
        const val REQUEST_KEY_ISSUER = "passport_issuer_request_key"
    }
}
