/*
 * Sends the "PL_Signing_Documents" analytics event when the user clicks a document. The method
 * builds client and entry-point fields, wraps the clicked element and the document id as JSON
 * arrays of single-key objects, and passes the map to amplitudeActions.sendEvent. Its companion
 * supplies its own toJsonArray extension, which the calls inside the class resolve to.
 */
package app.analytics.loan

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.syridor.AmplitudeActions
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge

public class SigningDocumentsTracker(
    val amplitudeActions: AmplitudeActions,
    val clientManager: ClientManager
) {
    fun trackDocumentClick(
        entryPoint: PersonalLoanEntryPoint,
        documentId: String
    ) {
        val actionElementsChanges = mapOf("doc_type_or_id" to documentId)
        val eventParams: MutableMap<String, Any?> = mutableMapOf(
            "action_initiator" to "user",
            "action_type" to "click",
            "user_category_id" to clientManager.categoryId,
            "client_gender" to clientManager.client.gender,
            "client_age" to clientManager.client.calculateAge(),
            "entry_point" to entryPoint.value,
            "action_element" to mapOf("link" to "document").toJsonArray()
        )
        // This yields an array like [{"doc_type_or_id": documentId}]; "action_element" is always
        // [{"link":"document"}].
        eventParams += mapOf("action_element_change" to actionElementsChanges.toJsonArray())
        amplitudeActions.sendEvent("PL_Signing_Documents", eventParams)
    }

    companion object {
        // Each entry becomes its own single-key JSON object in the array.
        @JvmStatic
        fun Map<String, Any?>.toJsonArray(): JSONArray = JSONArray(keys.map { JSONObject().put(it, get(it)) } )
    }
}
