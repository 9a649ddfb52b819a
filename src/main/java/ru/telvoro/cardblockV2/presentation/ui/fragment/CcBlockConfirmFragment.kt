/*
 * Shows the confirmation step of card blocking and hands the user's choice to the view model
 * shared across the activity. On view creation it reads the Card from the fragment arguments and
 * reports OnCloseConfirmInit. Tapping proceed sends OnForeverOrWithAccount carrying that card and
 * false.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardblock.ui2.DorviDorBlockViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.R
import ru.telvoro.cardblockV2.databinding.CardblockV2FmtCcForeverConfirmBinding
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler

internal class CcBlockConfirmFragment :
    CoreMvvmFragment<DorviDorBlockState, DorviDorBlockEvent, DorviDorBlockViewModel>(R.layout.cardblock_v2_fmt_cc_forever_confirm) {

    /**
     * The view model is scoped to the hosting activity, so every fragment here that asks the
     * activity's provider for this class gets the same instance and the same state.
     */
    override val viewModel: DorviDorBlockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[DorviDorBlockViewModel::class.java]
    }

    private val binding: CardblockV2FmtCcForeverConfirmBinding by viewBinding(CardblockV2FmtCcForeverConfirmBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener hands back the insets unchanged. It replaces the template view's own inset
        // handling and still passes the insets on.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<View>(R.id.template)) { _, insets -> insets }

        // The argument is read with an untyped get and a safe cast. A missing key and a value that
        // is not a Card both end in this exception, so callers must put a Card under ARG_CARD.
        val cardInfo: Card = requireArguments().get(ARG_CARD) as? Card
            ?: throw IllegalArgumentException("No value found by key: $ARG_CARD. Check argument KEY and value type")

        binding.proceedButton.setOnClickHandler {viewModel.handleViewEvent(DorviDorBlockEvent.OnForeverOrWithAccount(cardInfo, false))  }
        // The init event goes out after the click handler is set. It is sent again each time the
        // view is recreated.
        viewModel.handleViewEvent(DorviDorBlockEvent.OnCloseConfirmInit)
    }

    companion object {
        const val ARG_CARD = "arg_card"
    }

}
