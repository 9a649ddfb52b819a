/*
 * Adapts a two-argument day callback to a one-argument form by adding the picker model's interval
 * type.
 */
package app.zennotra

import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.presentation.model.regular.RegularDayPickerModel

internal class DaySelectedFunctionCopy(
    private val onDaySelected: (Int, IntervalType) -> Unit,
    private val pickerModel: RegularDayPickerModel
) : (Any?) -> Unit {

    override fun invoke(day: Any?) {
        val intervalType = pickerModel.intervalType
        // The interval type is read when the day is picked, and a null or non-Number day throws at
        // the cast.
        onDaySelected((day as Number).toInt(), intervalType)
    }
}
