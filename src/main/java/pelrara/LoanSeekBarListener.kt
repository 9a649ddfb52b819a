package pelrara

import android.widget.SeekBar
import ru.telvoro.ui.component.business.loan.loanconfigview.UiBusinessOpenPelraRaView
import ru.telvoro.ui.view.amount.UiAmountEditText

/**
 * Implementation of [android.widget.SeekBar.OnSeekBarChangeListener] that handles seek bar changes in UI view.
 *
 * @property view the [UiBusinessOpenPelraRaView] instance to which this listener is attached.
 * @property type 0 for the period seek bar, any other value for the sum seek bar.
 */
internal class LoanSeekBarListener(
    private val view: UiBusinessOpenPelraRaView,
    private val type: Int
) : BaseSeekBarListener() {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (type) {
            // Type 0 only signals a period change; the new value is read elsewhere.
            0 -> view.emitParamsChange(PelraRaField.PERIOD)
            else -> view.limits?.let { limits ->
                with(view.binding) {
                    with(amountField as UiAmountEditText) {
                        // The watcher is detached while the amount is set in code, so it cannot
                        // react to this change. SUM is then emitted once, explicitly.
                        removeTextChangedListener(view.textWatcher)
                        // Amount is minAmount plus 1000 per step, e.g. min 50000 at progress 3
                        // gives 53000. toInt drops any fractional part of minAmount.
                        setAmount(limits.minAmount.toInt() + progress * 1000)
                        addTextChangedListener(view.textWatcher)
                        view.emitParamsChange(PelraRaField.SUM)
                    }
                }
            }
        }
    }
}
