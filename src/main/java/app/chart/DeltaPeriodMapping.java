/*
 * Builds two lookup tables that turn enum ordinals into small case numbers, one for delta periods
 * and one for chart bar widths, so a switch can branch on a stable number. Both tables are filled
 * once, in the static initializer, when the class loads.
 */
package app.chart;

import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue;
import ru.telvoro.zenlator.domain.entity.SavingsProductsChartEntity;

public abstract class DeltaPeriodMapping {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Every slot starts at 0, and ONE_MONTH through CUSTOM get 1 to 4. A constant absent at run
      // time raises NoSuchFieldError, which is swallowed so its slot stays 0 and the other entries
      // still load.
      int[] periodMapping = new int[DeltaPeriodValue.values().length];
      try {
         periodMapping[DeltaPeriodValue.ONE_MONTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         periodMapping[DeltaPeriodValue.THREE_MONTHS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         periodMapping[DeltaPeriodValue.ONE_YEAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         periodMapping[DeltaPeriodValue.CUSTOM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = periodMapping;
      // Bar widths follow the same scheme: Medium is 1, Large is 2, and any other width stays 0.
      int[] widthMapping = new int[SavingsProductsChartEntity.BarWidthType.values().length];
      try {
         widthMapping[SavingsProductsChartEntity.BarWidthType.Medium.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         widthMapping[SavingsProductsChartEntity.BarWidthType.Large.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = widthMapping;
   }
}
