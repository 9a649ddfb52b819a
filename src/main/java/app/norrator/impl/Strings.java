package app.norrator.impl;

/**
 * String resource ids for the synonia screens. The numbers run consecutively in name order,
 * so adding or removing a string shifts those after it. Refer to the fields and never copy the
 * literal values.
 */
public abstract class Strings {
   public static int synonia_address_parts = 2132020575;
   public static int synonia_application_error_message = 2132020576;
   public static int synonia_bring_card_here = 2132020577;
   public static int synonia_comment_for_the_courier = 2132020578;
   public static int synonia_delivery_time_window = 2132020579;
   public static int synonia_flat = 2132020580;
   public static int synonia_flat_nbsp = 2132020581;
   public static int synonia_flat_short = 2132020582;
   public static int synonia_flat_whitespace = 2132020583;
   public static int synonia_how_to_get_there = 2132020584;
   public static int synonia_intervals_are_empty_message = 2132020585;
   public static int synonia_intervals_error_message = 2132020586;
   public static int synonia_intervals_no_status_message = 2132020587;
   public static int synonia_make_appointment = 2132020588;
   public static int synonia_no_such_address = 2132020589;
   public static int synonia_only_registration_address_left = 2132020590;
   public static int synonia_pick_address = 2132020591;
   public static int synonia_proceed_to_delivery = 2132020592;
   public static int synonia_when_deliver_card = 2132020593;
   public static int synonia_where_deliver_card = 2132020594;
   public static int synonia_will_deliver_here = 2132020595;
}
