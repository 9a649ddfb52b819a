/*
 * Writes a subscription model and a deeplink string into a navigation argument Bundle, choosing
 * between two key pairs by kind.
 */
package zalsavan.ui.compose

import android.os.Bundle
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel

class SubscriptionArgsFiller(val model: ZalsaVanSubModel, val deeplink: String,
                             val kind: Int) : (Bundle) -> Unit {

    override fun invoke(args: Bundle) {
        when (kind) {
            // Kind 0 uses the checks keys. Every other value, including negatives, uses the plain
            // subscription keys.
            0 -> {
                args.putParcelable("c2b_subscription_checks_model_arg", model)
                args.putString("c2b_subscription_checks_deeplink_arg", deeplink)
            }

            else -> {
                args.putParcelable("c2b_subscription_model_arg", model)
                args.putString("c2b_subscription_deeplink_arg", deeplink)
            }
        }
    }
}
