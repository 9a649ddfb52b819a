/*
 * Holds the Compose state of a suggestions input cell: visible text, raw JSON value, the
 * suggestion list and an error message. fetchJob and cachedSuggestions are mutable fields left for
 * callers such as fetchDebounced, which writes the cache and the list. validate checks the model's
 * rules in order, reading each value either from a path inside rawValue or from the text, and
 * shows the first failing rule's message.
 */
package app.validation3

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.SuggestionEntity
import ru.telvoro.soldetra.domain.repository.SuggestionRepository
import ru.telvoro.soldetra.presentation.model.SuggestionModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel

class InputSuggestionsState(
    val initialModel: CellModel.InputSuggestions,
    val repository: SuggestionRepository,
    val coroutineScope: CoroutineScope,
    val validationRuleChecker: ValidationRules,
    val onSuggestionSelected: (cellId: String, suggestion: SuggestionModel) -> Unit
) {
    val textValue = mutableStateOf(initialModel.formattedValue ?: "")
    val suggestions = mutableStateOf(emptyList<SuggestionModel>())
    val rawValue = mutableStateOf(initialModel.value)
    val errorMessage = mutableStateOf<String?>(null)

    val cellPattern = CellEntity.InputSuggestions.CellPattern(
        description = this.initialModel.cellPattern.description,
        title = this.initialModel.cellPattern.title
    )

    var fetchJob: Job? = null
    var cachedSuggestions: List<SuggestionEntity> = emptyList()

    // Walks a "/"-separated path through objects and arrays and returns the primitive found there.
    fun resolveFieldPath(path: String, element: JsonElement): String? {
        // Empty segments are dropped, so "/a//b/" resolves like "a/b", and an empty path returns
        // the element itself.
        val segments = path.split("/").filter { it.isNotEmpty() }
        var current: JsonElement = element
        for (segment in segments) {
            current = when (current) {
                is JsonObject -> current[segment] ?: return null
                is JsonArray -> {
                    // Array steps need an integer index; a non-numeric or out-of-range segment
                    // yields null.
                    val index = segment.toIntOrNull() ?: return null
                    current.getOrNull(index) ?: return null
                }
                else -> return null
            }
        }
        // For {"a":[5]} the path "a/0" yields "5"; a JSON null or a non-primitive target yields
        // null.
        if (current is JsonNull) return null
        val primitive = current as? JsonPrimitive ?: return null
        // Strings are returned even when empty; only non-string primitives with empty content
        // become null.
        if (primitive.isString) return primitive.content
        val content = primitive.content
        return if (content.isNotEmpty()) content else null
    }

    fun setError(message: String?) { errorMessage.value = message }

    /**
     * Stops at the first failing rule; the error is cleared only when all pass, and an empty rule
     * list returns true.
     */
    fun validate(): Boolean {
        for (rule in initialModel.validationRules) {
            val path = rule.fieldPath
            val fieldValue: String? = if (path != null) {
                // When rawValue is null, path rules see a null value, as does empty text in the
                // branch below.
                rawValue.value?.let { raw -> resolveFieldPath(path, raw) }
            } else {
                textValue.value.takeIf { it.isNotEmpty() }
            }

            if (!validationRuleChecker.validate(rule.type, fieldValue, rule.value)) {
                setError(rule.errorMessage)
                return false
            }
        }
        setError(null)
        return true
    }
}
