/*
 * Sends ZeroIndicated when the field's text becomes exactly the fragment's zeroText, but only
 * while isUpdatingAmount is set.
 */
package app.forms.ui2

import android.text.Editable
import app.animation8.BaseTextWatcher
import ru.telvoro.teldedex.presentation.model.IncomeEvent
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment

/**
 * Text watcher for [IncomeFragment].
 */
class IncomeZeroTextWatcher(val incomeFragment: IncomeFragment) : BaseTextWatcher() {
    override fun afterTextChanged(input: Editable?) {
        if (incomeFragment.isUpdatingAmount) {
            // This is an exact string match, and a null input matches only if zeroText is null.
            if (incomeFragment.zeroText == input?.toString()) {
                incomeFragment.viewModel.handleEvent(IncomeEvent.ZeroIndicated)
            }
        }
    }
}
