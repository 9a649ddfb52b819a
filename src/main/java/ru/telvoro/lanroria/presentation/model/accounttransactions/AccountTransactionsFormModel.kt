/*
 * Builds the UI state for the account-transactions form from CRM transaction records and reports
 * whether any visible "other" field carries an error. Five private lookups each pick the first
 * record with a given direction and class. The secondary constructor uses them to preset every
 * chip and its free-text value, and it turns the cash and foreign switches on when matching
 * records exist. The primary constructor's defaults describe an empty form. hasErrors only reads
 * errors already written into the text fields, such as those set by
 * AccountTransactionsFormModelValidator, so it stays false until something has set them.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.infrastructure.ValidatableField

/**
 * Returns the first OUTPUT record of class CASH, or null when the list is null or has no match.
 * find stops at the first match, so later duplicates are ignored. No lookup for a cash INPUT
 * record exists, so only OUTPUT CASH records feed the cash group.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findCashTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.CASH
    }
}

/**
 * Returns the first INPUT record of class FOREIGN_TRADE, or null for a null list or no match.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findForeignInputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE
    }
}

/**
 * Returns the first OUTPUT record of class FOREIGN_TRADE. The foreign switch in the secondary
 * constructor checks only the class, so a foreign record in either direction turns it on.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findForeignOutputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE
    }
}

/**
 * Returns the first INPUT record of class TOTAL, which feeds the plain input chips. INPUT records
 * of other classes are not counted here.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findInputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL
    }
}

/**
 * Returns the first OUTPUT record of class TOTAL for the plain output chips. The CASH and
 * FOREIGN_TRADE outputs are picked up by their own lookups instead.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findOutputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL
    }
}

/**
 * Each group pairs a chip list, the selected chip and a ValidatableField for the text typed when
 * the selected chip's isOther is true. Every chip list defaults to all entries of its enum. With
 * no arguments, every text field is empty and has no error, both switches are off, and each group
 * selects the TILL_ chip named in its default.
 */
