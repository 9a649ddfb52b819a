/*
 * Converts the domain card delivery parameters into the network DTO sent for a card order, copying
 * the account, delivery point, issue and card flags, and product. The subtype of the delivery
 * point decides the delivery type and which nested DTO is filled. The origin system is moved from
 * the top-level params into the product DTO.
 */
package cardorder.mapper

import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.cardorder.data.network.dto.AccountDto
import ru.telvoro.cardorder.data.network.dto.BranchDto
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.CustomDto
import ru.telvoro.cardorder.data.network.dto.DeliveryDto
import ru.telvoro.cardorder.data.network.dto.DeliveryType
import ru.telvoro.cardorder.data.network.dto.ProductDto
import ru.telvoro.core.mapper.CoreMapper

class CardDeliveryParamsMapper:CoreMapper<CardDeliveryParams, CardDeliveryParamsDto> {
    override fun map(from: CardDeliveryParams): CardDeliveryParamsDto {
        val paramsEntity= from as CardDeliveryParams
        val params= paramsEntity.let {
            CardDeliveryParamsDto(
                    account = it.account.let {
                        // A missing account stays null in the DTO rather than becoming an empty
                        // AccountDto, and only cba and name are carried over.
                        if(it!=null) AccountDto(it.cba,it.name)
                        else null
                    },
                    delivery = it.cardDeliveryPoint.let {
                        // Each delivery point subtype picks its own DeliveryType. Branch fills the
                        // branch DTO with the id converted to Int. PickUp fills custom with the
                        // address and a pickup point code taken from its id. CustomAddress becomes
                        // COURIER with only the address. A null point gives a null delivery.
                        when(it) {
                            null -> null
                            is CardDeliveryPoint.Branch -> DeliveryDto(
                                    type= DeliveryType.BRANCH,
                                    branch= BranchDto(
                                            it.city,
                                            it.id.toInt(),
                                            it.fullAddress
                                    )
                            )
                            is CardDeliveryPoint.PickUp-> DeliveryDto(
                                    type= DeliveryType.POINT_OF_ISSUE,
                                    custom = CustomDto(
                                            address = it.fullAddress,
                                            codePickupPoint =  it.id
                                    )
                            )
                            is CardDeliveryPoint.CustomAddress -> DeliveryDto(
                                    type= DeliveryType.COURIER,
                                    custom= CustomDto(
                                            it.fullAddress
                                    )
                            )
                        }
                    },
                    issueType = it.issueType,
                    isReissue = it.isReissue,
                    cardType = it.cardType,
                    product = it.product.let {
                        // originSystem comes from the outer params, not from the product, so the
                        // product DTO is built from both objects.
                        ProductDto(
                                ccy = it.ccy,
                                lpc = it.lpc,
                                gpc = it.gpc,
                                name = it.name,
                                paymentSystemId = it.paymentSystemId,
                                originSystem = paramsEntity.originSystem
                        )
                    }
            )
        }
        return params
    }
}
