/*
 * Holds the parameters an A2A flow starts with, and offers two named factory objects that each
 * fill in a different subset. TransferParams describes a transfer toward a destination with an
 * optional amount. BelnoLorParams describes a start from a request or template. Each object
 * defines operator invoke, so calling TransferParams(...) or BelnoLorParams(...) reads like a
 * constructor call yet returns a plain A2AInitParams.
 */
package ru.telvoro.a2a.presentation.model

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity

/**
 * A2A initialization parameters.
 *
 * @property source Transaction source.
 * @property destinationAccountId Destination account ID.
 * @property destinationAccountCba Destination account CBA.
 * @property alien "Alien" flag.
 * @property requestId Request identifier.
 * @property templateId Template identifier.
 * @property templateName Template name.
 */
data class A2AInitParams(
    val source: TransactionSourceEntity?,
    val destinationAccountId: Long?,
    val destinationAccountCba: String?,
    val alien: Boolean?,
    val amount: Double?,
    val isSearchUsed: Boolean?,
    val amountInSrcCurrency: Boolean?,
    val a2aEntryPoint: AmplitudeEntryPoint,
    val me2meEntryPoint: String?,
    val requestId: String?,
    val templateId: String?,
    val templateName: String?
) {

    /**
     * Leaves requestId, templateId and templateName null, and takes every other field from the
     * caller.
     */
    object TransferParams {
        /**
         * amountInSrcCurrency comes last here although it follows isSearchUsed in the constructor,
         * and named arguments keep each value on the right field.
         */
        operator fun invoke(
            source: TransactionSourceEntity?,
            destinationAccountId: Long?,
            destinationAccountCba: String?,
            alien: Boolean?,
            amount: Double?,
            isSearchUsed: Boolean?,
            a2aEntryPoint: AmplitudeEntryPoint,
            me2meEntryPoint: String?,
            amountInSrcCurrency: Boolean?
        ) = A2AInitParams(
            source = source,
            destinationAccountId = destinationAccountId,
            destinationAccountCba = destinationAccountCba,
            alien = alien,
            amount = amount,
            isSearchUsed = isSearchUsed,
            a2aEntryPoint = a2aEntryPoint,
            me2meEntryPoint = me2meEntryPoint,
            amountInSrcCurrency = amountInSrcCurrency,
            requestId = null,
            templateId = null,
            templateName = null
        )
    }

    /**
     * Sets all source, destination, amount and me2me fields to null, and fixes alien and
     * isSearchUsed to false rather than null, so those two flags always hold a definite value.
     */
    object BelnoLorParams {
        operator fun invoke(
            requestId: String?,
            templateId: String?,
            templateName: String?,
            a2aEntryPoint: AmplitudeEntryPoint
        ) = A2AInitParams(
            source = null,
            destinationAccountId = null,
            destinationAccountCba = null,
            alien = false,
            amount = null,
            isSearchUsed = false,
            a2aEntryPoint = a2aEntryPoint,
            me2meEntryPoint = null,
            amountInSrcCurrency = null,
            requestId = requestId,
            templateId = templateId,
            templateName = templateName
        )
    }
}
