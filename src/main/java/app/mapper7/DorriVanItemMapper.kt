/*
 * Converts a section DTO and its products into the domain entity, keeping the section title, order
 * and main flag and mapping each product in list order. A product gets a Details object only when
 * isDetailed is true and detailedInfo is present. Inside Details, the optional button and terms
 * are built only when present, while benefits and activate are copied field by field.
 */
package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.DorriVanItemDto
import ru.telvoro.talsara.domain.entity.DorriVanItemEntity
import ru.telvoro.talsara.domain.entity.DorriVanItemEntity.Product

internal class DorriVanItemMapper : CoreMapper<DorriVanItemDto, DorriVanItemEntity> {

    override fun map(from: DorriVanItemDto): DorriVanItemEntity {
        return with(from) {
            // A product with isDetailed true but a null detailedInfo gets null details, exactly
            // like a product with isDetailed false.
            DorriVanItemEntity(sectionTitle = section,
                                    order = order,
                                    isMain = isMain,
                                    products = products.map { product ->
                                        Product(name = product.name,
                                                order = product.order,
                                                text = product.text,
                                                background = product.background,
                                                picture = product.picture,
                                                details = if (product.isDetailed &&
                                                              product.detailedInfo != null) {
                                                    // with makes detailedInfo the receiver, so the
                                                    // unqualified picture, name, text, benefits, terms,
                                                    // activate and analytics below are read from
                                                    // detailedInfo, not from the product. The null check
                                                    // in the condition above is what lets it be used
                                                    // here as non-null.
                                                    with(product.detailedInfo) {
                                                        Product.Details(
                                                                button = product.button?.let {
                                                                    Product.Details.Button(text = it.text,
                                                                                          background = it.background)
                                                                },
                                                                picture = picture,
                                                                name = name,
                                                                text = text,
                                                                benefits = benefits.map { benefit ->
                                                                    Product.Details.Benefit(
                                                                            order = benefit.order,
                                                                            icon = Product.Details.Benefit.Icon(
                                                                                    logo = benefit.icon.logo,
                                                                                    color = benefit.icon.color,
                                                                                    logoColor = benefit.icon.logoColor
                                                                            ),
                                                                            title = benefit.title,
                                                                            subtitle = benefit.subtitle)
                                                                },
                                                                terms = terms?.let {
                                                                    // Terms stay null when detailedInfo has none; when
                                                                    // terms are present, their url and text are kept.
                                                                    Product.Details.Terms(
                                                                            url = it.url,
                                                                            text = it.text)
                                                                },
                                                                activate = Product.Details.Activate(
                                                                        isEnabled = activate.isEnabled,
                                                                        send = activate.send),
                                                                analytics = analytics)
                                                    }
                                                } else null)
                                    })
        }
    }
}
