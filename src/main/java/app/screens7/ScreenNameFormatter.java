/*
 * Converts a value to a string as a Function1, with fourteen shared instances whose selector picks
 * the branch. Every selector except 12 returns value.toString(). Selector 12 instead throws
 * IllegalStateException, with a message built by ListStringAppender.append from the value and the
 * text "Unknown screen ".
 */
package app.screens7;

import kotlin.jvm.functions.Function1;

import app.util.ListStringAppender;

public final class ScreenNameFormatter implements Function1 {

   /**
    * The fields are declared in text order rather than numeric order, but the static block shows
    * that screenN always holds selector N.
    */
   public static final ScreenNameFormatter screen0;
   public static final ScreenNameFormatter screen1;
   public static final ScreenNameFormatter screen10;
   public static final ScreenNameFormatter screen11;
   public static final ScreenNameFormatter screen12;
   public static final ScreenNameFormatter screen13;
   public static final ScreenNameFormatter screen2;
   public static final ScreenNameFormatter screen3;
   public static final ScreenNameFormatter screen4;
   public static final ScreenNameFormatter screen5;
   public static final ScreenNameFormatter screen6;
   public static final ScreenNameFormatter screen7;
   public static final ScreenNameFormatter screen8;
   public static final ScreenNameFormatter screen9;

   /**
    * Set once in the constructor. Selector 13, and any number outside 0 to 12, falls to the
    * default branch, which also returns toString.
    */
   public final int selector;

   static {
      screen0 = new ScreenNameFormatter(0);
      screen1 = new ScreenNameFormatter(1);
      screen2 = new ScreenNameFormatter(2);
      screen3 = new ScreenNameFormatter(3);
      screen4 = new ScreenNameFormatter(4);
      screen5 = new ScreenNameFormatter(5);
      screen6 = new ScreenNameFormatter(6);
      screen7 = new ScreenNameFormatter(7);
      screen8 = new ScreenNameFormatter(8);
      screen9 = new ScreenNameFormatter(9);
      screen10 = new ScreenNameFormatter(10);
      screen11 = new ScreenNameFormatter(11);
      screen12 = new ScreenNameFormatter(12);
      screen13 = new ScreenNameFormatter(13);
   }

   public ScreenNameFormatter(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            // A null value makes toString throw NullPointerException in every branch except 12.
            return value.toString();
         case 1:
            return value.toString();
         case 2:
            return value.toString();
         case 3:
            return value.toString();
         case 4:
            return value.toString();
         case 5:
            return value.toString();
         case 6:
            return value.toString();
         case 7:
            return value.toString();
         case 8:
            return value.toString();
         case 9:
            return value.toString();
         case 10:
            return value.toString();
         case 11:
            return value.toString();
         case 12:
            // Throws for any input, so a formatter with selector 12, such as screen12, never
            // returns a string.
            throw new IllegalStateException(ListStringAppender.append(value, "Unknown screen "));
         default:
            return value.toString();
      }
   }
}
