/*
 * Single network facade for card delivery: the access check for delivery points, the points near a
 * coordinate, the subway list and card order submission. Its first three methods match
 * RmcpRestApi's signatures, and the last matches LdpRestApi's confirmOrderOtpV2, so an
 * implementation can route each call to one of them.
 */
package ru.telvoro.carddelivery.common.data.network.api

import carddelivery.model.AccessRequest
import carddelivery.model.CreditCardOrderRequest
import carddelivery.model.PointEntity2 as PointEntity
import carddelivery.model.SubwayEntity2 as SubwayEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    suspend fun checkAccessDeliveryPoints(body: AccessRequest)

    suspend fun getDeliveryPoints(latitude: Double, longitude: Double): List<PointEntity>

    suspend fun getSubwayList(): List<SubwayEntity>

    suspend fun submitCardOrder(body: CreditCardOrderRequest): OtpConfirmationResult<Unit>
}
