/*
 * Implements Jackson's KeyDeserializers as a map from class to key deserializer, created on first
 * registration and matched by the exact class in a type's o field. Lookups return null until
 * something is registered, and registering a class again replaces its entry.
 */
package app.serialization3;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.KeyDeserializers;

import app.classkeys.ClassKey;
import app.intents.ActiveOffersHolder;

import java.io.Serializable;
import java.util.HashMap;

public final class SimpleKeyDeserializers implements KeyDeserializers, Serializable {
   private static final long serialVersionUID = 1L;
   public HashMap deserializers;

   @Override
   public final ActiveOffersHolder a(JavaType type) {
      HashMap map = this.deserializers;
      if (map == null) {
         return null;
      } else {
         ActiveOffersHolder found = (ActiveOffersHolder)map.get(new ClassKey(type.o));
         return found;
      }
   }

   public final void addDeserializer(Class cls, ActiveOffersHolder deserializer) {
      if (this.deserializers == null) {
         this.deserializers = new HashMap();
      }

      this.deserializers.put(new ClassKey(cls), deserializer);
   }
}
