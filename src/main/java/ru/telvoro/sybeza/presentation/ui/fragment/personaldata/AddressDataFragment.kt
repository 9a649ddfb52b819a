/*
 * Form screen for the borrower's registration (legal) and residence (real) addresses, driven by
 * AddressDataViewModel. onViewCreated wires the back button and the view model's command stream,
 * sets up the header, routes the two address cells, the same-address switch and the continue
 * button to AddressActionHandler, and feeds six view-model streams into observers that receive the
 * binding. Every registration uses viewLifecycleOwner, so it ends with the view and is made again
 * for each new one.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.personaldata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.g1_2
import app.sybeza.address.AddressDataViewModel
import app.personaldata.callbacks.AddressActionHandler
import app.personaldata.callbacks.AddressFieldObserver
import app.personaldata.callbacks.AddressStateObserver
import backpress.BackPressCallbacks
import bindingcallback.BindingCallbacks
import geo.observeResult
import navigation.ToolbarBackClickListener
import occupation.FragmentViewModelCreator
import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds
import presentation.commands.CommandObserver
import app.resources8.ViennaIconIds
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtBorrowerAddressDataBinding
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataState
import ru.telvoro.uiext.setEnabledState
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.ViewBinder

/**
 * Фрагмент, выполняющий функции выбора адресов заемщика.
 *
 */
class AddressDataFragment :
    CoreMvvmFragment<AddressDataState, AddressDataEvent, AddressDataViewModel>(
        SybeZaLayouts.sybeza_fmt_borrower_address_data,
    ) {

    /**
     * Created on first read of viewModel; NONE means no locking, so that read must happen on one
     * thread.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelCreator(this, this, 29))

    /**
     * Read only inside onViewCreated, after super.onViewCreated has run.
     */
    private val viewBinding: SybezaFmtBorrowerAddressDataBinding by
        androidx.camera.core.e_2.K(this, ViewBinder(1, 11), BindingCallbacks.noOp)

    /**
     * Returns 0 because the title is set on screenTemplate in onViewCreated instead.
     */
    override fun getTitleResId(): Int = 0

    /**
     * Casts the lazy's value on each read; the first read builds the view model, and a creator
     * returning another type would throw ClassCastException here.
     */
    override val viewModel: AddressDataViewModel
        get() = viewModelLazy.value as AddressDataViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class must finish its setup before any handlers or observers are attached.
        super.onViewCreated(view, savedInstanceState)

        // Регистрируем обработчик системной кнопки назад
        BackPressCallbacks.register(
            requireActivity().onBackPressedDispatcher,
            viewLifecycleOwner,
            AddressActionHandler(this, 0),
        )

        // Регистрируем обработчик команд view-модели
        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this, 7))

        // Inside this block `this` is the binding, so observers get the binding, while handlers
        // that need the fragment use this@AddressDataFragment.
        with(viewBinding) {
            // Отключаем обновление данных по свайпу вниз
            refreshLayout.setEnabledState(false)
            // Настраиваем header
            screenTemplate.apply {
                setTitle(getString(SybeZaStringIds.sybeza_borrower_address_data_screen_title))
                // In apply `this` is screenTemplate, hence the qualified fragment reference; the
                // close icon set next marks the same left button this listener serves.
                setToolbarBackClickListener(ToolbarBackClickListener(this@AddressDataFragment, 1))
                setButtonLeftIcon(ViennaIconIds.vienna_icon_closecancelx)
            }
            // The legal, screen, real, same-address and content streams are each wrapped in g1_2
            // with 10; only errorState goes through observeResult.
            viewModel.legalAddressState.observe(
                viewLifecycleOwner,
                g1_2(10, AddressStateObserver(this, 2)),
            )
            // Обрабатываем нажатие на ячейку адреса регистрации
            addressLegalCell.setOnClickHandler(AddressActionHandler(this@AddressDataFragment, 1))
            // Обрабатываем переключение свитча
            switchCell.onCheckedChange = AddressActionHandler(this@AddressDataFragment, 2)
            // Обрабатываем нажатие на ячейку адреса проживания
            addressRealCell.setOnClickHandler(AddressActionHandler(this@AddressDataFragment, 3))
            // Обрабатываем нажатие на кнопку "Продолжить"
            continueButton.setOnClickHandler(AddressActionHandler(this@AddressDataFragment, 4))
            // AddressStateObserver indices 0–3 are spread over content, error, legal and screen
            // state, one per stream.
            viewModel.screenState.observe(
                viewLifecycleOwner,
                g1_2(10, AddressStateObserver(this, 3)),
            )
            // AddressFieldObserver gets both the binding and the fragment; index 0 serves the
            // residence address, 1 the same-address flag.
            viewModel.realAddressState.observe(
                viewLifecycleOwner,
                g1_2(10, AddressFieldObserver(this, this@AddressDataFragment, 0)),
            )
            viewModel.sameAddressState.observe(
                viewLifecycleOwner,
                g1_2(10, AddressFieldObserver(this, this@AddressDataFragment, 1)),
            )
            viewModel.contentState.observe(
                viewLifecycleOwner,
                g1_2(10, AddressStateObserver(this, 0)),
            )
            // Наблюдаем за состоянием ошибки экрана
            viewModel.errorState.observeResult(
                viewLifecycleOwner,
                AddressStateObserver(this, 1),
            )
        }
    }
}
