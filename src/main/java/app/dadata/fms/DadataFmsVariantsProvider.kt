/*
 * Supplies dropdown suggestions of FMS units from the Dadata repository and tracks what each form
 * field picked. loadVariants gives every suggestion a new random id and remembers its unit under
 * that id. selectVariant resolves an id to a unit for a field and then drops all pending
 * suggestions. clear copies each field's selected unit into appliedFmsUnits. An id can only be
 * selected after the load that produced it and before any later selection.
 */
package app.dadata.fms

import app.eltavo.data.DadataRepositoryImpl
import java.util.UUID
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.passportupdatingv2.infrastructure.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel

class DadataFmsVariantsProvider(
    private val dadataRepository: DadataRepositoryImpl,
) : DadataVariantsProvider {

    /**
     * Pending suggestions keyed by generated id. They build up across loads until a selection
     * empties the map.
     */
    private val fmsUnitsVariants = mutableMapOf<String, Dadata.FmsUnit>()
    /**
     * Maps field id to the chosen variant id. Entries are overwritten when a field is selected
     * again.
     */
    private val selectedVariantsIds = mutableMapOf<String, String>()
    private val selectedFmsUnits = mutableMapOf<String, Dadata.FmsUnit>()
    /**
     * Filled only by clear, which copies from selectedFmsUnits.
     */
    private val appliedFmsUnits = mutableMapOf<String, Dadata.FmsUnit>()

    override suspend fun loadVariants(
        fieldId: String,
        query: String,
    ): List<DropdownEditorVariantModel> {
        // An empty query returns no suggestions without calling the API.
        if (query.isEmpty()) return emptyList()

        return dadataRepository.api.getFmsUnits(query)
            .mapNotNull { fmsUnit ->
                val code = fmsUnit.code ?: return@mapNotNull null
                // A unit without a code or a name is skipped and never stored, so it cannot be
                // selected.
                val name = fmsUnit.name ?: return@mapNotNull null
                // Ids are random on every load, so the same unit returned twice gets two different
                // ids.
                val id = UUID.randomUUID().toString()

                fmsUnitsVariants[id] = fmsUnit

                id to DropdownEditorVariantModel(
                    id = id,
                    value = code.toString(),
                    description = name,
                    isSelectable = true,
                )
            }.toMap()
            .values
            .toList()
    }

    override fun selectVariant(
        fieldId: String,
        id: String,
    ) {
        selectedVariantsIds[fieldId] = id
        // Throws IllegalStateException when the id is not pending, for example when it was already
        // consumed by an earlier selectVariant.
        selectedFmsUnits[fieldId] =
            fmsUnitsVariants[id] ?: error("Fms unit variant is not set")

        // After this, ids from any earlier load no longer resolve until loadVariants runs again.
        fmsUnitsVariants.clear()
    }

    override fun clear() {
        // Keeps the selected unit of every field that has a chosen variant
        if (selectedVariantsIds.isNotEmpty()) {
            // Each field in selectedVariantsIds must also have a unit in selectedFmsUnits, or an
            // IllegalArgumentException is thrown.
            selectedVariantsIds.keys.forEach { fieldId ->
                val fmsUnit = selectedFmsUnits[fieldId]
                    ?: throw IllegalArgumentException("No suggestions by field id found")
                appliedFmsUnits[fieldId] = fmsUnit
            }
        }
    }
}
