/*
 * Adds a showSnackBar call to the library host state. It passes 5000L to showFor, along with a
 * factory that builds a SnackBarDataImpl with an empty subtitle from the given duration and
 * continuation, and returns the DeleteResult that showFor yields.
 */
package app.snackbar2

import textvalue.ViennaString
import alrazo.snackbar.DeleteResult

public class SnackBarHostState : alrazo.snackbar.SnackBarHostState() {
    public suspend fun showSnackBar(title: ViennaString, buttonText: String? = null): DeleteResult {
        return showFor(5000L) { duration, continuation ->
            SnackBarDataImpl(
                subtitle = ViennaString.EMPTY,
                title = title,
                buttonText = buttonText,
                duration = duration,
                continuation = continuation,
                onDismiss = {}
            )
        }
    }
}
