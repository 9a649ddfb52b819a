/*
 * Turns the two one-click credit-card application shapes, walk-in and preapproved, into one
 * ApplicationRequestEntity and passes it to createApplication on the LDP application facade. Both
 * submit methods take the same path: fetch the facade from LdpComponentHolder, build the client,
 * card, product and sales parts, then send. Required fields are checked with requireNotNull and
 * dates are parsed with LocalDate.parse while the request is built, so a missing or malformed
 * value throws before createApplication runs. Addresses are copied into the facade's AddressEntity
 * by the shared convertAddress extension.
 */
package app.bridge3

import java.math.BigDecimal
import java.time.LocalDate

import kotlin.collections.listOf

import app.ldp.component.LdpComponentHolder
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.AddressEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.CardConditionEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.ClientEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.WorkPlaceEntity
import ru.telvoro.rmobile.LdpApplicationFacadeActions
import strings.concat

/**
 * Holds no state; the facade API is looked up on each call, so it comes from the component held by
 * LdpComponentHolder.instance at that moment.
 */
object LdpApplicationFacadeAdapter : LdpApplicationFacadeActions {
    /**
     * The walk-in entity is flat, with employment data nested under incomeSource and product codes
     * read from entity.product without null checks. Patronymic, children count and email may be
     * null; the other client fields listed below are required.
     */
    override suspend fun submitWalkinApplication(entity: OneClickWalkinSubmissionApplicationEntity) {
        val api = LdpComponentHolder.instance.component.getLdpApplicationFacadeApi()
        // A null result from concat throws IllegalArgumentException here, and no request is sent.
        val passport = requireNotNull(concat(entity.passportSeries, entity.passportNumber))
        // LocalDate.parse needs ISO dates such as 1990-05-17, and any other format throws
        // DateTimeParseException. workPlaces is empty when incomeSource or its employer is null;
        // otherwise it is a one-element list in which employer name, opfCode and employerAddress
        // are required. The wage goes through toLong, so an estimatedIncome of 85000 becomes
        // BigDecimal 85000, and a missing income becomes BigDecimal.ZERO. own is true only when
        // employmentType exactly equals the fixed label.
        val request = ApplicationRequestEntity(
            client = ClientEntity(
                firstName = requireNotNull(entity.firstName),
                secondName = requireNotNull(entity.secondName),
                phoneNumber = requireNotNull(entity.contactPhone),
                middleName = entity.patronymic,
                birthDate = requireNotNull(entity.birthDate).let { LocalDate.parse(it) },
                passportInfo = ClientEntity.PassportEntity(
                    passport = passport,
                    issueDate = requireNotNull(entity.passportIssueDate).let { LocalDate.parse(it) },
                    divisionCode = requireNotNull(entity.passportIssuerCode),
                    issuer = requireNotNull(entity.passportIssuePlace)
                ),
                workPlaces = entity.incomeSource?.employer?.let { employer ->
                    listOf(
                        WorkPlaceEntity(
                            companyName = requireNotNull(employer.name),
                            inn = employer.inn,
                            opfCode = requireNotNull(employer.opfCode),
                            activityArea = entity.incomeSource?.employer?.activityArea,
                            companySize = entity.incomeSource?.employer?.companySize,
                            workTimeStart = entity.incomeSource?.employmentStartDate?.let { LocalDate.parse(it) },
                            wage = entity.incomeSource?.estimatedIncome?.let { BigDecimal(it.toLong()) } ?: BigDecimal.ZERO,
                            phoneNumber = entity.incomeSource?.workPhone,
                            position = entity.incomeSource?.employmentPosition,
                            address = requireNotNull(entity.incomeSource?.employerAddress).convertAddress(),
                            own = entity.incomeSource?.employmentType == "Собственное дело"
                        )
                    )
                } ?: emptyList(),
                factAddress = requireNotNull(entity.registrationAddress).convertAddress(),
                registrationAddress = requireNotNull(entity.actualAddress).convertAddress(),
                childCount = entity.childrenCount,
                email = entity.email,
            ),
            cardCondition = ApplicationRequestEntity.CardCondition(CardConditionEntity(
                insurance = entity.isInsurance,
                isVirtual = entity.isVirtual ?: false,
                deliveryInfo = entity.cardDeliveryInfo?.let {
                    // Built only when cardDeliveryInfo is non-null, otherwise deliveryInfo is
                    // null; isVirtual falls back to false and insurance passes through unchanged.
                    CardConditionEntity.DeliveryInfoEntity(
                        deliveryChannelCode = entity.cardDeliveryInfo?.deliveryChannelCode,
                        partnerName = entity.cardDeliveryInfo?.partnerName,
                        deliveryPointCode = entity.cardDeliveryInfo?.deliveryPointCode,
                        deliveryAddress = if (entity.cardDeliveryInfo?.deliveryPointCode == null) {
                            // With no delivery point code the address becomes mandatory and a null
                            // one throws; with a point code any supplied address is dropped.
                            requireNotNull(entity.cardDeliveryInfo?.deliveryAddress).convertAddress()
                        } else null,
                    )
                }
            ),),
            complexCredit = null,
            cessionDecline = entity.cessionDecline,
            conversionDecision = null,
            debtRefinancingDecision = null,
            partnerMarketingDecision = null,
            product = ApplicationRequestEntity.ProductDetailsEntity(
                type = ApplicationRequestEntity.ProductType.CC,
                code = entity.product.lpc,
                catalog = entity.product.gpc,
            ),
            salesData = ApplicationRequestEntity.SalesDataEntity(salesChannel = null),
        )
        // Reached only after every required field and date has passed; the request also carries
        // fixed values: product type CC, a null sales channel, and null complexCredit, conversion,
        // refinancing and partner-marketing decisions.
        api.createApplication(request)
    }

