package app.snackbar2

import snackbar.data.DefaultSnackBarData
import textvalue.ViennaString
import alrazo.snackbar.DeleteResult

public class SnackBarHostState : alrazo.snackbar.SnackBarHostState() {
    public suspend fun showSnackBar(title: ViennaString, buttonText: String? = null): DeleteResult {
        // The same 5000 ms goes to showFor and to the data's duration; the subtitle is always
        // empty.
        return showFor(
            5000L,
            DefaultSnackBarData(
                title,
                ViennaString.EMPTY,
                buttonText,
                5000L,
                {}
            )
        )
    }
}
