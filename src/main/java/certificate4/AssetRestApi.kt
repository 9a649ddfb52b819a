/*
 * Serves every RestApi call from bundled JSON asset files instead of the network. Each method
 * reads one fixed asset through StringUtils and decodes it with a shared lenient codec. Arguments
 * such as a category or document id do not change the file that is read, so each call returns the
 * same data. Marking a certificate as read does nothing, and the unread count is a fixed value.
 */
package certificate4

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.telvoro.brarivia.data.network.api.RestApi
import ru.telvoro.brarivia.data.network.dto.CertificateCategoryDto
import ru.telvoro.brarivia.data.network.dto.CertificateUnreadDto
import ru.telvoro.brarivia.data.network.dto.DeliveryDocumentsDto
import ru.telvoro.brarivia.data.network.dto.DeliveryListDto
import ru.telvoro.brarivia.data.network.dto.OrderedCertificateDto
import ru.telvoro.brarivia.domain.entity.CertificateEntity
import ru.telvoro.brarivia.domain.entity.PopularCertificateEntity
import app.connection.StringUtils

class AssetRestApi(private val context: Context) : RestApi {

    /**
     * ignoreUnknownKeys lets the asset JSON hold fields the DTOs do not declare without decoding
     * failing.
     */
    private val jsonCodec = Json { ignoreUnknownKeys = true }

    override suspend fun getCertificateCategory(): List<CertificateCategoryDto> =
        jsonCodec.decodeFromString(
            ListSerializer(CertificateCategoryDto.serializer()),
            StringUtils.readAssetFile(context, "certificatepicker_v2_category_list.json")
        )

    /**
     * categoryId is not used, so the whole certificate list in the asset is returned for any
     * category.
     */
    override suspend fun getCertificates(categoryId: Int): List<CertificateEntity> =
        jsonCodec.decodeFromString(
            ListSerializer(CertificateEntity.serializer()),
            StringUtils.readAssetFile(
                context,
                "certificatepicker_v2_cetificates_list.json"
            )
        )

    override suspend fun getOrderedCertificate(): List<OrderedCertificateDto> =
        jsonCodec.decodeFromString(
            ListSerializer(OrderedCertificateDto.serializer()),
            StringUtils.readAssetFile(context, "brarivia_certs_ordered_list.json")
        )

    /**
     * The same single certificate is decoded for any certDocumentId.
     */
    override suspend fun getOrderedCertificate(certDocumentId: Long): OrderedCertificateDto =
        jsonCodec.decodeFromString(
            OrderedCertificateDto.serializer(),
            StringUtils.readAssetFile(context, "certificateviewing_cert_by_id.json")
        )

    override suspend fun getPopularCertificates(): List<PopularCertificateEntity> =
        jsonCodec.decodeFromString(
            ListSerializer(PopularCertificateEntity.serializer()),
            StringUtils.readAssetFile(context, "brarivia_certs_popular_list.json")
        )

    /**
     * Invalid JSON in an asset makes decodeFromString throw, and the suspend caller receives that
     * exception.
     */
    override suspend fun getOrderedDelivery(): DeliveryListDto =
        jsonCodec.decodeFromString(
            DeliveryListDto.serializer(),
            StringUtils.readAssetFile(
                context,
                "brarivia_deliveries.json"
            )
        )

    override suspend fun getOrderedDeliveryDocuments(): DeliveryDocumentsDto =
        jsonCodec.decodeFromString(
            DeliveryDocumentsDto.serializer(),
            StringUtils.readAssetFile(
                context,
                "brarivia_deliveries_v2.json"
            )
        )

    override suspend fun notifyAboutRead(certDocumentId: Long) = Unit // Do nothing

    /**
     * The unread count is always 4, whatever the assets contain.
     */
    override suspend fun getUnreadCount(): CertificateUnreadDto = CertificateUnreadDto(4)
}
