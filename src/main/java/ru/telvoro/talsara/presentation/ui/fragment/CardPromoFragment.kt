/*
 * Renders the card description screen from a view-binding layout and turns every tap into a
 * CardPromoEvent for the view model. renderState reads the shared CoreViewState as a
 * CardPromoState and reconfigures the toolbar button, the already-client button, the order button
 * and the terms link each time. All click handlers are therefore bound again on every new state.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import app.address.CardPromoViewModel
import app.productorder.TalsaRaLayouts
import app.productorder.ProductOrderStrings
import app.resources8.ViennaColorIds
import app.text.setClickableLink
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.databinding.TalsaraFmtCardPromoBinding
import ru.telvoro.talsara.presentation.model.CardPromoEvent
import ru.telvoro.talsara.presentation.model.CardPromoState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.trackViewDismissed

/**
 * Экран описания карты
 */
internal class CardPromoFragment : CoreMvvmFragment<CoreViewState, CardPromoEvent, CardPromoViewModel>(TalsaRaLayouts.talsara_fmt_card_promo) {

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Back handling is reported to the view model as BackClickEvent; this screen then returns
        // false, unlike BranchSelectionFragment.
        viewModel.handleCardPromoEvent(CardPromoEvent.BackClickEvent)
        return false
    }

    private val viewBinding: TalsaraFmtCardPromoBinding by viewBinding(TalsaraFmtCardPromoBinding::bind)

    override val viewModel: CardPromoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.trackViewDismissed()
    }

    @Suppress("detekt.LongMethod", "detekt.CyclomaticComplexMethod")
    override fun renderState(viewState: CoreViewState) {
        // This is a cast, not a check: any other CoreViewState reaching this method throws
        // ClassCastException.
        viewState as CardPromoState
        with(viewBinding) {
            // The separate already-client button is shown only when biometrics are available;
            // otherwise the toolbar end button takes over that role.
            alreadyClientButton.setShownState(viewState.isBiometricsAvailable)
            val alreadyClientTextId: Int
            val alreadyClientTextColor: Int
            val alreadyClientBtnEvent: CardPromoEvent
            // Example: with isBiometricsAvailable false, the toolbar button shows the
            // already-client text in constant white and sends AlreadyClientClickEvent. With it
            // true, the button shows the biometrics text in the accent colour and sends
            // OpenValnoViaEvent.
            if (viewState.isBiometricsAvailable.not()) {
                alreadyClientTextId = ProductOrderStrings.talsara_promo_already_client
                alreadyClientTextColor = ViennaColorIds.vienna_text_and_icons_constant_white
                alreadyClientBtnEvent = CardPromoEvent.AlreadyClientClickEvent
            } else {
                alreadyClientTextId = ProductOrderStrings.talsara_promo_button_biometrics
                alreadyClientTextColor = ViennaColorIds.vienna_text_and_icons_accent
                alreadyClientBtnEvent = CardPromoEvent.OpenValnoViaEvent
            }
            toolbarEndButton.apply {
                setText(alreadyClientTextId)
                setTextColor(ContextCompat.getColor(requireContext(), alreadyClientTextColor))
                setOnClickHandler { viewModel.handleCardPromoEvent(alreadyClientBtnEvent) }
            }
            orderCardButton.apply {
                isLoading = viewState.isLoadingActiveInOrderCardBtn
            }.also { orderCardButton ->
                alreadyClientButton.setOnClickHandler {
                    viewModel.handleCardPromoEvent(CardPromoEvent.AlreadyClientClickEvent)
                }
                orderCardButton.setOnClickHandler {
                    viewModel.handleCardPromoEvent(CardPromoEvent.OrderCardButtonClickEvent)
                }
            }
            moreAboutCardTermsTextView.apply {
                val text = SpannableStringBuilder(
                    getString(ProductOrderStrings.talsara_promo_more_about_terms_and_tariffs),
                )
                // The link substring is the whole source text, so the entire terms label becomes
                // one clickable link that sends OpenRateMoreClickEvent.
                setClickableLink(
                    sourceText = text,
                    subStringToLink = getString(ProductOrderStrings.talsara_promo_more_about_terms_and_tariffs),
                ) { viewModel.handleCardPromoEvent(CardPromoEvent.OpenRateMoreClickEvent) }
            }
        }
    }

}
