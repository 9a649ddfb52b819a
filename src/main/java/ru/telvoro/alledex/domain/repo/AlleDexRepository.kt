/*
 * Suspending data contract. The three order sends each take their own DTO, slot fetching takes
 * device and operation ids, and certificate creation takes a domain entity. Every call returns an
 * untyped nullable result.
 */
package ru.telvoro.alledex.domain.repo

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto

interface AlleDexRepository {

    suspend fun sendStatementOrder(dto: DeliveryStatementOrderDto): Any?

    suspend fun sendCivilServantsOrder(dto: DeliveryCivilServantsOrderDto): Any?

    suspend fun fetchSlots(deviceId: String, operationId: String): Any?

    suspend fun createCertificate(entity: CertificateCreateEntity): Any?

    suspend fun sendCertificateOrder(dto: DeliveryCertificateOrderDto): Any?

}
