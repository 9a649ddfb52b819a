package app.ui.bank

/**
 * Gets the answer of the reissue confirmation screen: whether the user granted it.
 */
fun interface ViewModelCallback {
    fun invoke(isGranted: Boolean)
}
