/*
 * Converts a TopUpProductsRoute to and from a structure with one element, params, which is read
 * and written through ProductsParamsSerializer. deserialize reads element indices until the
 * decoder reports the end, then builds the route. serialize writes the single element every time.
 */
package navigation7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.navigation14.f1_2
import ru.telvoro.pririnix.presentation.navigation.TopUpProducts

object TopUpProductsSerializer : GeneratedSerializer<TopUpProductsRoute> {
    
    override val descriptor: SerialDescriptor =
        f1_2("ru.telvoro.pririnix.presentation.navigation.Route.TopUpProducts", this, 1).apply {
            j("params", false)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductsParamsSerializer)
    
    override fun deserialize(decoder: Decoder): TopUpProductsRoute {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var params: ProductsParams2? = null
        var loop = true
        // bit set once the "params" element has been decoded
        var seenFields = 0
        while (loop) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain; any index other than 0 throws.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw SerializationException("An unknown field for index $index")
                }
                // previousValue lets a repeated params entry be decoded against the value already
                // read.
                params = compositeDecoder.decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ProductsParamsSerializer,
                                previousValue = params
                            ) as ProductsParams2?
                seenFields = 1
            } else {
                loop = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // seenFields is 1 when params was read and 0 otherwise. The constructor gets it together
        // with params, which stays null if the element never appeared.
        return TopUpProductsRoute(seenFields, params)
    }
    
    override fun serialize(encoder: Encoder, value: TopUpProductsRoute) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // params is always written at index 0, whatever its value.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ProductsParamsSerializer, value.params)
        compositeEncoder.endStructure(descriptor)
    }
}
