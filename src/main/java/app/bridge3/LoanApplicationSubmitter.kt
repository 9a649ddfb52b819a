/*
 * Converts an accepted loan application into a personal-loan request and submits it through the
 * LDP component's application API. acceptApplication builds the passport, work places, client,
 * loan conditions and request in that order, parsing date strings to LocalDate and numbers to
 * BigDecimal. Any parse or requireNotNull failure throws before the final suspend submit sends
 * anything.
 */
package app.bridge3

import app.connection.StringUtils
import app.ldp.component.LdpComponentHolder
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.ldpapplicationfacade.domain.entity.AddressEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.ClientEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.PersonalLoanConditionEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.WorkPlaceEntity
import ru.telvoro.teldedex.LdpApplicationFacadeActions
import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity

class LoanApplicationSubmitter : LdpApplicationFacadeActions {
    override suspend fun acceptApplication(entity: AcceptLoanApplicationEntity) {
        // ISO_DATE_TIME needs a time part, so an issue date of 2021-03-04T00:00:00 parses to
        // 2021-03-04, while a bare 2021-03-04 throws DateTimeParseException. registrationDate uses
        // the same formatter, but startDate is parsed as a plain date.
        val f = DateTimeFormatter.ISO_DATE_TIME
        val clientName = entity.client.firstName
        val clientSurname = entity.client.secondName
        val phone = entity.client.phoneNumber
        val middleName = entity.client.patronymic
        
        // Формируем паспортные данные
        val passport = ClientEntity.PassportEntity(
            passportNumber = entity.client.passport.passportNumber,
            passportIssueDate = LocalDate.parse(entity.client.passport.passportIssueDate, f),
            departmentCode = entity.client.passport.departmentCode,
            department = entity.client.passport.department
        )

        // Маппинг мест работы
        val wp = entity.client.workPlaces?.map {
             // Each work place needs name and opfCode, and a null in either throws
             // IllegalArgumentException and aborts the whole submission. A null workPlaces list
             // becomes an empty list.
             WorkPlaceEntity(
                 type = it.type,
                 name = requireNotNull(it.name),
                 inn = it.inn,
                 opfCode = requireNotNull(it.opfCode),
                 industryId = it.industryId,
                 employeeNumberId = it.employeeNumberId,
                 startDate = it.startDate?.let{ s -> LocalDate.parse(s) },
                 monthlyIncome = it.monthlyIncome?.let { n -> BigDecimal.valueOf(n.toDouble()) } ?: BigDecimal.ZERO,
                 phoneNumber = it.phoneNumber,
                 positionId = it.positionId,
                 address = AddressEntity(fullAddress = it.fullAddress),
                 isBusinessOwner = it.isBusinessOwner,
                 registrationDate = it.registrationDate?.let{ s -> LocalDate.parse(s, f) },
                 ogrn = it.ogrn,
                 kpp = it.kpp
             )
        } ?: emptyList()

        val regAddress = AddressEntity(fullAddress = entity.client.registrationAddress)
        val spouseIncome = entity.client.spouseIncome?.let { BigDecimal(it) }
        
        // A digits-only string becomes its number, so "3" gives 3, "three" gives 0, and a missing
        // count stays null. A digit string too long for Int still throws NumberFormatException in
        // toInt.
        val childrenCount = entity.client.childrenCount?.let { 
            if (StringUtils.isDigitsOnly(it)) it.toInt() else 0 
        }

        // Two arguments are passed as bare nulls by position. isMarried is true only for the exact
        // text MARRIED, so any other case or spelling counts as unmarried.
        val client = ClientEntity(
            firstName = clientName,
            secondName = clientSurname,
            phoneNumber = phone,
            patronymic = middleName,
            null,
            passport = passport,
            workPlaces = wp,
            isMarried = entity.client.maritalStatus == "MARRIED",
            childrenCount = childrenCount,
            registrationAddress = regAddress,
            null,
            spouseIncome = spouseIncome,
            email = entity.client.email,
            branchCode = entity.client.branchCode
        )

        // A missing monthly payment throws IllegalArgumentException. A missing rate falls back to
        // zero, and a missing option pack or overall loan cost stays null.
        val pl = PersonalLoanConditionEntity(
            amount = BigDecimal(entity.conditions.amount),
            optionPack = entity.conditions.optionPack?.let { 
                PersonalLoanConditionEntity.OptionPackEntity(it.id, it.name) 
            },
            period = entity.conditions.period,
            monthlyPayment = BigDecimal.valueOf(requireNotNull(entity.conditions.monthlyPayment).toDouble()),
            rate = entity.conditions.rate?.let { BigDecimal.valueOf(it.toDouble()) } ?: BigDecimal.ZERO,
            isRefinance = entity.isRefinance,
            overallLoanCost = entity.overallLoanCost?.let {
                PersonalLoanConditionEntity.OverallLoanCostEntity(
                    minValue = BigDecimal.valueOf(it.minPercentValue),
                    maxValue = BigDecimal.valueOf(it.maxPercentValue)
                )
            }
        )

        // The request is always tagged as product type PL with the personal-loan conditions.
        // cinOfferId is filled from the entity's sasOfferId.
        val request = ApplicationRequestEntity(
            client = client,
            conditions = ApplicationRequestEntity.PersonalLoanCondition(pl),
            cinOfferId = entity.sasOfferId,
            assignRefuse = entity.assignRefuse,
            esiaRequestId = entity.esiaRequestId,
            ndflDocumentIds = entity.ndflDocumentIds,
            propositionId = entity.propositionId,
            productDetails = ApplicationRequestEntity.ProductDetailsEntity(ApplicationRequestEntity.ProductType.PL),
            salesData = ApplicationRequestEntity.SalesDataEntity(entity.applicationAnalyticsId)
        )

        // Отправляем заявку через API компонента
        return LdpComponentHolder.instance.component.ldpApplicationApi.submitApplication(request)
    }
}
