/*
 * Sealed parcelable model with two variants: one carries a template's id, name, operation path and
 * enum entry point, the other a request id.
 */
package ru.telvoro.businessmodel.belnolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OpenBelnoLorModel : Parcelable {

    @Parcelize
    data class ByTemplateId(
        val templateId: String,
        val templateName: String,
        val entryPoint: BelnoLorEntryPoint,
        val operationPath: String
    ) : OpenBelnoLorModel() {
        enum class BelnoLorEntryPoint {
            WIDGET,
            LIST
        }
    }

    /**
     * Here entryPoint is a free-form string, unlike the enum in ByTemplateId.
     */
    @Parcelize
    data class ByRequestId(
        val requestId: String,
        val isPuhRaif: Boolean = false,
        val entryPoint: String = ""
    ) : OpenBelnoLorModel()

}
