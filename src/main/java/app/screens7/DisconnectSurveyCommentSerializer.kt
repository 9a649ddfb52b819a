/*
 * Converts DisconnectSurveyCommentRoute to and from a two-element structure: a string title at
 * index 0 and an int optionId at index 1. The descriptor is built once and names both elements.
 * serialize writes them in index order. deserialize accepts elements in whatever order the decoder
 * yields them, records which ones arrived, and passes the values with that presence mask to the
 * route's constructor, so both directions must agree on these indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screens7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.navigation14.f1_2
import app.navigation14.m0_2
import app.navigation14.s1_2

object DisconnectSurveyCommentSerializer : GeneratedSerializer<DisconnectSurveyCommentRoute> {
   override val descriptor: SerialDescriptor =
      f1_2("ru.telvoro.privilege.presentation.navigation.Route.DisconnectSurveyComment", this, 2).apply {
         j("title", false)
         j("optionId", false)
      }

   /**
    * Entries are in element-index order: the first belongs to title and the second to optionId.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(s1_2.a, m0_2.a)
   }

   override fun deserialize(decoder: Decoder): DisconnectSurveyCommentRoute {
      val descriptor: SerialDescriptor = this.descriptor
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

      // These defaults survive when a field is absent: obj stays null and num stays 0.
      var obj: String? = null
      var num = 0
      // Bit mask of the fields that were read
      var seen = 0
      var shouldContinue = true
      while (shouldContinue) {
         // Index -1 ends the loop, 0 and 1 are the two known elements, and any other index is
         // rejected with UnknownFieldException.
         val currentIndex: Int = compositeDecoder.Q(descriptor)
         if (currentIndex != -1) {
            if (currentIndex == 0) {
               obj = compositeDecoder.decodeStringElement(descriptor, 0)
               seen = seen or 1
            } else {
               if (currentIndex != 1) {
                  throw UnknownFieldException(currentIndex)
               }
               num = compositeDecoder.decodeIntElement(descriptor, 1)
               seen = seen or 2
            }
         } else {
            shouldContinue = false
         }
      }
      compositeDecoder.endStructure(descriptor)
      // For example, a payload carrying only title gives seen = 1, and one carrying both fields
      // gives seen = 3.
      return DisconnectSurveyCommentRoute(seen, obj, num)
   }

   override fun serialize(encoder: Encoder, wrapper: DisconnectSurveyCommentRoute) {
      val descriptor: SerialDescriptor = this.descriptor
      val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
      compositeEncoder.encodeStringElement(
         descriptor,
         0,
         wrapper.title
      )
      compositeEncoder.a0(1, wrapper.optionId, descriptor)
      compositeEncoder.endStructure(descriptor)
   }
}
