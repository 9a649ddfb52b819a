/*
 * State that adds an arbitrary payload object and an integer kind to its type.
 */
package app.actor;

public final class TaggedState extends BaseState {
   public final Object payload;
   public final int kind;

   public TaggedState(Object payload, int kind, int type) {
      super(type);
      this.payload = payload;
      this.kind = kind;
   }
}
