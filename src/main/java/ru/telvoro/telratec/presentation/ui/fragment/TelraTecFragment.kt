/*
 * Renders a deposit product details screen from TelraTecState values and sends taps to
 * TelraTecViewModel as TelraTecEvent values. renderState toggles the status views. For StateData
 * it loads the header, sets the titles and builds one mixed list of benefits, rates, tariff and
 * links for a lazily built CompositeAdapter. baseUrl is stored from both StateData and
 * BaseUrlData. onViewCreated wires the buttons once and hides the tabs and BKI link views of the
 * shared layout.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import app.infotypes.LinkItemType
import app.infotypes.RatesHeaderType
import app.infotypes.RatesType
import app.infotypes.TariffItemType
import app.opendeposit.details.TelraTecViewModel
import app.window.ViewCompatHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import insets.InsetsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.telratec.R
import ru.telvoro.telratec.databinding.TelratecFmtBinding
import ru.telvoro.telratec.presentation.model.TelraTecEvent
import ru.telvoro.telratec.presentation.model.TelraTecState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.setVisibleOrHidden

class TelraTecFragment :
    CoreMvvmFragment<TelraTecState, TelraTecEvent, TelraTecViewModel>(
        R.layout.telratec_fmt
    ) {

    private val viewBinding by viewBinding(TelratecFmtBinding::bind)

    /**
     * Built once on first use; it registers seven item delegates for the mixed list that
     * renderState sets.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(OpenDepositName())
            .add(ProductConditionAdapter())
            .add(RatesHeaderDelegate())
            .add(RatesAdapter())
            .add(OpenDepositNameDelegate())
            .add(LinkAdapter())
            .add(TariffAdapter())
            .build()
    }

    override val viewModel: TelraTecViewModel by viewModel()

    /**
     * Assigned only in renderState from StateData or BaseUrlData; reading it before either state
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var baseUrl: String

    override fun renderState(state: TelraTecState) = with(viewBinding) {
        // openButtonLayout appears only with data. The spinner follows loading, tryAgainLayout
        // follows error, and the toolbar is shown for loading and error only.
        openButtonLayout.setShownState(state is TelraTecState.StateData)

        nonDataLayout.setVisibleOrHidden(state is TelraTecState.StateData)

        tryAgainLayout.setShownState(state is TelraTecState.StateError)
        if (state is TelraTecState.StateError) {
            tryAgainLayout.setDescription(state.description)
        }

        spinner.setShownState(state == TelraTecState.StateLoading)

        toolbar.setShownState(
            state == TelraTecState.StateLoading || state is TelraTecState.StateError
        )

        when (state) {
            is TelraTecState.StateData -> {
                baseUrl = state.baseUrl

                // The header image is loaded from baseUrl itself, not from a path in
                // detailsEntity, and this runs on every StateData render.
                Glide.with(requireContext())
                    .load(baseUrl)
                    .h(R.drawable.telratec_img_default)
                    .into(header)

                val detailsEntity = state.detailsEntity
                toolbar.setTitle(detailsEntity.name)
                title.text = detailsEntity.name
                template.setTitle(detailsEntity.name)
                subtitle.text = detailsEntity.type

                // Rates section is shown only when the rates list is not empty
                val interestRate = detailsEntity.interestRate
                val rates = interestRate?.rates
                // A null interestRate or an empty rates list both give no rate items. Otherwise
                // one header comes first, with a null header or description turned into empty
                // text, followed by one RatesType per rate, so three rates give four items.
                val rateItems = if (interestRate != null && !rates.isNullOrEmpty()) {
                    listOf(RatesHeaderType(interestRate.header ?: "", interestRate.description ?: ""))
                        .plus(rates.map { item ->
                            RatesType(
                                period = item.period,
                                rate = item.rate
                            )
                        })
                } else {
                    emptyList()
                }

                // Items are ordered benefits, then rate items, then one TariffItemType, then
                // links, and null benefits or links add nothing. For example, two benefits, three
                // rates and one link give 2 + 4 + 1 + 1 = 8 items.
                adapter.setItems(
                    (detailsEntity.benefits ?: emptyList())
                        .plus(rateItems)
                        .plus(
                            TariffItemType(
                                detailsEntity.moneyInsurance,
                                detailsEntity.tariffLink
                            )
                        )
                        .plus(
                            detailsEntity.links?.map { item ->
                                LinkItemType(
                                    text = item.text,
                                    link = item.link
                                )
                            } ?: emptyList()
                        )
                )
                recyclerView.adapter = adapter
            }

            is TelraTecState.BaseUrlData -> {
                // This state only updates baseUrl; the list, titles and header keep what the last
                // StateData render set.
                baseUrl = state.baseUrl
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            ViewCompatHelper.setOnApplyWindowInsetsListener(root, InsetsListener(3))

            // Each handler only sends its event: retry sends RestoreWebView, the toolbar start
            // button sends CloseApplication, the open button sends OpenApplication and the
            // template back arrow sends Back.
            tryAgainLayout.setOnButtonClickListener {
                viewModel.event(TelraTecEvent.RestoreWebView)
            }

            toolbar.setOnStartButtonClickListener {
                viewModel.event(TelraTecEvent.CloseApplication)
            }

            openButton.run {
                setTitle(R.string.telratec_go_to_open)
                setOnClickHandler {
                    viewModel.event(TelraTecEvent.OpenApplication)
                }
            }

            template.setToolbarBackClickListener {
                viewModel.event(TelraTecEvent.Back)
            }

            // renderState never touches these two views, so after this they stay hidden for the
            // life of the view.
            tabsView.hide()
            bkiLinkView.hide()
        }
    }

    companion object
}
