/*
 * Turns one digital-currency operation into label/value rows for a details screen by appending
 * them to a caller-supplied mutable list through ComponentBuilders.addItem. Each method adds at
 * most one row, and the order in which the caller invokes them fixes the row order in dst. Labels
 * are resolved through the ResourceManager held by the injected OperationTypeMapper. The companion
 * helpers need no instance and read optional fields through safe-call chains, so a missing value
 * usually means no row.
 */
package app.bravitro.history2

import androidx.annotation.StringRes
import app.bravitro.components.ComponentBuilders
import app.brarelin.R
import app.paymentbudget.BudgetPaymentAdditionalInfoMapper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsInformation21
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.BTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOB
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOG
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.GTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.OPTR

class BraviTroAdditionalInfoMapper(
	paymentToBudgetAdditionalInfoMapper: BudgetPaymentAdditionalInfoMapper,
	paymentFromBudgetAdditionalInfoMapper: BudgetPaymentAdditionalInfoMapper,
    val moneyWithdrawInfoMapper: MoneyWithdrawInfoMapper,
    private val operationTypeMapper: OperationTypeMapper
) {
	/**
	 * Picks a localized label for the five types CTOG, GTOC, CTOC, CTOB and BTOC; any other type,
	 * such as OPTR, yields null, and the ?.also then adds no row.
	 */
	fun appendOperationType(dst: MutableList<Any>, transaction: CBDCOperationsInformation21) {
        val resourceManager = operationTypeMapper.resourceManager
        when (transaction.tp) {
            CTOG -> resourceManager.getString(R.string.brarelin_operation_type_ctog)
            GTOC -> resourceManager.getString(R.string.brarelin_operation_type_gtoc)
            CTOC -> resourceManager.getString(R.string.brarelin_operation_type_ctoc)
            CTOB -> resourceManager.getString(R.string.brarelin_operation_type_ctob)
            BTOC -> resourceManager.getString(R.string.brarelin_operation_type_btoc_type)
            else -> null
        }?.also {
            ComponentBuilders.addItem(R.string.brarelin_operation_type_label, it, dst)
        }
	}

    companion object {
	    /**
	     * Adds a row only when every link from othrDtls down to the account id is non-null; the
	     * raw id is wrapped in Account so the row shows its masked form instead.
	     */
	    internal fun appendMaskedAccount(dst: MutableList<Any>, transaction: CBDCOperationsInformation21, @StringRes labelResId: Int) {
		    transaction.othrDtls?.xchg?.ptyInf?.ntlId?.acct?.id?.also {
			    ComponentBuilders.addItem(labelResId, Account(cba = it).maskedCbaNew, dst)
		    }
	    }

	    /**
	     * The label comes from the caller, so the same helper can serve screens that name the
	     * intermediary differently.
	     */
	    internal fun appendIntermediaryName(dst: MutableList<Any>, transaction: CBDCOperationsInformation21, @StringRes labelResId: Int) {
		    transaction.othrDtls?.xchg?.intrmy?.nm.also {
			    ComponentBuilders.addItem(labelResId, it, dst)
		    }
	    }

	    /**
	     * The purpose is read from the details block that matches the type: CTOC reads c2C.purp
	     * and BTOC reads b2C.purp. Other types, or a null purpose, add no row.
	     */
	    internal fun appendPaymentPurpose(dst: MutableList<Any>, transaction: CBDCOperationsInformation21) {
		    when (transaction.tp) {
			    OPTR -> {transaction.othrDtls?.opTrf?.purp}
			    CTOB -> {transaction.othrDtls?.c2B?.purp}
			    CTOC -> {transaction.othrDtls?.c2C?.purp}
			    BTOC -> {transaction.othrDtls?.b2C?.purp}
			    else -> null
		    }?.also { ComponentBuilders.addItem(R.string.brarelin_payment_purpose, it, dst) }
	    }
    }
}
