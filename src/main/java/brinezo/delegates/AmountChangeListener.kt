package brinezo.delegates

import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.ui.view.amount.UiAmountEditText
import java.lang.ref.WeakReference
import java.math.BigDecimal

class AmountChangeListener(
    val viewRef: WeakReference<UiAmountEditText>,
    val item: InputAmountItem
) : UiAmountEditText.OnBDAmountChangeListener {

    override fun onBDAmountChanged(amount: BigDecimal) {
        // Поле держится по слабой ссылке; если его уже нет, изменение игнорируется
        viewRef.get()?.post {
            // Posting defers the item update until the current change callback has returned.
            item.onAmountChanged(amount)
        }
    }
}
