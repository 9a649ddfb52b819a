/*
 * Decodes a JSON object whose keys name job types into a JobsCategoriesEntity holding a map from
 * job type to a list of job categories, and supports reading only. Each key is resolved through
 * JobTypeEntity.fromKey, and the shape of its value depends on the type: FINANCIAL_CUSHION holds
 * one category object, while SAVE_UP holds an object with a "categories" array. Calling serialize
 * always throws UnsupportedOperationException.
 */
package app.jobcategories.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import ru.telvoro.pririnix.domain.entity.JobCategoryEntity
import ru.telvoro.pririnix.domain.entity.JobTypeEntity
import ru.telvoro.pririnix.domain.entity.JobsCategoriesEntity

internal object JobsCategoriesSerializer : KSerializer<JobsCategoriesEntity> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("JobsCategoriesEntity") {}

    override fun deserialize(decoder: Decoder): JobsCategoriesEntity {

        // The cast requires a JSON decoder; any other decoder fails here with ClassCastException,
        // and the top-level element must be a JSON object.
        val jsonDecoder = decoder as JsonDecoder
        val jsonElement = jsonDecoder.decodeJsonElement().jsonObject

        // Unknown job types are skipped.
        val jobsList = jsonElement.entries.mapNotNull { entry ->
            val jobTypeString = entry.key
            val value = entry.value
            val jobTypeEntity = JobTypeEntity.fromKey(jobTypeString) ?: return@mapNotNull null

            jobTypeEntity to when (jobTypeEntity) {
                // A single category object is wrapped into a one-element list so both job types
                // share the same map value type.
                JobTypeEntity.FINANCIAL_CUSHION ->
                    jsonDecoder.json.decodeFromJsonElement(JobCategoryEntity.serializer(), value).let(::listOf)
                // A missing "categories" key yields an empty list, but a value that is not a JSON
                // object throws.
                JobTypeEntity.SAVE_UP ->
                    value.jsonObject["categories"]?.let {
                        jsonDecoder.json.decodeFromJsonElement(ListSerializer(JobCategoryEntity.serializer()), it)
                    }.orEmpty()
            }
        }.toMap()

        // If two keys resolve to the same job type, toMap keeps the later entry.
        return JobsCategoriesEntity(jobsList)
    }

    override fun serialize(encoder: Encoder, value: JobsCategoriesEntity) {
        throw UnsupportedOperationException()
    }
}
