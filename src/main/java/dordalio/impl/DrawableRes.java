/*
 * Groups static int values under drawable names; none is final, so each read fetches the current
 * value and any code may reassign one at runtime.
 */
package dordalio.impl;

public abstract class DrawableRes {
   public static int aai_icv_up_arrow_with_stroke = 2131230823;
   public static int dordalio_driver_licence = 2131230920;
   public static int dordalio_inn = 2131230921;
   public static int dordalio_snils = 2131230922;
   public static int dordalio_sts = 2131230923;
   public static int ic_aai_driver_licence = 2131231489;
   public static int ic_aai_sts = 2131231490;
   public static int ic_icon_fssp = 2131231506;
}
