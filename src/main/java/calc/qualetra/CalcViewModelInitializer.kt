package calc.qualetra

import androidx.lifecycle.viewmodel.CreationExtras
import app.torratix.QualeTraComponentProvider
import qualetra.calculation.QualeTraCalcViewModel

/**
 * Initializer для QualeTraCalcViewModel
 * Создаёт QualeTraCalcViewModel через компонент QualeTra
 */
val CalcViewModelInitializer: CreationExtras.() -> QualeTraCalcViewModel = {
    QualeTraComponentProvider.getQualeTraComponent().calcViewModel()
}
