/*
 * Converts an AccrualDto into an AccrualModel field by field. Nested DTOs become their model
 * counterparts through the private toModel extensions below, and day-only date strings become Date
 * values. Absent nested objects and dates stay null, while a null article code, location or
 * identifier type name becomes an empty string.
 */
package ru.telvoro.businessmodel.accruals

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccrualDtoMapper {

    /**
     * Parses day-only strings in the device's default time zone, so each result is local midnight
     * of that day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Blank input, including whitespace-only text, yields null instead of reaching the parser; any
     * other text that does not match the pattern makes parse throw ParseException.
     */
    private fun toDate(date: String): Date? = if (date.isBlank()) null else dateFormat.parse(date)

    /**
     * Dates pass through toDate only when present, so a null date and a blank date both end up as
     * null in the model.
     */
    fun map(from: AccrualDto): AccrualModel = with(from) {
        AccrualModel(
            uin = uin,
            state = state.toModel(),
            dstBic = dstBic,
            dstCba = dstCba,
            fullAmount = fullAmount,
            discountAmount = discountAmount,
            articleCode = articleCode.orEmpty(),
            billDate = billDate?.let(::toDate),
            currency = currency.toModel(),
            discountDate = discountDate?.let(::toDate),
            identifier = identifier.toModel(),
            kbk = kbk,
            location = location.orEmpty(),
            locationCoordinates = locationCoordinates?.toModel(),
            note = note,
            payerStatus = payerStatus,
            type = type.toModel(),
            validUntil = validUntil?.let(::toDate),
            chargeSource = chargeSource,
            paymentHeader = paymentHeader,
            payeeName = payeeName,
            legalAct = legalAct,
            discountSize = discountSize,
            discountString = discountString,
            payerName = payerName,
            payerInn = payerInn,
            payerIdentifier = payerIdentifier?.toModel(),
            photoIds = photoIds,
            accrualHeader = accrualHeader,
            null,
            paymentInformationGuid = paymentInformationGuid,
            dstSvrcAccountNumber = dstSvrcAccountNumber,
            dstKpp = dstKpp,
            dstInn = dstInn,
            oktmo = oktmo,
            taxDocument = taxDocument?.toModel(),
            debtor = debtor?.toModel()
        )
    }

    /**
     * Only this mapper substitutes an empty string for a missing name; the other mappers copy
     * names unchanged.
     */
    private fun AccrualDto.AccrualIdentifierDto.AccrualIdentifierTypeDto.toModel() = AccrualIdentifierTypeModel(
        id = id,
        name = name.orEmpty()
    )

    private fun AccrualDto.AccrualIdentifierDto.toModel() = AccrualIdentifierModel(
        identifier = identifier,
        type = type.toModel()
    )

    private fun AccrualDto.AccrualTypeDto.toModel() = AccrualTypeModel(
        id = id,
        name = name
    )

    /**
     * The flat DTO name is wrapped in a CurrencyNameModel; the remaining fields copy across as
     * they are.
     */
    private fun AccrualDto.CurrencyDto.toModel() = CurrencyModel(
        id = id,
        symbol = symbol,
        name = CurrencyNameModel(
            name = name
        ),
        precision = precision,
        code = code,
        shortName = shortName,
        sort = sort
    )

    private fun AccrualDto.LocationCoordinatesDto.toModel() = LocationCoordinatesModel(
        latitude = latitude,
        longitude = longitude
    )

    private fun AccrualDto.TaxDocumentDto.toModel() = TaxDocumentModel(
        taxReason = taxReason,
        taxPeriod = taxPeriod,
        taxDocNum = taxDocNum,
        taxDocDate = taxDocDate
    )

    private fun AccrualDto.DebtorDto.toModel() = DebtorModel(
        name = name,
        inn = inn,
        kpp = kpp
    )

    /**
     * The DTO's identifierType field lands in the model's type field.
     */
    private fun AccrualDto.PayerIdentifierDto.toModel() = PayerIdentifierModel(
        type = identifierType,
        identifier = identifier
    )

    private fun AccrualDto.StatusDto.toModel() = AccrualStatusModel(
        id = id,
        name = name
    )

}
