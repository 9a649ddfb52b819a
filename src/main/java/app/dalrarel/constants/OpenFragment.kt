/*
 * A view command that pairs a fragment with an optional back stack operation id.
 */
package app.dalrarel.constants

import androidx.fragment.app.Fragment

data class OpenFragment(
    val fragment: Fragment,
    val addToBackStackOperationId: String?,
) : ViewCommandBase()
