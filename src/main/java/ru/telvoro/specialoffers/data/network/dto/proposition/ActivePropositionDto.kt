/*
 * Read-only shape of an active proposition from the network, with no serialization annotation of
 * its own; implementing classes hold the data. Non-null members are required and nullable ones may
 * be absent.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import ru.telvoro.specialoffers.data.network.dto.FeatureDto

interface ActivePropositionDto {
	val activeColor: Boolean?
	val body: String
	val campaignSubtype: String?
	val campaignType: String?
	val category: String
	val clientName: String?
	val commentary: String?
	val dateEnd: String
	val dateStart: String
	val displayedErid: String?
	val dsBadgeBackgroundColor: String?
	val dsBadgeTextColor: String?
	val dsThemeBackground: String
	val email: String
	val emailChanged: Boolean?
	val emailSend: Boolean?
	val employeeEmail: String
	val erid: String?
	val features: List<FeatureDto>?
	val firstExamination: String?
	val firstName: String
	val footer: String?
	val gpc: String?
	val head: String
	val header: String?
	val icon: String?
	val id: Int
	val imageLink: String
	val link: String?
	val lpc: String?
	val middleName: String?
	val offerType: String?
	val phone: String
	val phoneChanged: Boolean?
	val picture: String?
	val pictureLink: String
	val productCode: String?
	val productType: String?
	val promotionId: Int?
	val propositionId: Long
	val propositionLimit: String?
	val propositionLongId: String?
	val propositionRedirect: Int
	val propositionType: Int
	val redirect: Int?
	val responsibleEmployee: String?
	val shortDescription: String
	/**
	 * Non-null, unlike the other Boolean flags, so it must always be supplied.
	 */
	val skipOfferPage: Boolean
	val sortOrder: Int
	val stateDate: String?
	val stateId: String
	val subhead: String?
	val sync: Int?
	val templateName: String?
	val title: String
	val utpCode: String?
}
