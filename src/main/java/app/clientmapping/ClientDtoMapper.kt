/*
 * Converts a network ClientDto into a domain Client one field at a time. toClient is the typed
 * entry point, and map is the untyped CoreMapper entry point that casts its argument and delegates
 * to toClient. Three fields are more than copies. The birth date string is parsed into a local
 * date, the phone string goes through PhoneNumber.parseOrNull, and the segment is looked up with
 * Client.Segment.byId.
 */
package app.clientmapping

import app.capture.toLocalDate
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.Client
import ru.telvoro.sso.data.network.dto.ClientDto

/**
 * Missing text fields become empty strings, while nullable ones such as patronymic, birthPlace and
 * passportDate pass through as null.
 */
class ClientDtoMapper : CoreMapper<Any?, Any?> {

    fun toClient(from: ClientDto): Client {
        return Client(
            address = from.address ?: "",
            actualAddress = from.actualAddress ?: "",
            branchId = from.branchId,
            categoryId = from.categoryId,
            firstName = from.firstName ?: "",
            lastName = from.lastName ?: "",
            middleName = from.patronymic,
            fullName = from.fullName ?: "",
            birthDate = from.birthDate?.let {
                try {
                    // A new formatter is built on each call with the fixed pattern yyyy-MM-dd, so
                    // text such as "1990-05-17" becomes that local date.
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.let { date -> date.toLocalDate() }
                } catch (_: Exception) {
                    // Text that SimpleDateFormat cannot parse throws here, and the catch turns it
                    // into a null birth date, so a bad date never fails the whole mapping.
                    null
                }
            },
            birthPlace = from.birthPlace,
            email = from.email ?: "",
            mobilePhone = from.mobilePhone?.let { PhoneNumber.parseOrNull(it) },
            passportNumber = from.passportNumber ?: "",
            passportIssuer = from.passportIssuer ?: "",
            passportIssuerCode = from.passportIssuerCode ?: "",
            passportDate = from.passportDate,
            isResident = from.resident,
            isCompliance = from.compliance,
            regionId = from.regionId,
            isEmployee = from.employee,
            segment = Client.Segment.byId(from.segmentId),
            inn = from.inn,
            gender = from.gender
        )
    }

    override fun map(input: Any?): Client {
        // A null input, or any object that is not a ClientDto, fails this cast with an exception
        // before toClient runs.
        return toClient(input as ClientDto)
    }
}
