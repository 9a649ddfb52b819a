/*
 * Supplies Compose content for C2GInfoFragment. One instance wraps content in a Vienna surface,
 * and that content is a second instance that reads the fragment's model argument and shows it as a
 * QR model sheet.
 */
package app.vellara

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.bravanix.compose.QrModelScreens
import app.cache.state.ComposerUtils
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.presentation.ui.fragment.C2GInfoFragment
import app.util.ArgumentsHelper
import app.ui.vienna.ViennaUiUtils

// Mode 0 draws the surface, any other mode draws the QR model content inside it.
class C2GInfoLambda(
    @JvmField val fragment: C2GInfoFragment,
    @JvmField val mode: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        when (mode) {
            0 -> {
                val c = composer!!
                if (c.A(flags and 1, flags and 3 != 2)) {
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(1921766770, C2GInfoLambda(fragment, 1), c),
                        c,
                        3072,
                        7,
                    )
                } else {
                    c.m()
                }
            }
            else -> {
                val c = composer!!
                if (c.A(flags and 1, flags and 3 != 2)) {
                    // requireArguments throws if the fragment has no arguments, and requireNotNull
                    // throws IllegalArgumentException when no BravaNixModel is found under
                    // arg_model.
                    val args = fragment.requireArguments()
                    val model: Parcelable = requireNotNull(
                        ArgumentsHelper.getParcelableOrNull(args, "arg_model", BravaNixModel::class.java)
                    )
                    QrModelScreens.QrModelSheet(model as BravaNixModel, c, 0)
                } else {
                    c.m()
                }
            }
        }
    }
}
