/*
 * Builds parameter maps for personal-loan application analytics events from a LoanAppEntity, an
 * entry point and the current client held by ClientManager. buildApplicationEventParams combines
 * client fields, upsale and option-pack fields, and a JSON array of the application's values.
 * buildClickEventParams layers click markers on top of that map. Neither method sends an event;
 * each returns a mutable map for the caller.
 */
package app.analytics.loan

import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.syridor.AmplitudeActions
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge

class LoanApplicationTracker(
    val amplitudeActions: AmplitudeActions,
    val clientManager: ClientManager
) {
    /**
     * Formats the expiry as day, month and two-digit year separated by dots, and is used only for
     * "valid_until".
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")

    companion object {
        // Each entry becomes its own single-key JSON object in the array.
        @JvmStatic
        fun Map<String, Any?>.toJsonArray(): JSONArray = JSONArray(
            this.keys.map {
                // org.json removes a key when put gets a null value, so a null entry becomes an
                // empty object in the array rather than being skipped.
                JSONObject().put(it, this[it])
            }
        )
    }

    /**
     * Because += overwrites matching keys, these two fixed values would win over any same-named
     * keys in the base map.
     */
    fun buildClickEventParams(entity: LoanAppEntity, point: PersonalLoanEntryPoint): MutableMap<String, Any?> =
        buildApplicationEventParams(entity, point).apply {
            this += mapOf(
                "action_type" to "click",
                "action_initiator" to "user",
            )
        }

    fun buildApplicationEventParams(entity: LoanAppEntity, point: PersonalLoanEntryPoint): MutableMap<String, Any?> {
        val isOptionPackPresented = entity.personalLoanConditionsEntity?.optionPack != null
        // This is null when there are no loan conditions or no option pack, matching a false
        // "option_pack_status".
        val optionPackCode = entity.personalLoanConditionsEntity?.optionPack?.takeIf { isOptionPackPresented }?.id
        // mapOf keeps insertion order, so the array lists application_id first and upsale_exists
        // last; upsale_exists is always false here.
        val actionChanges = mapOf(
            "application_id" to entity.id,
            "application_sum" to entity.initialAmount,
            "application_term" to entity.term,
            "application_rate" to entity.rate,
            "application_monthpay" to entity.monthlyPayment,
            "valid_until" to dateFormatter.format(entity.expire),
            "upsale_exists" to false
        ).toJsonArray()

        // Client fields come first, and apply appends the upsale and option-pack fields to the
        // same map before it is returned.
        return mutableMapOf<String, Any?>(
            "client_age" to clientManager.client.calculateAge(),
            "client_gender" to clientManager.client.gender,
            "entry_point" to point.value,
            "user_category_id" to clientManager.categoryId,
        ).apply {
            // "upsale_status" is fixed to false, and "upsale_maxSum" is null when the entity has
            // no upsale conditions.
            this += mapOf(
                "upsale_status" to false,
                "upsale_maxSum" to entity.upSaleConditionsEntity?.maxSum,
                "action_element_change" to actionChanges,
                "option_pack_status" to isOptionPackPresented,
                "option_pack_id" to optionPackCode
            )
        }
    }
}
