/*
 * Holds a provider-type id and string request parameters, built by create from paging, an optional
 * region and optional search text.
 */
package ru.telvoro.paymentproviders.domain.entity

data class PaymentOnlineProviderRequestEntity(
    val typeId: String,
    val data: Map<String, String>
) {
    companion object {
        private const val KEY_PAGE = "page"
        private const val KEY_SIZE = "size"
        private const val KEY_INCLUDE_REGION = "includeRegion"
        private const val KEY_REGION_ID = "regionId"
        private const val KEY_QUERY = "query"

        fun create(
            typeId: String,
            page: Int,
            size: Int,
            region: Int = 0,
            query: String? = null
        ): PaymentOnlineProviderRequestEntity {
            val data = buildMap<String, String> {
                put(KEY_PAGE, page.toString())
                put(KEY_SIZE, size.toString())
                // includeRegion is always sent as "true".
                put(KEY_INCLUDE_REGION, true.toString())

                // Region 0, the default, omits regionId, leaving only page, size and
                // includeRegion.
                if (region != 0) {
                    put(KEY_REGION_ID, region.toString())
                }

                // Null and empty queries both omit the query key.
                if (!query.isNullOrEmpty()) {
                    put(KEY_QUERY, query)
                }
            }

            return PaymentOnlineProviderRequestEntity(typeId, data)
        }
    }
}
