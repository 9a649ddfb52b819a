/*
 * Builds and refreshes FullFormEntity objects from a Dadata organization, a ClientManager and a
 * branch. createFullForm fills the person from client data and takes the addresses and
 * organization from the Dadata record. updateFullForm copies an existing form and keeps the stored
 * addresses when the organization INN is unchanged. Both set version "2" and call
 * buildOrganization, which throws IllegalArgumentException when required Dadata fields are absent.
 */
package app.mapping7

import app.capture.toLocalDate
import java.time.LocalDateTime
import java.util.Date
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.lanroria.domain.entity.BranchEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity

/**
Файл содержит функции, которые преобразуют данные из разных источников (например, из Dadata, ClientManager и т.д.)
в объекты FullFormEntity
 */

fun buildPersonAddresses(organization: Dadata.Organization): ArrayList<FullFormEntity.Person.Address> {
    // Produces one address per AddressTypeEnum entry, each holding the same organization address.
    // When organization.address is null, every address field is null, and only the CURRENT entry
    // gets isTheSame set to true.
    return FullFormEntity.Person.Address.AddressTypeEnum.entries
        .mapTo(arrayListOf()) {
            FullFormEntity.Person.Address(
                type = it,
                unrestrictedValue = organization.address?.unrestrictedValue,
                kladrId = organization.address?.kladrId,
                countryIsoCode = organization.address?.countryIsoCode,
                postalCode = organization.address?.postalCode,
                region = organization.address?.region,
                regionType = organization.address?.regionType,
                regionWithType = organization.address?.regionWithType,
                area = organization.address?.area,
                areaType = organization.address?.areaType,
                areaWithType = organization.address?.areaWithType,
                city = organization.address?.city,
                cityType = organization.address?.cityType,
                cityWithType = organization.address?.cityWithType,
                settlement = organization.address?.settlement,
                settlementType = organization.address?.settlementType,
                settlementWithType = organization.address?.settlementWithType,
                street = organization.address?.street,
                streetType = organization.address?.streetType,
                streetWithType = organization.address?.streetWithType,
                house = organization.address?.house,
                block = organization.address?.block,
                flat = organization.address?.flat,
                isTheSame = it == FullFormEntity.Person.Address.AddressTypeEnum.CURRENT
            )
        }
}

/**
 * requireNotNull throws IllegalArgumentException when shortWithOpf, inn or ogrn is missing.
 * employeesNumber and garsaRo are kept from oldOrganization, so they stay null when a
 * form is first created.
 */
fun buildOrganization(organization: Dadata.Organization, oldOrganization: FullFormEntity.Organization?) = FullFormEntity.Organization(
    shortWithOpf = requireNotNull(organization.shortWithOpf),
    inn = requireNotNull(organization.inn),
    ogrn = requireNotNull(organization.ogrn),
    ogrnRegistrationDate = organization.ogrnRegistrationDate,
    okato = organization.okato,
    okpo = organization.okpo,

    okveds = organization.okveds?.map {
        // Each okved must carry main, code and name, or requireNotNull throws. A null okveds list
        // stays null rather than becoming empty.
        FullFormEntity.Organization.Okved(
            requireNotNull(it.main),
            requireNotNull(it.code),
            requireNotNull(it.name)
        )
    },

    opfCode = organization.opfCode,

    stateRegistrationDate = organization.state?.registrationDate,
    ftsRegistrationAddress = organization.authorities?.ftsRegistration?.address,
    ftsRegistrationName = organization.authorities?.ftsRegistration?.name,
    ftsRegistrationDate = organization.authorities?.ftsRegistration?.issueDate,

    employeesNumber = oldOrganization?.employeesNumber,
    garsaRo = oldOrganization?.garsaRo,

    isLicenseAvailable = organization.licenses != null,

    licenses = organization.licenses?.map {
        // isLicenseAvailable is true for any non-null list, even an empty one. Only the first
        // activity is kept, and first() throws NoSuchElementException on an empty list. Date(Long)
        // reads issueDate and validTo as epoch milliseconds. A null validTo gives hasNoEndDate
        // true and endDate null.
        FullFormEntity.Organization.Licenses(
            activityKind = requireNotNull(it.activities).first(),
            issuingAuthority = requireNotNull(it.issueAuthority),
            number = requireNotNull(it.number),
            issueDate = Date(requireNotNull(it.issueDate).toLong()).toLocalDate(),
            hasNoEndDate = it.validTo == null,
            endDate = it.validTo?.let { validTo ->
                Date(validTo.toLong()).toLocalDate()
            }
        )
    }
)

/**
 * Refreshes an existing form for a newly chosen organization, branch and gender.
 * isActualOrganization is true when the client INN differs from the organization INN. The old
 * organization is passed to buildOrganization so that employeesNumber and garsaRo carry over.
 */
fun updateFullForm(
    clientManager: ClientManager,
    fullFormEntity: FullFormEntity,

    organizationByHid: Dadata.Organization,
    branch: BranchEntity,
    gender: FullFormEntity.Person.Gender?,
) = fullFormEntity.copy(
    version = "2",
    isActualOrganization = clientManager.clientInn != organizationByHid.inn,
    mainRegion = branch,
    person = fullFormEntity.person.copy(
        gender = gender,
        address = if (organizationByHid.inn == fullFormEntity.organization.inn) {
            // The INN matches the stored organization, so the person addresses already on the form
            // are kept.
            fullFormEntity.person.address
        } else {
            // A different organization replaces all addresses with ones built from its Dadata
            // address.
            buildPersonAddresses(organizationByHid)
        }
    ),
    organization = buildOrganization(
        organization = organizationByHid,
        oldOrganization = fullFormEntity.organization,
    ),
)

/**
 * Creates a new form from client data. checkNotNull throws IllegalStateException when the birth
 * date is missing. The passport number splits into a 4-character series and a 6-character number,
 * so "1234567890" gives "1234" and "567890", and substring throws on anything shorter than 10. The
 * issuer code gets a hyphen after its first three digits, so "123456" becomes "123-456".
 * passportDate must parse as an ISO LocalDateTime string. crm, dayOffset and isResident start as
 * null.
 */
fun createFullForm(
    clientManager: ClientManager,

    organizationByHid: Dadata.Organization,
    branch: BranchEntity,
    gender: FullFormEntity.Person.Gender?,
) = FullFormEntity(
    version = "2",
    isActualOrganization = clientManager.clientInn != organizationByHid.inn,
    mainRegion = branch,
    person = FullFormEntity.Person(
        lastName = clientManager.client.lastName,
        firstName = clientManager.client.firstName,
        middleName = clientManager.client.middleName,
        gender = gender,
        birthday = checkNotNull(clientManager.client.birthDate),
        birthPlace = clientManager.client.birthPlace,
        document = FullFormEntity.Person.Document(
            series = clientManager.client.passportNumber.substring(0, 4),
            number = clientManager.client.passportNumber.substring(4, 10),
            date = clientManager.client.passportDate.let(LocalDateTime::parse).toLocalDate(),
            issueCode = clientManager.client.passportIssuerCode.replaceFirst("""(\d{3})""".toRegex(), "$1-"),
            issuePlace = clientManager.client.passportIssuer
        ),
        address = buildPersonAddresses(organizationByHid),
        isResident = null
    ),
    organization = buildOrganization(
        organization = organizationByHid,
        oldOrganization = null,
    ),
    crm = null,
    dayOffset = null,
    mobilePhone = clientManager.getMobilePhone(),
    email = clientManager.email
)
