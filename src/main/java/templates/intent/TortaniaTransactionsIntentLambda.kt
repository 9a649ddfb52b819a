package templates.intent

import android.content.Intent
import app.templateres.TemplatesComponentHolder
import extensions.putExtraPair
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import androidx.lifecycle.viewmodel.CreationExtras

internal class TortaniaTransactionsIntentLambda(
    private val data: TortaniaTransactionsType,
    private val mode: Int
) : (Any?) -> Any? {
    // Mode 0 fills the screen intent, any other mode builds the view model
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                (p1 as Intent).putExtraPair("EXTRA_TORTANIA_TYPE" to data)
                Unit
            }
            else -> {
                // The argument's value is not used, but anything other than CreationExtras throws
                // ClassCastException.
                p1 as CreationExtras
                // This throws IllegalArgumentException if the component holder has not been set up
                // yet.
                requireNotNull(TemplatesComponentHolder.tortaniaTransactionsComponent).viewModel(data)
            }
        }
    }
}
