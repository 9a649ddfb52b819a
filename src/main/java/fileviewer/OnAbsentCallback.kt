package fileviewer

/**
 * Runs when no installed app can open the file handed to the viewer.
 */
fun interface OnAbsentCallback {
    fun invoke()
}
