/*
 * Implements kotlinx.serialization's BinaryFormat over byte arrays, with the shared DEFAULT
 * instance in the companion. Decoding wraps the bytes in a reader and runs a stream decoder driven
 * by the target descriptor. Encoding writes through an event bridge into a byte output, then
 * copies out only the written part.
 */
package protobuf

import app.bridge6.EventBridge
import bytes.ByteArrayInput
import codec.ByteArrayOutput
import proto.wire.ProtoDecoderBase
import proto.wire.StreamDecoder
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.e_2
import reader.ByteStreamReader

public class BinarySerializationFormat : BinaryFormat {

    public override val serializersModule: SerializersModule = e_2.a

    public companion object Default {
        public val DEFAULT: BinarySerializationFormat = BinarySerializationFormat()
    }

    public override fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T {
        // The reader is bounded by bytes.size, so the whole array is the input.
        val reader = ByteArrayInput(bytes, bytes.size)
        val input = ByteStreamReader(reader)
        val decoder = StreamDecoder(this, input, deserializer.descriptor)
        // null means there is no previous value to merge into.
        return decoder.decodeSerializableValue(deserializer, null)
    }

    public override fun <T> encodeToByteArray(serializer: SerializationStrategy<T>, value: T): ByteArray {
        val output = ByteArrayOutput()
        val bridge = EventBridge(output)
        val decoderBase = ProtoDecoderBase(this, bridge, serializer.descriptor)
        decoderBase.encodeSerializableValue(serializer, value)
        // The new array is sized to output.position, so buffer space past the written end is left
        // out.
        val bufEnd = output.position
        val result = ByteArray(bufEnd)
        output.buffer.copyInto(result, destinationOffset = 0, endIndex = bufEnd)
        return result
    }
}
