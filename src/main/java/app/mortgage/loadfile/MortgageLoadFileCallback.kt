package app.mortgage.loadfile

/**
 * Called when the user taps the "load file" action row of the mortgage documents list.
 */
fun interface MortgageLoadFileCallback {
    fun loadAnyFileRequested()
}
