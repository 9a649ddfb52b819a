package ru.telvoro.finpicker

/**
 * Api for FinPicker and SolroRa
 */
interface FinPickerApi {

    /**
     * Opens product picker
     */
    fun openPicker(entryPoint: String)

}
