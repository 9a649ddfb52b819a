/*
 * Shows the success screen after a card is blocked together with its account. On view creation it
 * makes the status screen's toolbar visible, points both the toolbar back arrow and the primary
 * button at the view model's back action, and then sends OnFinalWithAccountInit. The view model is
 * the one shared through the activity.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardblock.ui2.DorviDorBlockViewModel
import ru.telvoro.cardblockV2.R
import ru.telvoro.cardblockV2.databinding.CardblockV2FmtCcWithAccForeverSuccessBinding
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.core.view.CoreMvvmFragment

internal class CcBlockWithAccountFinalFragment :
    CoreMvvmFragment<DorviDorBlockState, DorviDorBlockEvent, DorviDorBlockViewModel>(
        R.layout.cardblock_v2_fmt_cc_with_acc_forever_success
    ) {

    /**
     * The view model comes from the activity's provider, so it is the same instance the earlier
     * blocking screens used.
     */
    override val viewModel: DorviDorBlockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[DorviDorBlockViewModel::class.java]
    }

    private val viewBinding: CardblockV2FmtCcWithAccForeverSuccessBinding
            by viewBinding(CardblockV2FmtCcWithAccForeverSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.customStatusScreen.setIsToolbarVisible(true)
        viewBinding.customStatusScreen.setToolbarBackClickListener { viewModel.back() }
        // The primary button does the same as the toolbar back arrow, so both leave the screen the
        // same way.
        viewBinding.customStatusScreen.setPrimaryButtonOnClickListener { viewModel.back() }
        // The init event is sent only after the listeners are set, and again whenever the view is
        // recreated.
        viewModel.handleViewEvent(DorviDorBlockEvent.OnFinalWithAccountInit)
    }

    companion object
}
