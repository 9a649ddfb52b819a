/*
 * Stores a fixed name with a b0_2 reference and exposes both through the inherited accessors,
 * returning the name as both the name and the type id. Both fields are final, so each instance
 * keeps the values it was constructed with.
 */
package app.serialization3;

import com.fasterxml.jackson.core.b0_2;

import app.intents.AccountTransfersProvider;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class NamedTypeInfo extends AccountTransfersProvider implements Serializable {
   private static final long serialVersionUID = 1L;
   public final String name;
   public final b0_2 typeRef;

   static {
      new AtomicInteger(1);
   }

   public NamedTypeInfo(String name, b0_2 typeRef) {
      super(0);
      this.name = name;
      this.typeRef = typeRef;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Object getTypeId() {
      return this.name;
   }

   @Override
   public final b0_2 getTypeRef() {
      return this.typeRef;
   }
}
