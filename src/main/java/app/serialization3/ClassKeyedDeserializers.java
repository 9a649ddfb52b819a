/*
 * Keeps deserializers registered per class and looks them up for a Jackson JavaType, with every
 * container-specific lookup delegating to one resolver. Registration sorts classes into a
 * concrete-class map and an interface map, each created on first use. Registering Enum itself
 * turns on an enum fallback. Lookup tries the exact class, then the Enum fallback, then each
 * superclass, then the interfaces of the class and its superclasses, searched depth first. One
 * ClassKey is created per lookup, and its class, name and hash are overwritten before each probe.
 */
package app.serialization3;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;

import app.actions.ActionsConfig;
import app.classkeys.ClassKey;
import app.hashing.HashCombiner;
import app.intents.AccountCloseStateMachine;
import app.intents.AmountFormatter;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassKeyedDeserializers extends ActionsConfig implements Serializable {
   private static final long serialVersionUID = 3L;
   /**
    * Null until the first non-interface registration. Lookups treat null as having no entries.
    */
   public HashMap classDeserializers = null;
   /**
    * Holds interface registrations and is likewise null until the first one.
    */
   public HashMap interfaceDeserializers = null;
   /**
    * Set only when Enum.class itself is registered.
    */
   public boolean hasEnumFallback = false;

   public ClassKeyedDeserializers() {
      super(0);
   }

   @Override
   public final AmountFormatter findForCollectionLikeType(AccountCloseStateMachine config, CollectionLikeType type, HashCombiner description) {
      // Collection-like, array, map and collection types are all resolved the same way as any
      // other type, by the class in o.
      return this.findForType(config, type, description);
   }

   @Override
   public final AmountFormatter findForArrayType(AccountCloseStateMachine config, ArrayType type, HashCombiner description) {
      return this.findForType(config, type, description);
   }

   @Override
   public final AmountFormatter findForMapType(AccountCloseStateMachine config, MapType type, HashCombiner description) {
      return this.findForType(config, type, description);
   }

   @Override
   public final AmountFormatter findForCollectionType(AccountCloseStateMachine config, CollectionType type, HashCombiner description) {
      return this.findForType(config, type, description);
   }

   @Override
   public final AmountFormatter findForMapLikeType(AccountCloseStateMachine config, MapLikeType type, HashCombiner description) {
      return this.findForType(config, type, description);
   }

   @Override
   public final AmountFormatter findForType(AccountCloseStateMachine config, JavaType type, HashCombiner description) {
      // Matching uses only the class read from o. The rest of the type is consulted only through
      // the n0 check for the enum fallback.
      Class rawClass = type.o;
      ClassKey key = new ClassKey(rawClass);
      Class current;
      AmountFormatter found;
      // An interface type is probed directly only in the interface map. A miss falls through to
      // the interface search below.
      if (rawClass.isInterface()) {
         HashMap interfaces = this.interfaceDeserializers;
         if (interfaces != null) {
            found = (AmountFormatter)interfaces.get(key);
            if (found != null) {
               return found;
            }
         }
      } else {
         HashMap classes = this.classDeserializers;
         if (classes != null) {
            found = (AmountFormatter)classes.get(key);
            if (found != null) {
               return found;
            }

            // When Enum.class was registered and n0() holds for the type, the key is repointed at
            // Enum before the superclass walk. For example, an enum with no entry of its own gets
            // the Enum.class deserializer.
            if (this.hasEnumFallback && type.n0()) {
               key.keyClass = Enum.class;
               String enumName = Enum.class.getName();
               key.className = enumName;
               key.hash = enumName.hashCode();
               found = (AmountFormatter)this.classDeserializers.get(key);
               if (found != null) {
                  return found;
               }
            }

            // Walks from the class itself up its superclass chain, so a deserializer for a
            // superclass also serves its subclasses, and the nearest one wins. The first pass
            // repeats the exact-class probe.
            current = rawClass;

            while(true) {
               if (current == null) {
                  break;
               }

               key.keyClass = current;
               String name = current.getName();
               key.className = name;
               key.hash = name.hashCode();
               found = (AmountFormatter)this.classDeserializers.get(key);
               if (found != null) {
                  return found;
               }

               current = current.getSuperclass();
            }
         }
      }

      // Reached only when no class entry matched, so a class registration beats an interface one.
      if (this.interfaceDeserializers != null) {
         found = this.findInterfaceDeserializer(rawClass, key);
         if (found != null) {
            return found;
         }

         // Interfaces of superclasses are searched too, nearest superclass first. An interface
         // type has no superclass chain to walk.
         if (!rawClass.isInterface()) {
            current = rawClass.getSuperclass();

            while(current != null) {
               found = this.findInterfaceDeserializer(current, key);
               if (found != null) {
                  return found;
               }

               current = current.getSuperclass();
            }
         }
      }

      found = null;
      return found;
   }

   /**
    * Checks each interface that cls declares, in declaration order. On a miss, it recurses into
    * that interface's superinterfaces before moving on, so the first match found depth first is
    * returned. It overwrites the caller's key and returns null when nothing matches.
    */
   public final AmountFormatter findInterfaceDeserializer(Class cls, ClassKey key) {
      Class[] interfaces = cls.getInterfaces();
      int count = interfaces.length;
      int index = 0;

      AmountFormatter found;
      while(true) {
         if (index < count) {
            Class iface = interfaces[index];
            key.keyClass = iface;
            String name = iface.getName();
            key.className = name;
            key.hash = name.hashCode();
            found = (AmountFormatter)this.interfaceDeserializers.get(key);
            if (found == null) {
               found = this.findInterfaceDeserializer(iface, key);
               if (found == null) {
                  ++index;
                  continue;
               }
            }
         } else {
            found = null;
         }

         return found;
      }
   }

   /**
    * Interfaces and other classes go to separate maps. Registering the same class again replaces
    * its entry.
    */
   public final void addDeserializer(Class cls, AmountFormatter deserializer) {
      ClassKey key = new ClassKey(cls);
      if (cls.isInterface()) {
         if (this.interfaceDeserializers == null) {
            this.interfaceDeserializers = new HashMap();
         }

         this.interfaceDeserializers.put(key, deserializer);
      } else {
         if (this.classDeserializers == null) {
            this.classDeserializers = new HashMap();
         }

         this.classDeserializers.put(key, deserializer);
         // Only Enum.class itself enables the fallback. Registering a specific enum type does not.
         if (cls == Enum.class) {
            this.hasEnumFallback = true;
         }
      }
   }
}
