package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable(with = AccountCashbackAnalyticModelSerializer::class)
data class AccountCashbackAnalyticModel(val title: String, val link: String?, val cashback: List<CashbackAnalyticModel>):
    Element {

    companion object {
        // Serializers of the elements that need one, by element index; only the cashback list has
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CashbackAnalyticModel.serializer()) },
        )
    }
}
