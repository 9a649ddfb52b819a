package app.templates.processors

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.template.TemplateApi
import ru.telvoro.valvorio.domain.processing.TemplateApiRegistry

class TemplateApiRegistryImpl : TemplateApiRegistry {

    // Filled from outside; maps an operation subtype to the factory of its API
    @JvmField
    val factories = LinkedHashMap<TransactionOperationSubtype, () -> TemplateApi>()

    /**
     * Returns null when the name maps to no subtype or no factory is registered. Each hit invokes
     * the factory again, and nothing is cached.
     */
    fun findApi(operationType: String): TemplateApi? {
        val subtype = TransactionOperationSubtype.getByName(operationType) ?: return null
        return factories[subtype]?.invoke()
    }
}
