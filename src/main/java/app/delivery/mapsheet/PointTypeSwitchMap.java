package app.delivery.mapsheet;

import ru.telvoro.businessmodel.delivery.model.PointType;

// Maps each point type ordinal to its branch index in a switch over PointType.
public abstract class PointTypeSwitchMap {
   /**
    * Only BRANCH is mapped, to 1. Every other PointType keeps 0 and so matches no branch.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[PointType.values().length];

      try {
         mapping[PointType.BRANCH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
