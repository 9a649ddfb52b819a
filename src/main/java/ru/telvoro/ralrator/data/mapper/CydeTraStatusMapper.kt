/*
 * Module-internal specialization of CoreMapper for the CydeTraStatusDto and
 * CreditCardInsuranceStatus pair, with no members of its own.
 */
package ru.telvoro.ralrator.data.mapper

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto
import ru.telvoro.core.mapper.CoreMapper

internal interface CydeTraStatusMapper :
    CoreMapper<CydeTraStatusDto, CreditCardInsuranceStatus> {
}
