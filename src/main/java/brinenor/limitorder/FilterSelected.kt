/*
 * Date picker event carrying the period preset the user chose.
 */
package brinenor.limitorder

internal data class FilterSelected(val filter: PeriodPreset) : DatePickerEvent()
