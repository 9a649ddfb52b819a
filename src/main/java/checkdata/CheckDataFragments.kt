/*
 * Provides entry points for the check data screen: a composable content lambda and a factory that
 * creates a CheckDataFragment.
 */
package checkdata

import androidx.core.os.bundleOf
import app.cache.state.ComposableLambda
import app.navigation11.ScreenContentLambda
import ru.telvoro.valnovia.presentation.ui.fragment.checkdata.CheckDataFragment

public object CheckDataFragments {
    /** The check data screen (CheckDataContainer with CheckDataViewModel), built from the arguments. */
    @JvmField
    public val content: ComposableLambda = ComposableLambda(ScreenContentLambda(4), false, 1733025390)

    public fun newInstance(secret: String): CheckDataFragment {
        return CheckDataFragment().apply {
            // The secret is stored under the ARG_RES_SECRET key in the fragment's arguments
            // bundle.
            arguments = bundleOf("ARG_RES_SECRET" to secret)
        }
    }

}
