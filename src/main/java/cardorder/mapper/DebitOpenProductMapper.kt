/*
 * Turns the server's debit product description into the domain entity used when opening a product.
 * Each image and icon path is converted to an absolute URL built on the API base from urlProvider.
 * Nested lists are mapped element by element, while tariff and colors stay null when absent.
 */
package cardorder.mapper

import app.util.CommonUtils2

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.ApiUrlProvider
import ru.telvoro.cardorder.data.network.dto.DebitOpenProductDTO
import ru.telvoro.core.mapper.CoreMapper

class DebitOpenProductMapper(val urlProvider: ApiUrlProvider):CoreMapper<DebitOpenProductDTO, DebitOpenProductEntity> {
    /**
     * Joins the API base address from urlProvider with the given path through CommonUtils2.concat,
     * reading the base again on every call.
     */
    fun toAbsoluteUrl(url: String) = CommonUtils2.concat(urlProvider.getApiUrl(), url)
    override fun map(from: DebitOpenProductDTO): DebitOpenProductEntity {
        return toEntity(from)
    }
    fun toEntity(from: DebitOpenProductDTO):DebitOpenProductEntity{

        // Every list keeps its original order. Detailed features reuse the Advantage type, and
        // their icons go through toAbsoluteUrl, like the advantages' icons and both product
        // images.
        return DebitOpenProductEntity(
                advantages = from.advantages.map { advantage->
                    DebitOpenProductEntity.Advantage(
                            description = advantage.description,
                            iconImg = toAbsoluteUrl(advantage.iconImg)
                    )
                },
                currencies = from.currency.map { currency ->
                    DebitOpenProductEntity.Currency(
                        ccy = currency.ccy
                    )
                },
                detailedFeatures = from.detailedFeatures.map { advantage->
                    DebitOpenProductEntity.Advantage(
                            description = advantage.description,
                            iconImg = toAbsoluteUrl(advantage.iconImg)
                    )
                },
                features = from.features.map { feature->
                    DebitOpenProductEntity.Feature(
                        description = feature.description,
                        value = feature.value
                    )
                },
                gpc = from.gpc,
                lpc = from.lpc,
                name = from.name,
                paymentSystems = from.paymentSystem.map { paymentSystem ->
                    DebitOpenProductEntity.PaymentSystem(
                        name = paymentSystem.name
                    )
                },
                productImg = toAbsoluteUrl(from.productImg),
                productImgDetailed = toAbsoluteUrl(from.productImgDetailed),
                tariff = from.tariff?.let {
                    // Only the tariff icon is made absolute; the tariff url is passed through
                    // unchanged.
                    DebitOpenProductEntity.Tariff(
                        tariffUrl = it.url,
                        iconUrl = toAbsoluteUrl(it.iconImg),
                        description = it.description
                    )
                },
                colors = from.colors?.let {
                    // The DTO's iconColorBg maps to bgColorName, and iconColor maps to
                    // iconColorName.
                    DebitOpenProductEntity.Colors(
                        bgColorName = it.iconColorBg,
                        iconColorName = it.iconColor
                    )
                },
                originSystem = from.originSystem
        )
    }

}
