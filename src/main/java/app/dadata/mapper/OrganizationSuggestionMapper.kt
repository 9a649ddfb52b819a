/*
 * Converts a network organization suggestion into the business-model Organization. Only the
 * top-level value is read directly, and every other field comes from the optional data block.
 * Address conversion is delegated to the injected AddressSuggestionMapper, while the okveds,
 * state, authorities and licenses structures are rebuilt inline.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.dadata.Dadata.Address
import ru.telvoro.businessmodel.dadata.Dadata.Organization
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.OrganizationSuggestion

class OrganizationSuggestionMapper(
    private val addressMapper: AddressSuggestionMapper
) : CoreMapper<OrganizationSuggestion, Dadata.Organization> {

    /**
     * When data is null every field except value becomes null. Each nested field is also null when
     * its own parent object is missing.
     */
    override fun map(from: OrganizationSuggestion): Dadata.Organization {
        val suggestion = from

        // Absent lists stay null rather than becoming empty, and present lists are mapped element
        // by element in their original order.
        return Dadata.Organization(
            value = suggestion.value,
            inn = suggestion.data?.inn,
            kpp = suggestion.data?.kpp,
            opfCode = suggestion.data?.opf?.code,
            opfShort = suggestion.data?.opf?.short,
            address = suggestion.data?.addressSuggestion?.let { addressMapper.map(it) as Address },
            okved = suggestion.data?.okved,
            okveType = suggestion.data?.okveType,
            employeeCount = suggestion.data?.employeeCount,
            hid = suggestion.data?.hid,
            shortWithOpf = suggestion.data?.name?.shortWithOpf,
            ogrn = suggestion.data?.ogrn,
            ogrnRegistrationDate = suggestion.data?.ogrnRegistrationDate,
            okato = suggestion.data?.okato,
            okpo = suggestion.data?.okpo,
            okveds = suggestion.data?.okveds?.map { okved ->
                Organization.Okved(okved.main, okved.code, okved.name)
            },
            state = suggestion.data?.state?.let { state ->
                Organization.State(state.registrationDate, state.status?.let {
                    // Status is converted only when present, so a null status still yields a
                    // State, just with a null status.
                    Organization.State.StateStatus.getValue(it)
                })
            },
            authorities = suggestion.data?.authorities?.ftsRegistration?.let {
                // Authorities is created only when an FTS registration exists and wraps just that
                // registration.
                Organization.Authorities(
                    Organization.Authorities.FtsRegistration(
                        it.address, it.name, it.issueDate
                    )
                )
            },
            licenses = suggestion.data?.licenses?.map { license ->
                Organization.Licenses(
                    activities = license.activities,
                    issueAuthority = license.issueAuthority,
                    number = license.number,
                    issueDate = license.issueDate,
                    validTo = license.validTo
                )
            }
        )
    }
}
