/*
 * Wraps one immutable loading flag; equals, hashCode and toString all derive from that flag alone,
 * so two instances with the same flag compare equal and hash alike.
 */
package app.tasks;

public final class Button {
   public final boolean isLoading;

   public Button(boolean isLoading) {
      this.isLoading = isLoading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Button) {
            Button button = (Button)other;
            if (this.isLoading == button.isLoading) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isLoading);
   }

   @Override
   public final String toString() {
      return "Button(isLoading=" + this.isLoading + ")";
   }
}
