/*
 * Converts a filled-in form field model into the entity sent for certificate creation. Each field
 * kind maps to its own entity shape. Selections become ids, and dates become yyyy-MM-dd strings.
 * Fields with no selection are sent with an empty id rather than left out.
 */
package app.certificate.mapper3

import app.capture.format
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.core.mapper.CoreMapper

class FieldEntityMapper: CoreMapper<CertificateCreateModel.FieldModel, CertificateCreateEntity.FieldEntity> {
    override fun map(from: CertificateCreateModel.FieldModel): CertificateCreateEntity.FieldEntity {
        // The when has no else branch, so it compiles only while its branches cover every
        // FieldModel subtype. A new subtype needs a branch here.
        fun toEntity(value: CertificateCreateModel.FieldModel): CertificateCreateEntity.FieldEntity {
            return when (value) {
                is CertificateCreateModel.FieldModel.ProductModel -> {
                    // Sends the ids of every selected product. If none is selected, it falls back
                    // to the first product: for products A and B, both unselected, it sends A's
                    // id. An empty product list makes first() throw NoSuchElementException.
                    val products = value.products
                        .filter {
                            it.isSelect
                        }
                        .ifEmpty {
                            listOf(value.products.first())
                        }
                    CertificateCreateEntity.FieldEntity.IdsEntity(
                        value.id,
                        value = products.map {
                            it.id.toString()
                        }
                    )
                }
                is CertificateCreateModel.FieldModel.ListModel -> {
                    // Only the first selected item is sent. If no item is selected, the value is
                    // an empty string.
                    CertificateCreateEntity.FieldEntity.CategoryEntity(
                        id = value.id,
                        value = value.value.firstOrNull {
                            it.isSelect
                        }?.id.orEmpty()
                    )
                }
                is CertificateCreateModel.FieldModel.ListModelWithLabel -> {
                    CertificateCreateEntity.FieldEntity.CategoryEntity(
                        id = value.id,
                        value = value.value.firstOrNull {
                            it.isSelect
                        }?.id.orEmpty()
                    )
                }
                is CertificateCreateModel.FieldModel.PickListBottomModel -> {
                    // The search is over filteredValues, not every value, so a selected item
                    // missing from that list is sent as an empty string.
                    CertificateCreateEntity.FieldEntity.CategoryEntity(
                        id = value.id,
                        value = value.filteredValues.firstOrNull {
                            it.isSelect
                        }?.id.orEmpty()
                    )
                }
                is CertificateCreateModel.FieldModel.DateModel -> {
                    // In range mode a missing toDate becomes an empty to string, while from is
                    // always formatted.
                    if (value.isRangeEnabled) {
                        CertificateCreateEntity.FieldEntity.DateRangeEntity(
                            id = value.id,
                            value = CertificateCreateEntity.FieldEntity.DateRangeEntity.ValueEntity(
                                from = value.fromDate.format("yyyy-MM-dd"),
                                to = value.toDate?.format("yyyy-MM-dd")
                                    .orEmpty()
                            )
                        )
                    } else {
                        // Single-date fields send only fromDate. Any toDate is dropped.
                        CertificateCreateEntity.FieldEntity.DateEntity(
                            id = value.id,
                            value = value.fromDate.format("yyyy-MM-dd"),
                        )
                    }
                }
            }
        }
        return toEntity(from)
    }
}
