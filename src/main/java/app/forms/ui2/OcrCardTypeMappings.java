package app.forms.ui2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType;

// Maps OcrCardType ordinals to switch cases.
public abstract class OcrCardTypeMappings {
   /**
    * Indexed by ordinal; every constant other than IXBERIX (1) and NDFL (2) maps to 0.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized from the enum's runtime constants, so every ordinal has a slot.
      int[] mapping = new int[OcrCardType.values().length];
      // If the constant is absent at run time, its slot stays 0 and no case matches.
      try {
         mapping[OcrCardType.IXBERIX.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[OcrCardType.NDFL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
