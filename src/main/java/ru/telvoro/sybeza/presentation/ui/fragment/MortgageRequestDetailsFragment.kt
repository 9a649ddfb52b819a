/*
 * Displays the status of a mortgage request passed in the fragment arguments. onViewCreated reads
 * the MortgageRequestEntity stored under entityKey and hands it to the view model as InitialEvent.
 * The view model then emits loading and data states, which renderState maps onto a spinner and a
 * status block, and commands that run against the activity. Clicks on the status button and on the
 * toolbar start button are forwarded to the view model.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.util.getParcelableOrNull
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtRequestDetailsBinding
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestEvent
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestState
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.setVisibleOrHidden
import mortgage.viewmodel.RequestDetailsViewModel

/**
 * Фрагмент реализации детального отображения статуса заявки на ипотеку.
 */
class MortgageRequestDetailsFragment :
    CoreMvvmFragment<MortgageRequestState, MortgageRequestEvent, RequestDetailsViewModel>(
        R.layout.sybeza_fmt_request_details
    ) {

    /**
     * [ViewBinding] фрагмента.
     */
    private val viewBinding: SybezaFmtRequestDetailsBinding by viewBinding(
        SybezaFmtRequestDetailsBinding::bind
    )

    /**
     * Вью модель фрагмента.
     */
    private val requestDetailsViewModel: RequestDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RequestDetailsViewModel::class.java]
    }

    /**
     * Ключ аргумента с заявкой.
     */
    private val entityKey: String by lazy { "${javaClass.name}.ENTITY_KEY" }

    override val viewModel: RequestDetailsViewModel get() = requestDetailsViewModel

    /**
     * Рендер состояний.
     */
    override fun renderState(state: MortgageRequestState) {
        // Each state reduces to loading or not loading, and that one flag drives the spinner, the
        // toolbar and the status block together.
        val isLoading = state is MortgageRequestState.StateLoading
        viewBinding.apply {
            spinner.setShownState(isLoading)
            toolbar.setVisibleOrHidden(isLoading)
            status.setVisibleOrHidden(isLoading)
            if (state is MortgageRequestState.StateData) {
                val statusItem = state.status
                status.setIcon(statusItem.iconResId)
                status.setSquircleStyle(statusItem.iconStyleResId)
                status.setTitle(statusItem.titleResId)
                status.setDescription(statusItem.description)
                // The button text and its click listener are set only when the status carries
                // button text.
                statusItem.buttonText?.let {
                    status.setButtonText(it)
                    status.setOnButtonClickListener { requestDetailsViewModel.onStatusActionClick(statusItem) }
                }
            }
        }
    }

    /**
     * Метод жизненного цикла фрагмента.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestDetailsViewModel
            .commands
            .observe(viewLifecycleOwner) { it.execute(requireActivity()) }

        // The entity is mandatory. requireArguments throws IllegalStateException when there are no
        // arguments, and requireNotNull throws IllegalArgumentException when the entity is absent.
        requireNotNull(
            requireArguments().getParcelableOrNull(entityKey, MortgageRequestEntity::class.java)
        ).let { requestDetailsViewModel.perform(MortgageRequestEvent.InitialEvent(it)) }

        viewBinding.toolbar.setOnStartButtonClickListener { requestDetailsViewModel.onHelpItemClick() }
    }
}
