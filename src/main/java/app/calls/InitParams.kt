/*
 * Pairs the SDK database file with updater parameters for SDK initialization.
 */
package app.calls

import java.io.File

data class InitParams(
    val path: File,
    val updaterParams: Pair<*, *>
)
