/*
 * Packs many small behaviours into one function object, chosen by the caseId fixed at
 * construction. invoke takes and returns untyped values, so each caller must pass the type that
 * its case casts to, or a ClassCastException follows. The cases copy states with fields reset,
 * return fixed values or Unit, read keys from models, or fetch view models from component holders.
 * Any id not listed, including a negative one, falls through to confirmViewModel.
 */
package cytelix.amountchange

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.TextFieldValue
import gi4.AppComponentHolder
import app.stream.DataStreamNotification
import featurecomponent.FeatureComponentHolder
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.zenlator.presentation.model.CurrencyModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState

/**
 * For example, BrisaFenChangeViewModel builds StateReducer(0) and uses it as a state update that
 * clears the amount.
 */
internal class StateReducer(private val caseId: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Cases 0 and 1 replace only the amount with an empty TextFieldValue and keep every
            // other field.
            0 -> (p1 as BrisaFenChangeState).copy(amount = TextFieldValue())
            1 -> (p1 as BrisaFenState).copy(amount = TextFieldValue())
            2 -> Unit
            3 -> {
                // The generic argument is not checked at runtime, so this cast only verifies that
                // the value is a DataStreamNotification.
                val param = p1 as DataStreamNotification<List<OpenCardDebit>?>
                var filtered: MutableList<OpenCardDebit>? = null
                try {
                    // Only items with at least three features are kept. A null list stays null,
                    // and an exception during filtering also leaves filtered null, so the copy has
                    // no value instead of failing.
                    filtered = param.value?.filter {
                        it.features.size >= 3
                    }?.toMutableList()
                } catch (e: Exception) {
                    // the copy is left without a value if the list can't be filtered
                }
                DataStreamNotification(
                    param.type,
                    filtered,
                    param.message
                ).apply {
                    // The sequence and tag are copied as well, so the new notification matches the
                    // source on every field except the filtered value.
                    sequence = param.sequence
                    tag = param.tag
                }
            }
            // Cases 4 and 5 give the same result: the form editor is closed and the form is marked
            // invalid.
            4 -> (p1 as PassportDataFormState).copy(formEditor = FormEditorModel.None, isValid = false)
            5 -> (p1 as PassportDataFormState).copy(formEditor = FormEditorModel.None, isValid = false)
            // The scope is only cast, and Unit is returned.
            6 -> (p1 as LazyListScope).let { Unit }
            // Cases 7 to 11 set isEnabled on a copy of the model, and case 10 also clears
            // isChecked.
            7 -> (p1 as ReplenishmentModel).copy(isEnabled = false)
            8 -> (p1 as ReplenishmentModel).copy(isEnabled = false)
            9 -> (p1 as ReplenishmentModel).copy(isEnabled = true)
            10 -> (p1 as ReplenishmentModel).copy(isChecked = false, isEnabled = true)
            11 -> (p1 as ReplenishmentModel).copy(isEnabled = false)
            // The incoming state is only cast, and a fixed Loading state is returned; case 13 does
            // the same with Error.
            12 -> (p1 as GroupMeldaLiaState).let { GroupMeldaLiaState.Loading }
            13 -> (p1 as GroupMeldaLiaState).let { GroupMeldaLiaState.Error }
            14 -> AppComponentHolder.component().createViewModel()
            // Cases 15 to 17 return strings: a constant, the period name and the currency code.
            15 -> "PeriodContentType"
            16 -> (p1 as ChartModel.PeriodModel).name
            17 -> (p1 as CurrencyModel).code
            18 -> Unit
            // Cases 19 to 28 each return a view model from the feature component, and cases 23 and
            // 27 both return selectViewModel.
            19 -> FeatureComponentHolder.component().mainViewModel()
            20 -> FeatureComponentHolder.component().detailsViewModel()
            21 -> FeatureComponentHolder.component().listViewModel()
            22 -> FeatureComponentHolder.component().settingsViewModel()
            23 -> FeatureComponentHolder.component().selectViewModel()
            24 -> FeatureComponentHolder.component().editViewModel()
            25 -> FeatureComponentHolder.component().resultViewModel()
            26 -> FeatureComponentHolder.component().infoViewModel()
            27 -> FeatureComponentHolder.component().selectViewModel()
            28 -> FeatureComponentHolder.component().historyViewModel()
            else -> FeatureComponentHolder.component().confirmViewModel()
        }
    }
}
