/*
 * Inflates the settings row binding as a singleton function object, so the delegate can hand over
 * a shared instance instead of a lambda; all three arguments go unchanged to the generated
 * inflate.
 */
package app.account.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brimemex.databinding.BrimemexItemInfoAndSettingsBinding

object ItemInfoAndSettingsInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, BrimemexItemInfoAndSettingsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BrimemexItemInfoAndSettingsBinding =
        BrimemexItemInfoAndSettingsBinding.inflate(inflater, parent, attachToParent)
}
