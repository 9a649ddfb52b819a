/*
 * Produces the list title for an operation from its type code. Some types get a fixed localized
 * string, BTOC gets a formatted string, and the transfer and merchant types take a name from the
 * operation's details. Any missing value ends up as an empty string, so callers always receive
 * non-null text.
 */
package app.bravitro.history2

import app.brarelin.R
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsInformation21
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.BTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOB
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.CTOG
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.DCBU
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.DCRF
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.DCSE
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.GTOC
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.OOPN
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsType3Code1.OPTR
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TransactionTitleMapper(private val resourceManager: ResourceManager) {
	/**
	 * The when has no else branch, so as an expression over the type code it must cover every
	 * constant. Adding a constant to that type stops this from compiling until a branch is added
	 * here.
	 */
	fun getTitle(transaction: CBDCOperationsInformation21): String {
		return when (transaction.tp) {
			DCBU -> resourceManager.getString(R.string.brarelin_operation_type_dcbu)
			DCSE -> resourceManager.getString(R.string.brarelin_operation_type_dcse)
			// The merchant name is passed through as is, so a CTOB operation without merchant
			// details gets an empty title.
			CTOB -> transaction.othrDtls?.c2B?.mrchnt?.mrchntNm
			// orEmpty keeps the format call from receiving null. With no merchant name, the
			// template is filled with an empty string, so the title is never blank.
			BTOC -> resourceManager.getFormattedString(
				R.string.brarelin_operation_type_btoc,
				transaction.othrDtls?.c2B?.mrchnt?.mrchntNm.orEmpty()
			)
			// For a person-to-person transfer with no counterparty details, this is null and the
			// title falls back to an empty string.
			CTOC -> transaction.othrDtls?.c2C?.ctrPty?.pam
			DCRF -> resourceManager.getString(R.string.brarelin_operation_type_dcrf)
			OOPN -> resourceManager.getString(R.string.brarelin_operation_type_oopn)
			// CTOG, GTOC and OPTR each take the correspondent name from their details block, and a
			// missing block gives an empty title.
			CTOG -> transaction.othrDtls?.x2G?.crrspNm
			GTOC -> transaction.othrDtls?.g2X?.crrspNm
			OPTR -> transaction.othrDtls?.g2X?.crrspNm
		} ?: ""
	}
}