data class AccountTransactionsFormModel(
    val inputTransactionsCountChips: List<TransactionsCountChipEnum> = TransactionsCountChipEnum.entries,
    val inputTransactionsCountSelectedChip: TransactionsCountChipEnum =
        TransactionsCountChipEnum.TILL_20,
    val inputTransactionsCountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val inputTransactionsAmountChips: List<TransactionsAmountChipEnum> = TransactionsAmountChipEnum.entries,
    val inputTransactionsAmountSelectedChip: TransactionsAmountChipEnum =
        TransactionsAmountChipEnum.TILL_1,
    val inputTransactionsAmountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val outputTransactionsCountChips: List<TransactionsCountChipEnum> = TransactionsCountChipEnum.entries,
    val outputTransactionsCountSelectedChip: TransactionsCountChipEnum =
        TransactionsCountChipEnum.TILL_20,
    val outputTransactionsCountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val outputTransactionsAmountChips: List<TransactionsAmountChipEnum> = TransactionsAmountChipEnum.entries,
    val outputTransactionsAmountSelectedChip: TransactionsAmountChipEnum =
        TransactionsAmountChipEnum.TILL_1,
    val outputTransactionsAmountChipOther: ValidatableField<String> =
        ValidatableField(""),


    val cashTransactionsSwitch: Boolean = false,
    val cashTransactionsCountChips: List<CashTransactionsCountChipEnum> = CashTransactionsCountChipEnum.entries,
    val cashTransactionsCountSelectedChip: CashTransactionsCountChipEnum =
        CashTransactionsCountChipEnum.TILL_10,
    val cashTransactionsCountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val cashTransactionsAmountChips: List<CashTransactionsAmountChipEnum> = CashTransactionsAmountChipEnum.entries,
    val cashTransactionsAmountSelectedChip: CashTransactionsAmountChipEnum =
        CashTransactionsAmountChipEnum.TILL_500,
    val cashTransactionsAmountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val foreignTransactionsSwitch: Boolean = false,

    val foreignInputTransactionsCountChips: List<TransactionsCountChipEnum> = TransactionsCountChipEnum.entries,
    val foreignInputTransactionsCountSelectedChip: TransactionsCountChipEnum =
        TransactionsCountChipEnum.TILL_20,
    val foreignInputTransactionsCountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val foreignInputTransactionsAmountChips: List<TransactionsAmountChipEnum> = TransactionsAmountChipEnum.entries,
    val foreignInputTransactionsAmountSelectedChip: TransactionsAmountChipEnum =
        TransactionsAmountChipEnum.TILL_1,
    val foreignInputTransactionsAmountChipOther: ValidatableField<String> =
        ValidatableField(""),


    val foreignOutputTransactionsCountChips: List<TransactionsCountChipEnum> = TransactionsCountChipEnum.entries,
    val foreignOutputTransactionsCountSelectedChip: TransactionsCountChipEnum =
        TransactionsCountChipEnum.TILL_20,
    val foreignOutputTransactionsCountChipOther: ValidatableField<String> =
        ValidatableField(""),

    val foreignOutputTransactionsAmountChips: List<TransactionsAmountChipEnum> = TransactionsAmountChipEnum.entries,
    val foreignOutputTransactionsAmountSelectedChip: TransactionsAmountChipEnum =
        TransactionsAmountChipEnum.TILL_1,
    val foreignOutputTransactionsAmountChipOther: ValidatableField<String> =
        ValidatableField("")
) {
    // Rebuilds the form from saved transactions, while the chip lists keep their defaults. A
    // record's count and amount go to getByCount and getByAmount after toLong(), and the same
    // values go unchanged into the "other" text field. For example, an INPUT TOTAL record with
    // count "35" gives getByCount(35L) and the text "35". A missing record passes null to the chip
    // lookup and empty text to the field. Each find runs again for every property, so the list is
    // scanned once per use.
    constructor(transactions: List<FullFormEntity.CrmData.AccountTransactions>?) : this(
        inputTransactionsCountSelectedChip = TransactionsCountChipEnum.getByCount(
            transactions.findInputTransactions()?.count?.toLong()
        ),
        inputTransactionsCountChipOther = ValidatableField(
            transactions.findInputTransactions()?.count ?: ""
        ),

        inputTransactionsAmountSelectedChip = TransactionsAmountChipEnum.getByAmount(
            transactions.findInputTransactions()?.amount?.toLong()
        ),
        inputTransactionsAmountChipOther = ValidatableField(
            transactions.findInputTransactions()?.amount ?: ""
        ),

        outputTransactionsCountSelectedChip = TransactionsCountChipEnum.getByCount(
            transactions.findOutputTransactions()?.count?.toLong()
        ),
        outputTransactionsCountChipOther = ValidatableField(
            transactions.findOutputTransactions()?.count ?: ""
        ),

        outputTransactionsAmountSelectedChip = TransactionsAmountChipEnum.getByAmount(
            transactions.findOutputTransactions()?.amount?.toLong()
        ),
        outputTransactionsAmountChipOther = ValidatableField(
            transactions.findOutputTransactions()?.amount ?: ""
        ),

        cashTransactionsSwitch = transactions.findCashTransactions() != null,
        cashTransactionsCountSelectedChip = CashTransactionsCountChipEnum.getByCount(
            transactions.findCashTransactions()?.count?.toLong()
        ),
        cashTransactionsCountChipOther = ValidatableField(
            transactions.findCashTransactions()?.count ?: ""
        ),

        cashTransactionsAmountSelectedChip = CashTransactionsAmountChipEnum.getByAmount(
            transactions.findCashTransactions()?.amount?.toLong()
        ),
        cashTransactionsAmountChipOther = ValidatableField(
            transactions.findCashTransactions()?.amount ?: ""
        ),

        foreignTransactionsSwitch = transactions?.find { it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE } != null,

        foreignInputTransactionsCountSelectedChip = TransactionsCountChipEnum.getByCount(
            transactions.findForeignInputTransactions()?.count?.toLong()
        ),
        foreignInputTransactionsCountChipOther = ValidatableField(
            transactions.findForeignInputTransactions()?.count ?: ""
        ),

        foreignInputTransactionsAmountSelectedChip = TransactionsAmountChipEnum.getByAmount(
            transactions.findForeignInputTransactions()?.amount?.toLong()
        ),
        foreignInputTransactionsAmountChipOther = ValidatableField(
            transactions.findForeignInputTransactions()?.amount ?: ""
        ),

        foreignOutputTransactionsCountSelectedChip = TransactionsCountChipEnum.getByCount(
            transactions.findForeignOutputTransactions()?.count?.toLong()
        ),
        foreignOutputTransactionsCountChipOther = ValidatableField(
            transactions.findForeignOutputTransactions()?.count ?: ""
        ),

        foreignOutputTransactionsAmountSelectedChip = TransactionsAmountChipEnum.getByAmount(
            transactions.findForeignOutputTransactions()?.amount?.toLong()
        ),
        foreignOutputTransactionsAmountChipOther = ValidatableField(
            transactions.findForeignOutputTransactions()?.amount ?: ""
        )
    )


    // Counts an error only in a field that is currently in use. The four plain groups count
    // whenever their selected chip isOther. The cash and foreign groups also need their switch on,
    // so errors left in hidden fields are ignored. For example, with foreignTransactionsSwitch
    // false, an error in foreignInputTransactionsCountChipOther does not make this true.
    val hasErrors: Boolean
        get() {
            // All ten flags are computed before contains(true) checks them, so the order of the
            // list does not change the result.
            return listOf(
                inputTransactionsCountSelectedChip.isOther && inputTransactionsCountChipOther.hasError,
                inputTransactionsAmountSelectedChip.isOther && inputTransactionsAmountChipOther.hasError,
                outputTransactionsCountSelectedChip.isOther && outputTransactionsCountChipOther.hasError,
                outputTransactionsAmountSelectedChip.isOther && outputTransactionsAmountChipOther.hasError,
                cashTransactionsSwitch && cashTransactionsCountSelectedChip.isOther && cashTransactionsCountChipOther.hasError,
                cashTransactionsSwitch && cashTransactionsAmountSelectedChip.isOther && cashTransactionsAmountChipOther.hasError,
                foreignTransactionsSwitch && foreignInputTransactionsCountSelectedChip.isOther && foreignInputTransactionsCountChipOther.hasError,
                foreignTransactionsSwitch && foreignInputTransactionsAmountSelectedChip.isOther && foreignInputTransactionsAmountChipOther.hasError,
                foreignTransactionsSwitch && foreignOutputTransactionsCountSelectedChip.isOther && foreignOutputTransactionsCountChipOther.hasError,
                foreignTransactionsSwitch && foreignOutputTransactionsAmountSelectedChip.isOther && foreignOutputTransactionsAmountChipOther.hasError,

            ).contains(true)
        }
}
