/*
 * Turns a query into dropdown variants by fetching FMS units, and keeps each unit under a random
 * id until one is chosen. fetchVariants skips units that lack a code or name and adds the rest to
 * the pending map. setQuery looks the chosen id up in that map, stores the id and unit for the
 * field, then empties the map. So fetchVariants must run before setQuery, and the id must come
 * from a fetch made since the last setQuery.
 */
package app.dadata.variants

import app.order.repository.DadataAddressRepository
import java.util.UUID
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.talsara.presentation.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel

internal class DadataVariantsProviderImpl(
    private val dadataRepository: DadataAddressRepository
) : DadataVariantsProvider {

    private val variantsByQueryId = mutableMapOf<String, MutableMap<String, DropdownEditorVariantModel>>()
    private val selectedVariantsByQueryId = mutableMapOf<String, String>()
    private val selectedFmsByQueryId = mutableMapOf<String, Dadata.FmsUnit>()
    private val fmsVariantsByQueryId = mutableMapOf<String, Dadata.FmsUnit>()

    override suspend fun fetchVariants(fieldId: String, query: String): List<DropdownEditorVariantModel> {
        // An empty query returns no variants without calling the repository, and the pending map
        // is left as it is.
        if (query.isEmpty()) {
            return emptyList()
        }
        val units = dadataRepository.dataSource.fetchFmsUnits(query)
        val variantsByQueryId = mutableMapOf<String, DropdownEditorVariantModel>()
        units.forEach { unit ->
            if (unit.code != null && unit.name != null) {
                // A new UUID is drawn for each unit on each fetch, so the same unit gets a
                // different id every time.
                val variantId = UUID.randomUUID().toString()
                variantsByQueryId[variantId] = DropdownEditorVariantModel(
                    id = variantId,
                    title = unit.code.toString(),
                    details = unit.name,
                    isApiItem = true
                )
                // Pending units pile up across fetches and are cleared only by setQuery, so ids
                // from earlier fetches stay valid until then.
                fmsVariantsByQueryId[variantId] = unit
            }
        }
        return variantsByQueryId.values.toList()
    }

    override fun setQuery(fieldId: String, id: String) {
        selectedVariantsByQueryId[fieldId] = id
        // An id not in the pending map throws IllegalStateException, for example one returned
        // before the last setQuery.
        selectedFmsByQueryId[fieldId] = fmsVariantsByQueryId[id] ?: throw IllegalStateException("Fms unit variant is not set")
        // After clearing, a second setQuery with the same id throws until variants are fetched
        // again.
        fmsVariantsByQueryId.clear()
    }
}
