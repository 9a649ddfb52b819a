// Maps the minified reference to the library's Modifier companion (the empty Modifier) onto Compose.
package androidx.compose.ui

object j_2 {
    /** The empty Modifier (Modifier companion), start of every modifier chain. */
    @JvmField
    val b: Modifier = Modifier
}
