package fragment2

import androidx.lifecycle.ViewModel
import app.salaryaccount3.SalaryAccountComponentHolder
import app.viewmodel.extras.b

/**
 * The b receiver is not used; the view model comes from the component.
 */
val ViewModelInitializer: b.() -> ViewModel = {
    SalaryAccountComponentHolder.instance.getSalaryAccountComponent2().createViewModel()
}
