package app.datepicker.internal

/**
 * One entry of a counter picker wheel: the text shown for it.
 */
data class CounterDatePickerValue(
    val value: String,
)
