package fragment2

import androidx.lifecycle.ViewModel
import app.salaryaccount3.SalaryAccountComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The CreationExtras receiver is not used; the view model comes from the component.
 */
val ViewModelInitializer: CreationExtras.() -> ViewModel = {
    SalaryAccountComponentHolder.instance.getSalaryAccountComponent2().getSalaryAccountNavigator()
}
