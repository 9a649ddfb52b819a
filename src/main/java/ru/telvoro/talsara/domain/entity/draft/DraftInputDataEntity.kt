/*
 * Declares the nested data shape for a draft's input, which kotlinx.serialization converts to and
 * from JSON, with no logic of its own. Every top-level section is nullable and defaults to null,
 * so a draft that has only some sections filled still decodes. The nested classes hold the chosen
 * product, the tracking tags, the delivery details and the cross-sell offers.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DraftInputDataEntity(
	val draftId: String? = null,
	val exitReason: String? = null,
	val product: Product? = null,
	val utm: Utm? = null,
	val delivery: Delivery? = null,
	val person: DraftPersonEntity? = null,
	val passport: DraftPassportEntity? = null,
	val addresses: List<DraftAddressEntity>? = null,
	val permission: DraftPermissionEntity? = null,
	@SerialName("xsellProducts")
	val xSellProducts: List<XSellProduct>? = null,
	val other: DraftOtherEntity? = null,
	val fillingMethod: String? = null,
) {
	/**
	 * Decoding fails if gpc, lpc or currency is missing, because they have no defaults.
	 */
	@Serializable
	data class Product(
		val gpc: String,
		val lpc: String,
		val currency: String,
		val paymentSystem: String? = null,
		val isDigital: String? = null,
	)

	@Serializable
	data class Utm(
		val source: String? = null,
		val medium: String? = null,
		val content: String? = null,
		val term: String? = null,
		val campaign: String? = null,
	)

	/**
	 * Only deliveryProcess is required; the JSON key paperlessFlow fills isPaperlessFlow.
	 */
	@Serializable
	data class Delivery(
		val deliveryProcess: String,
		@SerialName("paperlessFlow")
		val isPaperlessFlow: Boolean? = null,
		val branch: String? = null,
		val deliveryRequestId: String? = null,
		val address: Address? = null,
		val comment: String? = null,
		val clientCity: String? = null,
		val deliveryDate: String? = null,
		val deliveryTime: String? = null,
	) {
		/**
		 * fullAddress is the only required field, and the JSON key postcode fills postCode.
		 */
		@Serializable
		data class Address(
			val fiasId: String? = null,
			val fiasCode: String? = null,
			val kladrCode: String? = null,
			val geoLatitude: String? = null,
			val geoLongitude: String? = null,
			@SerialName("postcode")
			val postCode: String? = null,
			val country: String? = null,
			val region: String? = null,
			val city: String? = null,
			val settlement: String? = null,
			val street: String? = null,
			val house: String? = null,
			val block: String? = null,
			val apartment: String? = null,
			val fullAddress: String,
		)
	}

	/**
	 * creditCardAttribute has no default, so by default its key must be present even when its
	 * value is null.
	 */
	@Serializable
	data class XSellProduct(
		val type: String,
		val name: String,
		val creditCardAttribute: CreditCardAttribute?,
	) {
		/**
		 * All four fields are required whenever this object is present.
		 */
		@Serializable
		data class CreditCardAttribute(
			val lpc: String,
			val gpc: String,
			val paymentSystem: String,
			val currency: String,
		)
	}
}
