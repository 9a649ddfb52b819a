/*
 * Dispatches TextWatcher callbacks for several inputs by mode, and each branch casts target to a
 * fixed type. afterTextChanged, beforeTextChanged and onTextChanged each handle their own set of
 * modes and pass every other mode to BaseTextWatcher. Mode 3 reaches its phone field through a
 * WeakReference and does nothing once the field has been collected. Branches that write back into
 * the watched field or a linked seek bar first detach the relevant listener, so their own change
 * does not re-enter it.
 */
package app.ui.dispatch

import android.text.Editable
import android.widget.SeekBar
import app.dalrarel.DalraRelDrawables
import app.compose6.MultiCaseSuspendLambda
import app.animation8.BaseTextWatcher
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.recyclerview.widget.RecyclerView
import pelrara.PelraRaChange
import pelrara.PelraRaField
import java.lang.ref.WeakReference
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.torretec.presentation.model.AddressEditedEvent
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView
import ru.telvoro.privinia.presentation.ui.customview.NumberPresentationEditText
import ru.telvoro.ui.component.business.loan.loanconfigview.UiBusinessOpenPelraRaView
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.ui.component.business.loan.loanconfigview.UiNumberPresentationEditText
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.phone.UiPhoneEditText
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.hide

/** Reacts to text changes for several inputs, selected by [mode]. */
class TextChangeWatcher(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : BaseTextWatcher() {

    // The phone field is held weakly so the watcher does not keep the view alive.
    constructor(phone: UiPhoneEditText) : this(WeakReference(phone), 3)

    /**
     * Handles modes 1, 2, 3, 4 and 7; any other mode goes to the base class.
     */
    override fun afterTextChanged(s: Editable) {
        when (mode) {
            1 -> {
                val editText = target as NumberPresentationEditText
                editText.applyTextWatcherChange(s, true)
            }
            2 -> {
                val view = target as TorreTecAddressSuggestionView
                // Suggestions are requested only once the text has at least suggestPosStart
                // characters; shorter text hides the suggestion list instead. For example, with
                // suggestPosStart 3, "ab" hides the list and "abc" sends an AddressEditedEvent.
                if (s.length >= view.suggestPosStart) {
                    val viewModel = view.viewModel
                    val event = AddressEditedEvent(s.toString())
                    // The edit reaches the view model inside a coroutine that the view model
                    // itself launches.
                    viewModel.launchCoroutine(block = MultiCaseSuspendLambda(viewModel, event, null, 13))
                } else {
                    (view.binding.suggestionRecyclerView as RecyclerView).hide()
                }
            }
            3 -> {
                // A collected field yields null, and the callback returns without acting.
                val editText = (target as WeakReference<*>).get() as UiPhoneEditText?
                if (editText == null) return
                // Only text that is exactly "+" is replaced, with "+7" and the cursor at index 2
                // after both characters. The watcher is removed around setText because setText
                // would otherwise call this same watcher again.
                if (s.toString() == "+") {
                    editText.removeTextChangedListener(this)
                    editText.setText("+7")
                    editText.setSelection(2)
                    editText.addTextChangedListener(this)
                }
            }
            4 -> {
                val fragment = target as UinAddIdentifierFragment
                val binding = fragment.binding2
                // The submit button's enabled state follows the identifier field's validity on
                // every edit.
                binding.submitButton.isEnabled =
                    (binding.identifierInput.binding.editText as UiFormEditText).isValid()
            }
            7 -> {
                val editText = target as UiNumberPresentationEditText
                editText.applyPresentationTextWatcherChange(s, true)
            }
            else -> super.afterTextChanged(s)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Only mode 8 is handled here; all other modes go to the base class.
        when (mode) {
            8 -> {
                val fragment = target as QuotesSearchFragment
                val editText = fragment.binding.searchView.edit.text
                // after == 0 means the edit inserts nothing, so this is a deletion while the field
                // still has text. It plays the forward search-icon animation on every such
                // deletion, not only when the last character goes.
                if (after == 0 && editText.length > 0) {
                    val context = fragment.requireContext()
                    val currentDrawable = context.getThemeDrawable(DalraRelDrawables.dalrarel_icv_search)
                    val animatedDrawable = currentDrawable as? AnimatedVectorDrawable
                    fragment.binding.searchIcon.setImageDrawable(animatedDrawable)
                    animatedDrawable?.start()
                }
                // Typing into an empty field plays the reverse animation. If the theme drawable is
                // not an AnimatedVectorDrawable, the as? yields null, the icon is cleared and
                // start is skipped.
                if (after != 0 && editText.length == 0) {
                    val context = fragment.requireContext()
                    val currentDrawable = context.getThemeDrawable(DalraRelDrawables.dalrarel_icv_search_reverse)
                    val animatedDrawable = currentDrawable as? AnimatedVectorDrawable
                    fragment.binding.searchIcon.setImageDrawable(animatedDrawable)
                    animatedDrawable?.start()
                }
            }
            else -> super.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (mode) {
            0 -> {
                val loanCalculationView = target as LoanCalculationView
                val binding = loanCalculationView.binding
                val amount = binding.amountInput.getBDAmount()
                // Detaching the listener while the progress is set keeps amountSeekBarListener
                // from reacting to this programmatic change. The listener is reattached before
                // updateSum runs.
                binding.seekBar.setOnSeekBarChangeListener(null)
                loanCalculationView.updateSeekBarProgress(amount)
                binding.seekBar.setOnSeekBarChangeListener(loanCalculationView.amountSeekBarListener)
                loanCalculationView.updateSum(amount)
            }
            5 -> {
                val configView = target as UiBusinessOpenPelraRaView
                // Without limits the edit is ignored entirely and no params change is emitted.
                val limits = configView.limits ?: return
                val binding = configView.binding
                (binding.seekBar as SeekBar).setOnSeekBarChangeListener(null)
                val seekBar = binding.seekBar as SeekBar
                // Progress counts whole thousands above minAmount. An amount of 25000 with
                // minAmount 5000 gives 20000, and toInt followed by /1000 gives 20. Integer
                // division truncates, so 25999 also gives 20.
                seekBar.progress =
                    ((binding.amountInput as UiAmountEditText).getAmount() - limits.minAmount.toDouble()).toInt() / 1000
                seekBar.setOnSeekBarChangeListener(configView.seekBarListener)
                // SUM is emitted only after the seek bar listener is back in place.
                configView.emitParamsChange(PelraRaField.SUM)
            }
            6 -> {
                val calculationView = target as UiLoanCalculationView
                val amount = calculationView.binding.amountInput.getBDAmount()
                calculationView.binding.seekBar.setOnSeekBarChangeListener(null)
                calculationView.updateSeekBarProgress(amount)
                calculationView.binding.seekBar.setOnSeekBarChangeListener(calculationView.amountSeekBarListener)
                calculationView.updateSum(amount)
                // Same steps as mode 0, plus reporting AMOUNT_INPUT through onConfigChanged.
                calculationView.onConfigChanged(PelraRaChange.AMOUNT_INPUT)
            }
            else -> super.onTextChanged(s, start, before, count)
        }
    }
}
