/*
 * Returns the hosting activity's ViewModel store, creation extras or factory according to kind, so
 * ViewModels obtained through it are scoped to the activity. requireActivity throws if the
 * fragment is detached.
 */
package ui.infosettings

import kotlin.jvm.internal.Lambda
import ru.telvoro.brimemex.presentation.ui.infosettings.InfoSettingsFragment

internal class InfoSettingsOwnerLambda(val fragment: InfoSettingsFragment, val kind: Int) : Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
