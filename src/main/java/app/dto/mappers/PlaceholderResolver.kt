package app.dto.mappers

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.SuggestionEntity

/**
 * Вспомогательная утилита для разрешения плейсхолдеров `{{path}}` в строках.
 *
 * Паттерн `{{/path/to/field}}` — путь от корня JsonElement элемента.
 * Если узел не найден или не является примитивом — плейсхолдер заменяется пустой строкой.
 * Если после подстановки строка пуста — возвращается `null`.
 *
 * Примеры:
 *  - `"{{title}}"` → строка целиком
 *  - `"Цена: {{price}} ₽"` → встраивается в середину строки
 */
class PlaceholderResolver {

    companion object {
        /**
         * The non-greedy group makes "{{a}} {{b}}" two matches rather than one, and group 1 holds
         * the path between the braces.
         */
        val PLACEHOLDER_PATTERN = Regex("[{]{2}(.+?)[}]{2}")
        /**
         * Tests a single path segment such as "{i}", which marks where the element index goes.
         */
        val WHOLE_PLACEHOLDER_PATTERN = Regex("^[{].+[}]$")

        /**
         * Обходит [root] по пути [path] (сегменты, разделённые `/`).
         * Возвращает найденный [JsonElement] или `null`, если путь не найден.
         */
        fun resolvePath(path: String, root: JsonElement): JsonElement? {
            // Empty segments are dropped, so "/a//b/" walks a then b, and an empty path returns
            // root itself.
            val segments = path.split("/").filter { it.isNotEmpty() }
            var node: JsonElement? = root
            for (seg in segments) {
                // An array step needs a numeric segment within bounds. Anything else ends the walk
                // with null.
                node = when (val n = node) {
                    is JsonObject -> n[seg]
                    is JsonArray  -> seg.toIntOrNull()?.let { n.getOrNull(it) }
                    else          -> null
                } ?: return null
            }
            return node
        }
    }

    fun toSuggestion(
        root: JsonElement,
        value: JsonElement,
        index: Int,
        pattern: CellEntity.InputSuggestions.CellPattern,
    ): SuggestionEntity? {
        // A blank or unresolved title drops the whole suggestion. The description stays optional.
        val title = resolved(pattern.title, root, index) ?: return null
        val description = pattern.description?.let { resolved(it, root, index) }

        return SuggestionEntity(title, description, value)
    }

    fun resolved(text: String, root: JsonElement, index: Int): String? {
        var result = text
        for (match in PLACEHOLDER_PATTERN.findAll(text)) {
            val segments = match.groupValues[1].split("/").filter { it.isNotEmpty() }
            // Первый сегмент вида `{...}` заменяется индексом элемента
            var replaceIndex = true
            // Only the first brace segment becomes the index: "{{/items/{i}/name}}" with index 2
            // resolves "items/2/name".
            val path = segments.joinToString("/") { segment ->
                if (replaceIndex && WHOLE_PLACEHOLDER_PATTERN.matches(segment)) {
                    replaceIndex = false
                    index.toString()
                } else {
                    segment
                }
            }
            val node = resolvePath(path, root)
            val replacement = (node as? JsonPrimitive)?.let {
                // A non-string primitive with empty content counts as missing.
                if (!it.isString && it.content.isEmpty()) null else it.content
            } ?: ""
            result = result.replace(match.value, replacement)
        }
        // Surrounding spaces are trimmed, and a result that is blank after substitution becomes
        // null.
        val trimmed = result.trim()
        if (trimmed.isEmpty()) return null
        return trimmed
    }
}
