package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import ru.telvoro.pelmenia.domain.entity.PelmeNiaPushParams

/**
 * The push body arrives as a JSON document packed into a string; it is unpacked here into
 * [PelmeNiaPushParams] and packed back into a string when encoding.
 */
object InternetCallPushParamsSerializer : KSerializer<PelmeNiaPushParams> {
    private val json = Json { ignoreUnknownKeys = true }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(InternetCallPushParamsSerializer::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PelmeNiaPushParams =
        json.decodeFromString(PelmeNiaPushParams.serializer(), decoder.decodeString())

    override fun serialize(encoder: Encoder, value: PelmeNiaPushParams) =
        encoder.encodeString(json.encodeToString(PelmeNiaPushParams.serializer(), value))
}
