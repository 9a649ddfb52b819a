/*
 * Shows a read-only summary of the client's name, passport number and phone from each rendered
 * state. When the state is invalid, it shows a warning and disables the next button. User actions
 * become presenter events: the change button asks to edit the data, the next button sends the
 * request, and a link in the conditions text triggers a download with the localized PDF title.
 * Initial checks are requested only on a fresh start, not on recreation.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import bindingdelegate.BindingCallbacks
import compat.ContextDrawables
import kotlin.LazyThreadSafetyMode
import sylefen.SyleFenComponentHolder
import sylefen.R
import app.currency.ClickHandlerMovementMethod
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.databinding.SylefenRequestFmtBinding
import ru.telvoro.sylefen.presentation.model.SyleFenRequestEvent
import ru.telvoro.sylefen.presentation.model.SyleFenRequestViewState
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import systemui.applySystemBarColorsDefault
import utils.formatPassport
import utils.nullIfEmpty
import alrazo.R as ViennaR
import app.sylefen.SyleFenRequestViewModel

class SyleFenRequestFragment :
    CoreMvvmFragment<SyleFenRequestViewState, SyleFenRequestEvent, SyleFenRequestViewModel>(R.layout.sylefen_request_fmt) {

    companion object {
        fun newInstance(args: Bundle?) = SyleFenRequestFragment().apply { arguments = args }
    }

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        SyleFenComponentHolder.component().syleFenRequestPresenter()
    }

    override val viewModel get() = presenter

    val binding: SylefenRequestFmtBinding by e_2.K(
        this,
        { fragment: SyleFenRequestFragment -> SylefenRequestFmtBinding.bind(fragment.requireView()) },
        BindingCallbacks.EMPTY
    )

    override fun renderState(state: SyleFenRequestViewState) = with(binding) {
        nextButton.isEnabled = state.isValid
        warningTextView.setShownState(!state.isValid)
        warningImageView.setShownState(!state.isValid)
        // A missing middle name adds nothing, and a null from nullIfEmpty turns a part into the
        // placeholder. For example, name "Ann", no middle name and an emptied last name render as
        // "Ann - -", while middle name "B" gives "Ann B - -".
        val firstName = state.clientModel.name.nullIfEmpty() ?: "- -"
        val middleName = state.clientModel.middleName?.plus(" ").orEmpty()
        val lastName = state.clientModel.lastName.nullIfEmpty() ?: "- -"
        nameView.text = "$firstName $middleName$lastName"
        // Unlike the other fields, a missing passport number leaves the text null instead of
        // showing a placeholder.
        passportView.text = state.clientModel.passportNumber?.formatPassport()
        phoneView.text = state.clientModel.phone?.value ?: "- -"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().applySystemBarColorsDefault(ViennaR.color.vienna_background_primary)
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            r(true)
            ContextDrawables.getDrawable(activity, ViennaR.drawable.vienna_icon_back)
                ?.let { v(it) }
        }

        binding.conditionsView.run {
            val title = getString(R.string.sylefen_request_pdf_title)
            // Tapping a link in the conditions text sends the download event with the title
            // captured above.
            movementMethod = ClickHandlerMovementMethod {
                presenter.perform(SyleFenRequestEvent.DownloadConditionsEvent(title))
            }
            text = Html.fromHtml(getString(R.string.sylefen_request_conditions), 0).replaceUrlSpans()
        }
        // A null saved state means a fresh start; skipping this on recreation keeps the initial
        // checks from repeating.
        if (savedInstanceState == null) {
            presenter.perform(SyleFenRequestEvent.InitChecks)
        }
        binding.changeButton.setOnClickHandler {
            presenter.perform(SyleFenRequestEvent.ChangeClientDataEvent)
        }
        binding.nextButton.setOnClickHandler {
            presenter.perform(SyleFenRequestEvent.SendRequestEvent)
        }
    }
}
