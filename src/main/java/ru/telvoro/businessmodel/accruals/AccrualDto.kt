/*
 * Holds the kotlinx.serialization model of one accrual, with nested serializable classes for
 * currency, status, type, identifiers, coordinates, tax document and debtor. Each property is
 * encoded under its own name, and constructor parameters without defaults must be present in
 * decoded input.
 */
package ru.telvoro.businessmodel.accruals

import kotlinx.serialization.Serializable

/**
 * Amounts are kept as Double and dates as plain strings, so no parsing or range checking happens
 * in this class.
 */
@Serializable
data class AccrualDto(
	val billDate: String?,
	val currency: CurrencyDto,
	val discountAmount: Double?,
	val discountDate: String?,
	val dstBic: String,
	val dstCba: String,
	val fullAmount: Double,
	val identifier: AccrualIdentifierDto,
	val kbk: String,
	val note: String,
	val state: StatusDto,
	val type: AccrualTypeDto,
	val uin: String,
	val payerStatus: String,
	val validUntil: String?,
	val articleCode: String?,
	val chargeSource: String?,
	val paymentHeader: String = "",
	val payeeName: String = "",
	val legalAct: String? = null,
	val discountSize: String? = null,
	val discountString: String? = null,
	val location: String? = null,
	val locationCoordinates: LocationCoordinatesDto? = null,
	val payerName: String? = null,
	val payerInn: String? = null,
	val payerIdentifier: PayerIdentifierDto? = null,
	val photoIds: List<String> = emptyList(),
	val accrualHeader: String = "",
	val paymentInformationGuid: String? = null,
	val dstSvrcAccountNumber: String? = null,
	val dstKpp: String? = null,
	val dstInn: String? = null,
	val oktmo: String? = null,
	val taxDocument: TaxDocumentDto? = null,
	val debtor: DebtorDto? = null
) {
	@Serializable
	data class AccrualIdentifierDto(
		val identifier: String,
		val type: AccrualIdentifierTypeDto
	) {
		@Serializable
		data class AccrualIdentifierTypeDto(
			val id: String,
			val name: String?
		)
	}

	@Serializable
	data class AccrualTypeDto(
		val id: Int,
		val name: String
	)

	/**
	 * Every currency field has a default, so an empty object decodes to id "RUR", symbol "₽",
	 * precision 2 and code "810".
	 */
	@Serializable
	data class CurrencyDto(
		val id: String = "RUR",
		val symbol: String = "₽",
		val name: String = "",
		val precision: Int = 2,
		val code: String = "810",
		val shortName: String = "",
		val sort: Int = 0
	)

	@Serializable
	data class StatusDto(val id: Int, val name: String)

	@Serializable
	data class PayerIdentifierDto(
		val identifierType: String,
		val identifier: String
	)

	@Serializable
	data class LocationCoordinatesDto(
		val longitude: Double,
		val latitude: Double
	)

	/**
	 * All four tax fields are nullable but have no defaults, so each key must still appear in
	 * input even when its value is null.
	 */
	@Serializable
	data class TaxDocumentDto(
		val taxReason: String?,
		val taxPeriod: String?,
		val taxDocNum: String?,
		val taxDocDate: String?
	)

	@Serializable
	data class DebtorDto(
		val name: String,
		val inn: String?,
		val kpp: String?
	)
}
