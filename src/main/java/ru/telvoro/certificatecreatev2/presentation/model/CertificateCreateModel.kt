/*
 * Defines the UI model of a certificate-creation form and chooses the order button's text.
 * CertificateCreateModel holds header data, delivery settings and an ordered list of fields. Each
 * field is a sealed FieldModel subtype exposing a shared modelId and position for a
 * DelegateAdapter. Products and list values are adapter items too, and fields can name a primary
 * field through primaryModelId and primaryModelAction.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import certificatecreate.StringIds
import androidx.annotation.DrawableRes
import java.time.LocalDate
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Delivery text needs both flags true; for example available=true with checked=false, or
 * checked=true with available=false, both give the plain order text.
 */
fun getOrderButtonTextId(deliveryModel: DeliveryModel): Int {
    return if (deliveryModel.isDeliveryFlowAvailable && deliveryModel.isDeliveryChecked) {
        StringIds.certificatecreatev2_order_delivery
    } else {
        StringIds.certificatecreatev2_order
    }
}

data class CertificateCreateModel (
    val id: Long,
    val categoryId: Int,
    val name: String,
    val deliveryModel: DeliveryModel,
    val fieldModels: List<FieldModel>,
    val duration: String,
    val autoGenerate: Boolean,
    val warning: String? = null
) {
    /**
     * Each subclass passes its own id and pos into modelId and position, so the two pairs always
     * hold the same values.
     */
    sealed class FieldModel (
        val modelId: Int,
        val position: Int
    ) : DelegateAdapter.ItemType {
        /**
         * toDate alone is nullable, unlike startDate, endDate and fromDate.
         */
        data class DateModel(
            val id: Int,
            val pos: Int,
            val name: String,
            val description: String,
            val isEnabled: Boolean,
            val isRangeEnabled: Boolean,
            val startDate: LocalDate,
            val endDate: LocalDate,
            val fromDate: LocalDate,
            val toDate: LocalDate?
        ) : FieldModel(id, pos)

        /**
         * Selection is stored per Product through isSelect, and each Product also carries its own
         * multiSelect flag beside the field's.
         */
        data class ProductModel(
            val id: Int,
            val pos: Int,
            val productTitle: String,
            val primaryModelId: Int?,
            val primaryModelAction: CertificateModelActionEnum,
            val multiSelect: Boolean,
            val isEnabled: Boolean,
            val isClickable: Boolean,
            val products: List<Product>
        ) : FieldModel(id, pos) {
            /**
             * Optional properties default to null, while isClosed defaults to false and
             * isDescriptionFirst to true.
             */
            data class Product(
                val id: String,
                val accountModelId: Int,
                val isSelect: Boolean,
                val isClosed: Boolean = false,
                val multiSelect: Boolean,
                val description: String,
                @DrawableRes val icon: Int,
                val statusIcon: StatusIcon? = null,
                val title: String,
                val fromDate: LocalDate?,
                val toDate: LocalDate? = null,
                val account: CertificateEntity.FieldEntity.AccountEntity.AccountValueEntity? = null,
                val isDescriptionFirst: Boolean = true,
                val typeId: CertificateTypeEnum? = null
            ) : DelegateAdapter.ItemType
        }

        data class ListModel(
            val id: Int,
            val pos: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: CertificateModelActionEnum,
            val isEnabled: Boolean,
            val value: List<Value>
        ) : FieldModel(id, pos)

        /**
         * Same properties as ListModel, but pos is declared last, so positional constructor calls
         * differ between the two.
         */
        data class ListModelWithLabel(
            val id: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: CertificateModelActionEnum,
            val isEnabled: Boolean,
            val value: List<Value>,
            val pos: Int
        ) : FieldModel(id, pos)

        /**
         * Holds the full values and a separate filteredValues list of the same Value type.
         */
        data class PickListBottomModel(
            val id: Int,
            val pos: Int,
            val subType: CertificateFieldSubTypeEnum,
            val primaryModelId: Int?,
            val primaryModelAction: CertificateModelActionEnum,
            val filteredValues: List<Value>,
            val isEnabled: Boolean,
            val values: List<Value>,
        ) : FieldModel(id, pos)

        /**
         * Pairs a drawable resource with one of the three StatusIconType kinds; Product refers to
         * it through its nullable statusIcon.
         */
        data class StatusIcon(@DrawableRes val statusIconId: Int, val type: StatusIconType)

        enum class StatusIconType { NEUTRAL, SUCCESS, ERROR }
    }

    /**
     * Option entry used by the list and pick-list fields; note is optional and defaults to null.
     */
    data class Value (
        val id: String,
        val listModelId: Int,
        val name: String,
        val isSelect: Boolean,
        val referenceIds: List<String>,
        val note: String? = null
    ) : DelegateAdapter.ItemType
}
