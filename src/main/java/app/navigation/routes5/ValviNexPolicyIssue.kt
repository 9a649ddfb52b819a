/*
 * Navigation route that opens the policy issue bottom sheet, carrying its data model.
 */
package app.navigation.routes5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.navigation.Route

/**
 * Encoded under the fixed serial name below, and IssuePolicyBottomSheetData must be serializable
 * for this route to compile.
 */
@Serializable
@SerialName("ru.telvoro.fenvero.presentation.navigation.Route.ValviNexPolicyIssue")
data class ValviNexPolicyIssue(
    val data: IssuePolicyBottomSheetData,
) : Route {
    /**
     * Shortened form without the package prefix.
     */
    override fun toString(): String = "ValviNexPolicyIssue(data=$data)"
}
