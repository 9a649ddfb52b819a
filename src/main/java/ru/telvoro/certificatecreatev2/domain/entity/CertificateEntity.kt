/*
 * Holds a certificate template as domain data: its id, category, name, duration, auto-generation
 * flag, optional warnings and a list of input fields. Each field is a subclass of the sealed
 * FieldEntity, which records its position and is a DelegateAdapter item type, so fields can be
 * given to that adapter and matched exhaustively by kind. Each field kind carries its own
 * selectable data: option values, accounts, loans, cards or only a flag. The only logic is small
 * helpers for masking account numbers, deciding whether a card is temporarily blocked and mapping
 * agreement status strings.
 */
package ru.telvoro.certificatecreatev2.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import java.util.Date
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * warnings defaults to an empty list, so a template built without warnings never holds null there.
 */
data class CertificateEntity(
    val id: Long,
    val categoryId: Int,
    val name: String,
    val fieldEntities: List<FieldEntity>,
    val duration: String,
    val autoGenerate: Boolean,
    val warnings: List<String> = emptyList(),
) {
    /**
     * position is filled from each subclass's pos, so both always hold the same number.
     */
    sealed class FieldEntity(val position: Int) : DelegateAdapter.ItemType {
        /**
         * ListEntity, ListWithLabelEntity and PickListBottomEntity have identical properties and
         * differ only in class, which is what tells them apart when matching on the sealed type.
         */
        data class ListEntity(
            val id: Int,
            val pos: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: String?,
            val value: List<ValueEntity>,
        ) : FieldEntity(pos)

        data class ListWithLabelEntity(
            val id: Int,
            val pos: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: String?,
            val value: List<ValueEntity>,
        ) : FieldEntity(pos)

        data class PickListBottomEntity(
            val id: Int,
            val pos: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: String?,
            val value: List<ValueEntity>,
        ) : FieldEntity(pos)

        data class DateEntity(
            val id: Int,
            val pos: Int,
            val name: String,
        ) : FieldEntity(pos)

        data class DateRangeEntity(
            val id: Int,
            val pos: Int,
            val name: String,
        ) : FieldEntity(pos)

        data class AccountEntity(
            val id: Int,
            val pos: Int,
            val primaryModelId: Int?,
            val primaryModelAction: String?,
            val multiSelect: Boolean,
            val accounts: List<AccountValueEntity>
        ) : FieldEntity(pos) {
            /**
             * Defaults let an account be built from just an id, with empty strings, OPEN status,
             * zero balance and a default Currency.
             */
            data class AccountValueEntity(
                val id: Int,
                val cba: String = "",
                val type: String = "",
                val typeId: String = "",
                val subtype: String = "",
                val statusId: AccountStatus = AccountStatus.OPEN,
                val fromDate: LocalDate? = null,
                val toDate: LocalDate? = null,
                val balance: BigDecimal = BigDecimal.ZERO,
                val lpc: String? = null,
                val currency: Currency = Currency(),
                val creditInfo: CreditInfoEntity? = null
            ) {

                @JvmOverloads
                fun getMaskedCba(numberOfSigns: Int = 7): String {
                    return getMaskedCba(cba, numberOfSigns)
                }

                companion object {
                    /**
                     * A blank number gives an empty string rather than a lone asterisk. Example:
                     * cba 40817810000001234567 with 7 signs keeps 1234567 and returns *1234567; a
                     * number shorter than the count is kept whole.
                     */
                    fun getMaskedCba(cba: String, numberOfSigns: Int = 7): String {
                        if(cba.isBlank()) return ""
                        return "*" + getShortCba(cba, numberOfSigns)
                    }

                    /**
                     * Unlike getMaskedCba there is no blank check; takeLast throws
                     * IllegalArgumentException if numberOfSigns is negative.
                     */
                    fun getShortCba(cba: String, numberOfSigns: Int = 7): String {
                        return cba.takeLast(numberOfSigns)
                    }
                }

                data class CreditInfoEntity(
                    val agreementId: String? = null
                )
            }
        }

        data class LoanAgreement(
            val id: Int,
            val name: String,
            val pos: Int,
            val loans: List<LoanEntity>
        ) : FieldEntity(pos) {
            data class LoanEntity(
                val typeId: CertificateTypeEnum,
                val next: Date? = null,
                val start: Double? = null,
                val statusId: String,
                val type: String,
                val id: String,
                val pay: Double,
                val leftDebt: Double,
                val fromDate: LocalDate?,
                val toDate: LocalDate?,
                val currency: Currency,
                val status: LoanStatusEnum
            )
        }

        data class CardEntity(
            val id: Int,
            val pos: Int,
            val primaryModelId: Int?,
            val primaryModelAction: String?,
            val multiSelect: Boolean,
            val cards: List<CardValueEntity>
        ) : FieldEntity(pos) {
            data class CardValueEntity(
                val statusId: CardStatus,
                val type: String = "",
                val id: Long,
                val fromDate: LocalDate? = null,
                val toDate: LocalDate? = null,
                val balance: BigDecimal,
                val currency: Currency = Currency(),
                val pan: String,
                val originSystem: String? = null,
                val restrictions: List<Card.CardRestriction> = listOf(),
                val agreement: AgreementEntity? = null
            ) {
                /**
                 * The two branches exclude each other by origin system: CLMS_TX cards are judged
                 * only by restrictions with usage code BLOCK_ALL or BLOCK_ALL_URGENT, ignoring
                 * statusId, while all other cards, including those with a null originSystem, are
                 * judged only by statusId TEMPORARY_BLOCKED.
                 */
                fun isTemporaryBlocked(): Boolean =
                    (isTxOriginSystemCard() && restrictions.any { it.usageCode == "BLOCK_ALL" || it.usageCode == "BLOCK_ALL_URGENT" }) ||
                            (!isTxOriginSystemCard() && statusId == CardStatus.TEMPORARY_BLOCKED)

                fun isTxOriginSystemCard(): Boolean = originSystem == "CLMS_TX"
            }

            data class AgreementEntity(
                val startDate: LocalDate? = null,
                val endDate: LocalDate? = null,
                val statusId: AgreementStatus
            )

            enum class AgreementStatus {
                CLOSED, UNKNOWN;

                companion object {
                    @JvmStatic
                    fun getAgreementStatus(status: String): AgreementStatus =
                        values().find { it.name == status } ?: UNKNOWN
                }
            }
        }

        /**
         * Unlike the account and card fields, holds no values, only the multi-select flag.
         */
        data class DepositEntity(
            val id: Int,
            val pos: Int,
            val multiSelect: Boolean
        ) : FieldEntity(pos)
    }

    /**
     * One selectable option of the list-style fields; note is null unless given.
     */
    data class ValueEntity(
        val id: String,
        val name: String,
        val referenceIds: List<String>,
        val note: String? = null
    )
}
