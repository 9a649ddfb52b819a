package ru.telvoro.tortezo.presentation.navigation

/**
 * Callback receives the ReissueDate chosen on the date-slot screen.
 */
interface DateSlotsNavigationHandler {
    /**
     * The result is nullable, so callers cannot rely on getting Unit back.
     */
    fun setOnDateSelected(onDateSelected: ((ReissueDate) -> Unit)): Unit?
}
