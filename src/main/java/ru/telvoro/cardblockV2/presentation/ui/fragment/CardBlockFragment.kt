/*
 * Shows the card-blocking form. When the view is created it starts observing the view model's
 * commands, sends one InitEvent built from the fragment arguments, then wires the toolbar back
 * button, a formatted phone input and the continue button. Clicks go to the view model as events,
 * and its replies come back through handleCommand.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import bindingcallbacks.EmptyBindingCallback
import app.cardblock.ui.PhoneNumberTextWatcher
import app.cardblock.ui2.CardBlockViewModel
import app.currencyinput.NumericPatternWatcher
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.R
import ru.telvoro.cardblockV2.databinding.CardblockV2FragmentCardBlockBinding
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.presentation.model.CardBlockEvent
import ru.telvoro.core.view.CoreFragment

class CardBlockFragment : CoreFragment(R.layout.cardblock_v2_fragment_card_block) {

    override val backEnabled: Boolean = true

    val viewModel: CardBlockViewModel by viewModelWithInject()
    val binding: CardblockV2FragmentCardBlockBinding by e_2.K(
        this,
        CardblockV2FragmentCardBlockBinding::bind,
        EmptyBindingCallback.INSTANCE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer is tied to the view's lifetime rather
        // than the fragment's, and registered before InitEvent is sent.
        viewModel.commands.observe(viewLifecycleOwner) { command -> handleCommand(command) }
        // card_icdbId must be present and be a Long, otherwise this throws
        // IllegalArgumentException. The digital flag defaults to false. Card and statement become
        // null if they are absent or of another type.
        viewModel.perform(
            CardBlockEvent.InitEvent(
                icdbId = requireNotNull(requireArguments()["card_icdbId"] as? Long) {
                    "No value found by key: card_icdbId. Check argument KEY and value type"
                },
                isDigital = arguments?.getBoolean("card_is_digital", false) ?: false,
                card = requireArguments()["arg_card"] as? Card,
                statement = requireArguments()["CC_STATEMENT"] as? StatementEntity
            )
        )

        binding.viewAppbar.setToolbarBackClickListener {
            showPreviousScreen()
        }

        binding.inputPhoneView.apply {
            // Formats input as "+7 " followed by the pattern. PHONE_PREFIX_DIGITS is spread into
            // the watcher's digits vararg. PhoneNumberTextWatcher is added after this watcher.
            addTextWatcher(
                NumericPatternWatcher(
                    prefix = "+7 ",
                    pattern = "___ ___-__-__",
                    digits = *PHONE_PREFIX_DIGITS.toIntArray()
                )
            )
            addTextWatcher(PhoneNumberTextWatcher(this@CardBlockFragment))
        }

        binding.btnContinue.setOnClickListener {
            viewModel.perform(CardBlockEvent.OnContinueButtonClick)
        }
    }

    companion object {
        val PHONE_PREFIX_DIGITS = listOf(7, 8)
    }
}
