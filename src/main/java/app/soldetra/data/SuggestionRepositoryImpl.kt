package app.soldetra.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.api.RestApiWrapper
import app.dto.mappers.PlaceholderResolver
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.SuggestionEntity
import ru.telvoro.soldetra.domain.entity.SuggestionRequestEntity
import ru.telvoro.soldetra.domain.repository.SuggestionRepository

/**
 * @param api Сетевая обертка.
 * @param mapper Маппер для создания сущностей в зависимости от настроек ячейки.
 */
internal class SuggestionRepositoryImpl(
    private val api: RestApiWrapper,
    private val mapper: PlaceholderResolver,
) : SuggestionRepository {

    /**
     * @param flowId Ключ флоу.
     * @param input Искомое значение.
     * @param cellPattern Описание ячейки, поддерживает [PlaceholderResolver].
     *
     * Возможные паттерны ответа от сервера (пути указаны для [PlaceholderResolver]):
     *
     * 1. [JsonPrimitive] или [JsonNull] -> "".
     *
     *  В этом случае при условии, что это основной паттерн,
     *  возвращается только поле, которое пришло с сервера.
     *
     *  Путь, по которому сам элемент лежит в паттерне /.
     *
     * 2. [JsonArray] глобальных элементов -> "[]".
     *
     *  В этом случае паттерном для каждого элемента будет
     *  является основной + элемента массива.
     *
     * 3. [JsonArray] внутренних элементов -> "path/[]".
     *
     *  Заранее использованный паттерн на уровне JSON
     *  подразумевает, что каждый возвращенный элемент
     *  на основе кунка всегда имеет один паттерн.
     *
     *  В этом случае паттерном для каждого элемента будет
     *  является основной + элемент массива.
     *
     * 4. [JsonObject] глобальных элементов -> "/key [] /key".
     *
     *  Аналогично массиву без путей,
     *  где каждое значение поля рассматривается как самостоятельный элемент.
     *
     * 5. [JsonObject] внутренних элементов -> "/path [] /key".
     *
     * Аналогично обычному массиву.
     */
    override suspend fun getSuggestions(
        flowId: String,
        input: String,
        cellPattern: CellEntity.InputSuggestions.CellPattern,
    ): List<SuggestionEntity> {
        val content = api.restApi.suggest(flowId, body = SuggestionRequestEntity(input))
        // An array response gives one suggestion per item, each item being its own base. Items the
        // mapper returns null for are dropped, so the result can be shorter than the array and the
        // passed indices can skip.
        when (content) {
            is JsonArray -> return content.mapIndexedNotNull { index, item ->
                mapper.toSuggestion(
                    baseJson = item, // Для каждого будет свой.
                    element = item,
                    index = index,
                    pattern = cellPattern,
                )
            }

            is JsonObject -> {
                // Title and description are joined with a space so placeholders in both are
                // scanned in one pass. Null parts are skipped; if both are null the string is
                // empty and no path is found.
                val cellPatternPlaceholders = listOfNotNull(
                    cellPattern.title,
                    cellPattern.description,
                ).joinToString(" ")
                // Only the first placeholder whose path has an array segment after at least one
                // key is used, cut before that segment. Segments [a, b, X, c] with X matching
                // WHOLE_PLACEHOLDER_PATTERN give "a/b". An array at the root (index 0) or no array
                // (-1) gives null.
                val typicalValuePath = PlaceholderResolver.PLACEHOLDER_PATTERN
                    .findAll(input = cellPatternPlaceholders)
                    .mapNotNull {
                        // Empty segments from leading or doubled slashes are dropped, so "/a//b"
                        // splits to [a, b].
                        val testPath = it.groupValues[1]
                            .split("/")
                            .filter { value -> value.isNotEmpty() }
                        val placeholderArrayIndex = testPath
                            .indexOfFirst { value ->
                                PlaceholderResolver
                                    .WHOLE_PLACEHOLDER_PATTERN
                                    .matches(value)
                            }
                        // Нас интересуют только массивы в глобальных значениях
                        if (placeholderArrayIndex > 0) testPath.take(placeholderArrayIndex)
                        else null
                    }
                    .firstOrNull()
                    ?.joinToString(separator = "/")

                if (typicalValuePath != null) {
                    val result = PlaceholderResolver.resolvePath(typicalValuePath, content)
                    // If the path resolves to an array, its items become the elements while the
                    // whole object stays the base for every item. Any other result falls through
                    // to a single suggestion.
                    if (result is JsonArray) return result.mapIndexedNotNull { index, item ->
                        mapper.toSuggestion(
                            baseJson = content, // Для всех будет один.
                            element = item,
                            index = index,
                            pattern = cellPattern,
                        )
                    }
                }
                // A single suggestion built from the whole object at index 0, or an empty list
                // when the mapper returns null.
                return listOfNotNull(
                    mapper.toSuggestion(
                        baseJson = content,
                        element = content,
                        index = 0,
                        pattern = cellPattern,
                    )
                )
            }

            else -> return listOfNotNull(
                mapper.toSuggestion(
                    baseJson = content,
                    element = content,
                    index = 0,
                    pattern = cellPattern,
                )
            )
        }
    }
}
