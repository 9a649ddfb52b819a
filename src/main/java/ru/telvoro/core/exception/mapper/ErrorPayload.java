/*
 * Represents a deserialized error payload with a mandatory title and an optional subtitle and
 * params map. The constructor reads a presence mask, rejects any mask without bit 0 and sets each
 * absent optional field to null. lazySerializers holds child serializers indexed by field
 * position, and they are built only when first requested.
 */
package ru.telvoro.core.exception.mapper;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import ru.telvoro.brivilix3.presentation.operator.ui.ProviderDispatch;

@Serializable
public final class ErrorPayload {
   public final String subtitle;
   public final String title;
   public final Map params;
   // Child serializers created on demand; only the params field needs one.
   public static final Lazy[] lazySerializers;

   static final ErrorPayloadSerializerCompanion Companion = new ErrorPayloadSerializerCompanion();

   public ErrorPayload(int seenMask, String title, String subtitle, Map params) {
      // Only the title (bit 0) is required.
      if (1 != (seenMask & 1)) {
         SerializationHelper.throwMissingFieldException(seenMask, 1, RemoteErrorDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.title = title;
         // For seenMask 5 (bits 0 and 2), subtitle becomes null while params keeps the map that
         // was passed in.
         if ((seenMask & 2) == 0) {
            this.subtitle = null;
         } else {
            this.subtitle = subtitle;
         }

         if ((seenMask & 4) == 0) {
            this.params = null;
         } else {
            this.params = params;
         }

      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final Map getParams() {
      return this.params;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   static {
      // Slot 2 matches params, the third constructor argument. In PUBLICATION mode several threads
      // may run the initializer at once, but all of them see the first stored result.
      Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderDispatch(12))};
      lazySerializers = serializers;
   }

}