    /**
     * Reads everything from applicationForm, where employer details sit directly on the form
     * rather than under incomeSource. Insurance and product codes come from the optional
     * creditCard: without one, insurance is false and code and catalog are null.
     */
    override suspend fun submitPreapprovedApplication(entity: OneClickPreapprovedSubmissionApplicationEntity) {
        val api = LdpComponentHolder.instance.component.getLdpApplicationFacadeApi()
        // A null concat result stops the submission here, as in the walk-in path.
        val passport = requireNotNull(concat(entity.applicationForm.passportSeries, entity.applicationForm.passportNumber))
        // Client, date and workplace checks match the walk-in path; wage uses
        // applicationForm.income with the same toLong conversion and zero fallback.
        val request = ApplicationRequestEntity(
            client = ClientEntity(
                firstName = requireNotNull(entity.applicationForm.firstName),
                secondName = requireNotNull(entity.applicationForm.secondName),
                phoneNumber = requireNotNull(entity.applicationForm.contactPhone),
                middleName = entity.applicationForm.patronymic,
                birthDate = requireNotNull(entity.applicationForm.birthDate).let { LocalDate.parse(it) },
                passportInfo = ClientEntity.PassportEntity(
                    passport = passport,
                    issueDate = requireNotNull(entity.applicationForm.passportIssueDate).let { LocalDate.parse(it) },
                    divisionCode = requireNotNull(entity.applicationForm.passportIssuerCode),
                    issuer = requireNotNull(entity.applicationForm.passportIssuePlace)
                ),
                workPlaces = entity.applicationForm.employer?.let { employer ->
                    listOf(
                        WorkPlaceEntity(
                            companyName = requireNotNull(employer.name),
                            inn = employer.inn,
                            opfCode = requireNotNull(employer.opfCode),
                            activityArea = entity.applicationForm.activityArea,
                            companySize = entity.applicationForm.companySize,
                            workTimeStart = entity.applicationForm.employmentStartDate?.let { LocalDate.parse(it) },
                            wage = entity.applicationForm.income?.let { BigDecimal(it.toLong()) } ?: BigDecimal.ZERO,
                            phoneNumber = entity.applicationForm.workPhone,
                            position = entity.applicationForm.employmentPosition,
                            address = requireNotNull(entity.applicationForm.employerAddress).convertAddress(),
                            own = entity.applicationForm.employmentType == "Собственное дело",
                        )
                    )
                } ?: emptyList(),
                factAddress = requireNotNull(entity.applicationForm.registrationAddress).convertAddress(),
                registrationAddress = requireNotNull(entity.applicationForm.actualAddress).convertAddress(),
                childCount = entity.applicationForm.childrenCount,
                email = entity.applicationForm.email,
            ),
            cardCondition = ApplicationRequestEntity.CardCondition(CardConditionEntity(
                insurance = entity.applicationForm.creditCard?.insurance ?: false,
                isVirtual = entity.applicationForm.isVirtual ?: false,
                deliveryInfo = entity.applicationForm.cardDeliveryInfo?.let {
                    // deliveryAddress is optional here: it is converted when present and left null
                    // otherwise, whatever deliveryPointCode holds.
                    CardConditionEntity.DeliveryInfoEntity(
                        deliveryChannelCode = entity.applicationForm.cardDeliveryInfo?.deliveryChannelCode,
                        partnerName = entity.applicationForm.cardDeliveryInfo?.partnerName,
                        deliveryPointCode = entity.applicationForm.cardDeliveryInfo?.deliveryPointCode,
                        deliveryAddress = entity.applicationForm.cardDeliveryInfo?.deliveryAddress?.convertAddress(),
                    )
                }
            ),),
            complexCredit = null,
            cessionDecline = entity.applicationForm.cessionDecline,
            conversionDecision = null,
            debtRefinancingDecision = null,
            partnerMarketingDecision = null,
            product = ApplicationRequestEntity.ProductDetailsEntity(
                type = ApplicationRequestEntity.ProductType.CC,
                code = entity.applicationForm.creditCard?.lpc,
                catalog = entity.applicationForm.creditCard?.gpc,
            ),
            salesData = ApplicationRequestEntity.SalesDataEntity(salesChannel = null),
        )
        // Returns nothing, so a failure shows up only as an exception from building the request or
        // from createApplication.
        api.createApplication(request)
    }

    @JvmStatic
    fun ru.telvoro.businessmodel.creditcard.oneclick.types.AddressEntity.convertAddress() = AddressEntity(
        kladrId = this.kladrId,
        addressFiasCode = this.addressFiasCode,
        addressFiasId = this.addressFiasId,
        addressFiasLevel = this.addressFiasLevel,
        addressRegion = this.addressRegion,
        addressRegionType = this.addressRegionType,
        addressArea = this.addressArea,
        addressAreaType = this.addressAreaType,
        addressCity = this.addressCity,
        addressCityType = this.addressCityType,
        addressSettlement = this.addressSettlement,
        addressSettlementType = this.addressSettlementType,
        addressStreet = this.addressStreet,
        addressStreetType = this.addressStreetType,
        house = this.house,
        block = this.block,
        blockType = this.blockType,
        flat = this.flat,
        postalCode = this.addressPostalCode,
        value = this.value,
    )
}
