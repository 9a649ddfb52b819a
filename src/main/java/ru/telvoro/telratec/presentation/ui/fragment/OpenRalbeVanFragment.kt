/*
 * Renders a savings product details screen from OpenRalbeVanState values pushed by
 * RalbeVanViewModel, and turns user taps into OpenRalbeVanEvent values sent back to it.
 * renderState may run many times: it switches the status views between loading and error, and for
 * Content it fills the header image, titles, tabs and list. bindBenefits builds the list items and
 * is called both from renderState and from the tab listener. onViewCreated wires every button to
 * its event once, and the lazy adapter is shared by every bind.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import app.infotypes.TariffItemType
import app.opendeposit.details.RalbeVanViewModel
import app.window.ViewCompatHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import insets.InsetsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.telratec.R
import ru.telvoro.telratec.databinding.TelratecFmtBinding
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity
import ru.telvoro.telratec.presentation.model.OpenRalbeVanEvent
import ru.telvoro.telratec.presentation.model.OpenRalbeVanState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

class OpenRalbeVanFragment :
    CoreMvvmFragment<OpenRalbeVanState, OpenRalbeVanEvent, RalbeVanViewModel>(
        R.layout.telratec_fmt
    ) {

    private val viewBinding by viewBinding(TelratecFmtBinding::bind)

    /**
     * Built on first use and then reused, so each bindBenefits call only replaces the items of the
     * same instance.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(OpenDepositNameDelegate())
            .add(TariffAdapter())
            .build()
    }

    override val viewModel: RalbeVanViewModel by viewModel()

    override fun renderState(state: OpenRalbeVanState) = with(viewBinding) {

        // Loading shows the spinner, nonDataLayout and toolbar; an error shows nonDataLayout,
        // tryAgainLayout with its description, and the toolbar; any other state hides all four.
        // StateLoading is compared with == while StateError is checked by type.
        spinner.setShownState(state == OpenRalbeVanState.StateLoading)
        nonDataLayout.setShownState(
            state is OpenRalbeVanState.StateError
                || state == OpenRalbeVanState.StateLoading
        )
        tryAgainLayout.setShownState(state is OpenRalbeVanState.StateError)
        if (state is OpenRalbeVanState.StateError) {
            tryAgainLayout.setDescription(state.description)
        }
        toolbar.setShownState(
            state == OpenRalbeVanState.StateLoading
                || state is OpenRalbeVanState.StateError
        )

        if (state is OpenRalbeVanState.Content) {

            val detailsEntity = state.detailsEntity

            // A null imageUrlPath skips the load, so the header keeps whatever it already showed.
            detailsEntity.imageUrlPath?.let { notNullImagePath ->
                Glide.with(requireContext())
                    .load(notNullImagePath)
                    .h(R.drawable.telratec_img_default)
                    .into(header)
            }

            title.text = detailsEntity.name
            template.setTitle(detailsEntity.name)
            subtitle.text = detailsEntity.type

            // The accrual scheme tab is added only when the scheme is present
            val tabsArray = mutableListOf(getString(R.string.telratec_conditions)).apply {
                detailsEntity.accrualScheme?.let {
                    add(getString(R.string.telratec_accrual_scheme))
                }
            }.toTypedArray()

            // With an accrual scheme there are two tabs, conditions then accrual scheme; without
            // one only conditions. The first tab is made active on every Content render.
            tabsView.setTabs(*tabsArray)
            tabsView.setActiveTab(0)

            // Only index 0 rebinds the list; selecting index 1 runs nothing here. The listener is
            // set again on each Content render and captures that render's entity.
            tabsView.setOnTabSelectedListener { index ->
                if (index == 0) {
                    bindBenefits(detailsEntity)
                }
            }
            // Fills the list for the initially active conditions tab.
            bindBenefits(detailsEntity)

            openButton.setLoading(state.isOpenBtnLoading)
        } else if (state is OpenRalbeVanState.StateValidationSuccess) {
            // This state only toggles whether openButton is enabled; the content views keep what
            // the last Content render put there.
            openButton.setEnabled(state.isValidationSuccess)
        }
    }

    private fun bindBenefits(detailsEntity: OpenSavingsProductDetailsEntity) = with(viewBinding) {
        // A null benefits list counts as empty, and one TariffItemType built from moneyInsurance
        // and tariffLink is always appended last. For example, three benefits give four items, and
        // null benefits give one.
        adapter.setItems(
            (detailsEntity.benefits ?: emptyList())
                .plus(
                    TariffItemType(
                        detailsEntity.moneyInsurance,
                        detailsEntity.tariffLink
                    )
                )
        )

        // Reassigned on each bind, but it is always the same lazily built adapter.
        recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            ViewCompatHelper.setOnApplyWindowInsetsListener(root, InsetsListener(3))

            // Each handler below only sends its event to the view model. The template back arrow
            // sends TapBack, while the toolbar start button, visible only in loading and error,
            // sends CloseApplication.
            tryAgainLayout.setOnButtonClickListener {
                viewModel.event(OpenRalbeVanEvent.RestoreTariffById)
            }

            openButton.run {
                setTitle(R.string.telratec_open)
                setOnClickHandler {
                    viewModel.event(OpenRalbeVanEvent.Confirm)
                }
            }

            template.setToolbarBackClickListener {
                viewModel.event(OpenRalbeVanEvent.TapBack)
            }

            toolbar.setOnStartButtonClickListener {
                viewModel.event(OpenRalbeVanEvent.CloseApplication)
            }

            bkiLinkView.setOnLinkClickListener {
                viewModel.event(OpenRalbeVanEvent.OpenBkiLink)
            }
        }
    }

    companion object
}
