/*
 * Integer resource IDs for six garronia illustrations, numbered consecutively from 2131231121 to
 * 2131231126.
 */
package garronia.res;

public abstract class GarroNiaDrawables {
    public static int garronia_ill_onboarding = 2131231121;
    public static int garronia_ill_result_bird_with_letter = 2131231122;
    public static int garronia_ill_result_by_phone = 2131231123;
    public static int garronia_ill_result_card_close = 2131231124;
    public static int garronia_ill_result_card_closed = 2131231125;
    public static int garronia_ill_result_card_unblocked = 2131231126;
}
