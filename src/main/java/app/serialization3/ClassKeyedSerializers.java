/*
 * Maps classes to serializers and answers Jackson's type-specific lookups by exact class only,
 * with no superclass or interface search. The reference, Java, collection, map and array lookups
 * share one helper that reads the type's o class. Only the enum lookup can fall back to a
 * serializer registered for Enum.class, and only when the requested class is an enum. The map is
 * created on first registration, and each lookup returns null before that.
 */
package app.serialization3;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

import app.classkeys.ClassKey;
import app.formatting.AmountFormatter;
import app.intents.ActionAdapterK;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassKeyedSerializers extends AmountFormatter implements Serializable {
   private static final long serialVersionUID = 1L;
   public HashMap classSerializers;
   /**
    * True once Enum.class itself has been registered.
    */
   public boolean hasEnumFallback;

   public ClassKeyedSerializers() {
      super(0);
   }

   @Override
   public final ActionAdapterK findForReferenceType(ReferenceType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForEnum(Class cls) {
      HashMap serializers = this.classSerializers;
      if (serializers == null) {
         return null;
      } else {
         ActionAdapterK found = (ActionAdapterK)serializers.get(new ClassKey(cls));
         ActionAdapterK result = found;
         // With no exact entry, an enum class uses the Enum.class serializer if one exists. For
         // example, an enum with no entry of its own gets the shared Enum serializer, while a
         // non-enum class still gets null.
         if (found == null) {
            result = found;
            if (this.hasEnumFallback) {
               result = found;
               if (cls.isEnum()) {
                  result = (ActionAdapterK)this.classSerializers.get(new ClassKey(Enum.class));
               }
            }
         }

         return result;
      }
   }

   @Override
   public final ActionAdapterK findForJavaType(JavaType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForCollectionLikeType(CollectionLikeType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForMapType(MapType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForArrayType(ArrayType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForClass(Class cls) {
      // Exact class match only. Unlike findForEnum, no Enum fallback applies here, even for enum
      // classes.
      HashMap serializers = this.classSerializers;
      if (serializers == null) {
         return null;
      } else {
         return (ActionAdapterK)serializers.get(new ClassKey(cls));
      }
   }

   @Override
   public final ActionAdapterK findForCollectionType(CollectionType type) {
      return this.findSerializer(type);
   }

   @Override
   public final ActionAdapterK findForMapLikeType(MapLikeType type) {
      return this.findSerializer(type);
   }

   /**
    * Looks up by the class in the type's o field alone, so different parameterizations of one
    * class share a serializer.
    */
   public final ActionAdapterK findSerializer(JavaType type) {
      HashMap serializers = this.classSerializers;
      if (serializers == null) {
         return null;
      } else {
         ActionAdapterK found = (ActionAdapterK)serializers.get(new ClassKey(type.o));
         return found;
      }
   }

   /**
    * Registering a class again replaces its serializer. Interfaces share the one map and are
    * matched only exactly, like any class.
    */
   public final void addSerializer(Class cls, ActionAdapterK serializer) {
      ClassKey key = new ClassKey(cls);
      if (this.classSerializers == null) {
         this.classSerializers = new HashMap();
      }

      this.classSerializers.put(key, serializer);
      if (cls == Enum.class) {
         this.hasEnumFallback = true;
      }
   }
}
