/*
 * Maps insurance-screen analytics callbacks to Amplitude events according to mode. Every override
 * branches on mode: mode 1 sends privilege travel events, mostly with the parameters from
 * buildAnalyticsParams, while any other mode sends events only from trackReissueClick,
 * trackDeletePolicy and trackPolicyId and does nothing in the rest. trackPolicyId is the one
 * override that sends nothing in mode 1. trackInsuranceAction ignores mode entirely. Several
 * callbacks share one event name and differ only in the parameters they pass.
 */
package insurance.analytics

import ru.telvoro.insurancepolicy.AmplitudeActions
import ru.telvoro.insurancepolicy.infrastructure.AnalyticsEventHandler
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel

// Mode 1 reports the privilege travel insurance events; every other mode reports the relatives events.
class PrivilegeAnalyticsHandler(
    val amplitudeActions: AmplitudeActions,
    val mode: Int,
) : AnalyticsEventHandler,
    RelativesAnalyticsEventHandler {
    /**
     * Mode 1 sends the form-opened event with the full parameter set; other modes send nothing.
     */
    override fun trackScreenView(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                // The spread operator passes the built array as the event's vararg parameters.
                amplitudeActions.trackEvent(
                    "Privilege_Travel_Insurance_Form_Opened",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Sends the same event name as trackScreenView.
     */
    override fun trackCreatePolicyClick(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    "Privilege_Travel_Insurance_Form_Opened",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * In other modes only relation_type is sent, and requireNotNull throws
     * IllegalArgumentException when relationType is null.
     */
    override fun trackReissueClick(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    "Privilege_Travel_Insurance_Success",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
                amplitudeActions.trackEvent(
                    "SE_Current_Insurance_For_Relative_success_request",
                    "relation_type" to requireNotNull(params.relationType),
                )
            }
        }
    }

    /**
     * Only mode 1 reports the reload click.
     */
    override fun trackReloadClick(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    "Privilege_Travel_Insurance_Button_Clicked",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Other modes send a parameterless event instead of the privilege one.
     */
    override fun trackDeletePolicy(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Opened",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
                amplitudeActions.trackEvent("SE_Current_Insurance_All_Rel_Policies")
            }
        }
    }

    /**
     * Same event name as trackScreenView and trackPolicyFormOpened.
     */
    override fun trackRollbackDelete(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Form_Opened",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Shares its event name with trackBackClick.
     */
    override fun trackPolicyError(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Form_Button_Clicked",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    override fun trackPolicyFormOpened(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Form_Opened",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Only non-1 modes report this, with the entry point as the sole parameter.
     */
    override fun trackPolicyId(entryPoint: String) {
        when (mode) {
            1 -> {
            }

            else -> {
                amplitudeActions.trackEvent(
                    eventName = "SE_Current_Insurance_For_Relative_start",
                    "entry_point" to entryPoint,
                )
            }
        }
    }

    /**
     * Sends the success event that trackReissueClick also sends in mode 1.
     */
    override fun trackRemovePolicyMessageShown(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Success",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * The three entry-point error callbacks share one event name and differ only in the error
     * value: delete_error here, add_error and confirmation_error below.
     */
    override fun trackEntryPoint(entryPoint: String) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Error",
                    "entry_point" to entryPoint,
                    "error" to "delete_error",
                )
            }

            else -> {
            }
        }
    }

    /**
     * Mode 1 only; error value add_error.
     */
    override fun trackPolicyUrl(entryPoint: String) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Error",
                    "entry_point" to entryPoint,
                    "error" to "add_error",
                )
            }

            else -> {
            }
        }
    }

    /**
     * Mode 1 only; error value confirmation_error.
     */
    override fun trackErrorMessage(entryPoint: String) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Error",
                    "entry_point" to entryPoint,
                    "error" to "confirmation_error",
                )
            }

            else -> {
            }
        }
    }

    override fun trackBackClick(params: PrivilegeAnalyticsParamsModel) {
        when (mode) {
            1 -> {
                amplitudeActions.trackEvent(
                    eventName = "Privilege_Travel_Insurance_Form_Button_Clicked",
                    *buildAnalyticsParams(params),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Not an override, so callers need this concrete type; it sends its event regardless of mode.
     */
    fun trackInsuranceAction(actionType: String, insuranceType: String) {
        amplitudeActions.trackEvent(
            eventName = "MNT_Current_Insurance_Action",
            "type" to insuranceType,
            "action_type" to actionType,
        )
    }

    // Entries whose value is null are left out.
    fun buildAnalyticsParams(params: PrivilegeAnalyticsParamsModel): Array<Pair<String, Any>> {
        // The list is typed with nullable values so nullable fields can be added; mapNotNull then
        // rebuilds each surviving pair with a non-null value, producing the Array of non-null
        // pairs that trackEvent's vararg takes. If only entryPoint and sheetName are non-null and
        // optionalParams is empty, the array holds those two pairs in that order.
        return buildList<Pair<String, Any?>> {
            add("entry_point" to params.entryPoint)
            add("sheet_name" to params.sheetName)
            add("sheet_type" to params.sheetType)
            add("button_name" to params.buttonName)
            add("segment" to params.segment)
            add("confirmation_type" to params.confirmationType)
            add("has_ended_policies" to params.hasEndedPolicies)
            add("has_family_policies" to params.hasFamilyPolicies)
            add("qnt_policies" to params.policiesCount)
            // Optional pairs go after the fixed keys, and one whose key repeats a fixed key is
            // kept as a second entry rather than replacing it.
            addAll(params.optionalParams)
        }.mapNotNull { (key, value) -> value?.let { key to it } }
            .toTypedArray()
    }
}
