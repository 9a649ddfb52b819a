/*
 * Pushes each amount string from the salary amount field into the salary view's incomeSubject,
 * unchanged.
 */
package app.oneclick2

import ru.telvoro.rmobile.view.oneclick.OneClickJobSalaryView
import ru.telvoro.ui.view.amount.UiAmountEditText

class JobSalaryAmountListener(private val salaryView: OneClickJobSalaryView) :
    UiAmountEditText.OnAmountTextChangeListener {

    override fun onAmountTextChanged(amount: String) {
        salaryView.incomeSubject.onNext(amount)
    }
}
