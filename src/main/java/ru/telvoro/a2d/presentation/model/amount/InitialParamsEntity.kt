/*
 * Models the distinct ways a flow can be started as a closed set of parcelable variants, each
 * carrying only the starting data its case needs. Every variant supplies an analytics entry point
 * string with its own default, so callers normally give just the case-specific fields. Repeat
 * variants add a request id and an optional repeat response, account variants a source account id,
 * and the draft variant a payload decoded from JSON. Being sealed, a when over this type can
 * handle every case exhaustively.
 */
package ru.telvoro.a2d.presentation.model.amount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.JsonElement
import ru.telvoro.a2d.domain.entity.DraftDataEntity
import ru.telvoro.a2d.domain.entity.RepeatResponseEntity
import kotlinx.serialization.json.Json

sealed class InitialParamsEntity : Parcelable {

    /**
     * Each subclass overrides this as a constructor parameter with a literal default, for example
     * "template_widget" for a widget repeat.
     */
    abstract val analyticsEntryPoint: String

    @Parcelize
    class Undefined(
        override val analyticsEntryPoint: String = "undefined",
    ) : InitialParamsEntity()

    /**
     * The constructor parameter is open so each subclass can redeclare it as its own property
     * while still passing the same value up.
     */
    sealed class Repeat(open val requestId: String) : InitialParamsEntity() {
        /**
         * Defaults to null in all three repeat variants, so a repeat can be built from the request
         * id alone.
         */
        abstract val repeatResponseEntity: RepeatResponseEntity?

        @Parcelize
        class FromWidget(
            override val requestId: String,
            override val analyticsEntryPoint: String = "template_widget",
            override val repeatResponseEntity: RepeatResponseEntity? = null
        ) : Repeat(requestId)

        @Parcelize
        class TransactionsHistoryRepeat(
            override val requestId: String,
            override val analyticsEntryPoint: String = "history_repeat",
            override val repeatResponseEntity: RepeatResponseEntity? = null
        ) : Repeat(requestId)

        @Parcelize
        class FromTemplateList(
            override val requestId: String,
            override val analyticsEntryPoint: String = "template_list",
            override val repeatResponseEntity: RepeatResponseEntity? = null
        ) : Repeat(requestId)
    }

    sealed class FromAccounts : InitialParamsEntity() {
        /**
         * Required in both account variants, with no default value.
         */
        abstract val sourceAccountId: Long

        @Parcelize
        class ToPeople(
            override val sourceAccountId: Long,
            override val analyticsEntryPoint: String = "account_detail_to_others"
        ) : FromAccounts()

        @Parcelize
        class ToBusiness(
            override val sourceAccountId: Long,
            override val analyticsEntryPoint: String = "account_detail_to_organizations"
        ) : FromAccounts()
    }

    /**
     * Transfer variants carry nothing beyond their entry point, so the subclass alone identifies
     * the case.
     */
    sealed class FromTransfers : InitialParamsEntity() {

        @Parcelize
        class ToPeople(
            override val analyticsEntryPoint: String = "transfers_to_others"
        ) : FromTransfers()

        @Parcelize
        class ToBusiness(
            override val analyticsEntryPoint: String = "payment_to_organizations"
        ) : FromTransfers()
    }

    sealed class FromOther : InitialParamsEntity() {

        @Parcelize
        class ToBudget(
            override val analyticsEntryPoint: String = "other"
        ) : FromOther()
    }

    /**
     * As a data class, equality compares both the entry point and the draft data.
     */
    @Parcelize
    data class FromDraft(
        override val analyticsEntryPoint: String = "qr",
        val draftData: DraftDataEntity
    ) : InitialParamsEntity() {
        companion object {
            // Decodes the draft payload from a JSON element and wraps it with the given entry point.
            fun createFromJson(
                jsonElement: JsonElement,
                json: Json,
                entryPoint: String = "qr"
            ): FromDraft {
                // Any serialization failure from decoding is not caught here and reaches the
                // caller.
                val entity: DraftDataEntity = json.decodeFromJsonElement(DraftDataEntity.serializer(), jsonElement)
                return FromDraft(entryPoint, entity)
            }
        }
    }

    /**
     * Holds only the entry point, so two instances with the same entry point are equal.
     */
    @Parcelize
    data class FromRepeatError(
        override val analyticsEntryPoint: String = "other",
    ) : InitialParamsEntity()
}
