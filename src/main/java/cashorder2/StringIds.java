/*
 * Publishes one static int per cashorder_ name and fills all of them in a single static
 * initializer. The 105 values form the unbroken run 2132020305 through 2132020409 with no repeats.
 * Each value equals 2132020305 plus the field's zero-based position in the sorted declaration
 * list, so the first declared field holds the lowest value and the last holds the highest. The
 * fields are not final, so readers fetch them at run time and cannot use them as switch case
 * labels.
 */
package cashorder2;

public abstract class StringIds {
    /**
     * Position 0 in the list, so it gets the base value 2132020305. Position 1 gives 2132020306,
     * and so on down the list.
     */
    public static int cashorder_according_branch_hours;
    public static int cashorder_already_ordered_description;
    public static int cashorder_already_ordered_title;
    public static int cashorder_amount_min_limit;
    public static int cashorder_amount_of_up_to;
    public static int cashorder_amounts_of_up_to;
    public static int cashorder_application_conditions;
    public static int cashorder_atm_branch_question;
    public static int cashorder_atm_cash_ordered;
    public static int cashorder_atm_choice;
    public static int cashorder_atm_choice_limit;
    public static int cashorder_atm_choice_not_available_subtitle;
    public static int cashorder_atm_choice_not_available_title;
    public static int cashorder_atm_conditions;
    public static int cashorder_atm_final_message;
    /**
     * cashorder_atm_limit comes after the four cashorder_atm_choice* names and
     * cashorder_atm_conditions because "c" sorts before "l". So it sits at position 15 with value
     * 2132020320.
     */
    public static int cashorder_atm_limit;
    public static int cashorder_atm_prepare_waiting;
    public static int cashorder_branch_cash_ordered;
    public static int cashorder_branch_choice;
    public static int cashorder_branch_condition_1;
    public static int cashorder_branch_condition_2;
    public static int cashorder_branch_limit_in_range;
    public static int cashorder_branch_selection;
    public static int cashorder_calendar_atm_title;
    public static int cashorder_card_title;
    public static int cashorder_cards_no_response;
    public static int cashorder_choose_another_card;
    public static int cashorder_choose_card;
    public static int cashorder_choose_card_unavailable;
    public static int cashorder_choose_currency;
    public static int cashorder_choose_currency_hint;
    public static int cashorder_continue_msg;
    /**
     * The eight currency fields occupy positions 32 through 39, so they hold 2132020337 through
     * 2132020344: dollars 337, euro 338, pound_sterlings 339, rubles 340, swedish_krona 341,
     * swiss_francs 342, yens 343, yuans 344.
     */
    public static int cashorder_currency_dollars;
    public static int cashorder_currency_euro;
    public static int cashorder_currency_pound_sterlings;
    public static int cashorder_currency_rubles;
    public static int cashorder_currency_swedish_krona;
    public static int cashorder_currency_swiss_francs;
    public static int cashorder_currency_yens;
    public static int cashorder_currency_yuans;
    public static int cashorder_date_receipt;
    public static int cashorder_date_receiving;
    /**
     * The km field sorts before the m field, so cashorder_distance_km holds 2132020347 and
     * cashorder_distance_m holds 2132020348. Their assignments below run in the opposite order.
     */
    public static int cashorder_distance_km;
    public static int cashorder_distance_m;
    public static int cashorder_error_desc;
    public static int cashorder_error_message;
    public static int cashorder_error_order_title;
    public static int cashorder_error_title;
    public static int cashorder_foreign_currency_tip;
    public static int cashorder_form_step_status;
    public static int cashorder_format_currency;
    public static int cashorder_from_card_text;
    public static int cashorder_go_to_main_screen;
    public static int cashorder_got_it_msg;
    public static int cashorder_in_process_description;
    public static int cashorder_in_process_title;
    public static int cashorder_info_atm;
    public static int cashorder_info_atm_unavailable;
    public static int cashorder_interval_mask;
    public static int cashorder_limit_error;
    public static int cashorder_limit_error_description;
    public static int cashorder_navigation_button_title_done;
    public static int cashorder_no_commission;
    public static int cashorder_no_limit;
    public static int cashorder_not_enough_money_on_card;
    /**
     * The four cashorder_notifiy_ names come before cashorder_notify_card because "i" sorts before
     * "y" after the shared "notif". That puts them at 2132020370 through 2132020373 and
     * cashorder_notify_card at 2132020374.
     */
    public static int cashorder_notifiy_amount_range;
    public static int cashorder_notifiy_branch;
    public static int cashorder_notifiy_date;
    public static int cashorder_notifiy_new_date;
    public static int cashorder_notify_card;
    public static int cashorder_notify_service_choose;
    public static int cashorder_order;
    public static int cashorder_order_again;
    public static int cashorder_order_in_branch;
    public static int cashorder_overdue;
    public static int cashorder_place_atm_answer;
    public static int cashorder_place_atm_question;
    public static int cashorder_qr_code_choice;
    public static int cashorder_qr_code_conditions;
    public static int cashorder_qr_code_story_error;
    public static int cashorder_question_amount;
    public static int cashorder_question_currency;
    public static int cashorder_refuse_description;
    public static int cashorder_refuse_title;
    public static int cashorder_seven_days_a_week;
    public static int cashorder_street_subway;
    public static int cashorder_subtitle_foreign_currency;
    public static int cashorder_success_description;
    public static int cashorder_success_title;
    public static int cashorder_tariff_link;
    public static int cashorder_tariff_text;
    public static int cashorder_tariff_url;
    public static int cashorder_terms_link;
    public static int cashorder_terms_text;
    public static int cashorder_text_conditions1;
    public static int cashorder_text_conditions2;
    public static int cashorder_there_limit;
    public static int cashorder_time_atm_answer;
    public static int cashorder_time_atm_question;
    public static int cashorder_time_receipt;
    public static int cashorder_tip_foreign_currency;
    /**
     * A name that is a prefix of another sorts first. So cashorder_title (2132020406) comes
     * directly before cashorder_title_euro (2132020407) and cashorder_title_usd (2132020408).
     */
    public static int cashorder_title;
    public static int cashorder_title_euro;
    public static int cashorder_title_usd;
    /**
     * The two с letters in this name are Cyrillic, not Latin. That is why it sorts after every
     * Latin-only name and takes the top value 2132020409. A reference typed with Latin c names an
     * undeclared field and does not compile.
     */
    public static int cashorder_сard_сhoice_text;

    /**
     * The class is abstract, so this public constructor can only run through a subclass. The
     * static fields are read without any instance.
     */
    public StringIds() {
    }

    static {
        // The statements here follow a different order from the declarations. Each one writes a
        // single independent field, so reordering them changes no value. A field left out of this
        // block would keep the default 0. Java runs the block on the class's first active use, so
        // any outside read already sees these values.
        cashorder_title = 2132020406; //string cashorder_title
        cashorder_choose_currency = 2132020334; //string cashorder_choose_currency
        cashorder_choose_currency_hint = 2132020335; //string cashorder_choose_currency_hint
        cashorder_choose_another_card = 2132020331; //string cashorder_choose_another_card
        cashorder_from_card_text = 2132020356; //string cashorder_from_card_text
        cashorder_сard_сhoice_text = 2132020409; //string cashorder_сard_сhoice_text
        cashorder_question_currency = 2132020386; //string cashorder_question_currency
        cashorder_question_amount = 2132020385; //string cashorder_question_amount
        // These eight currency assignments run rubles, euro, dollars, swiss_francs,
        // pound_sterlings, swedish_krona, yens, yuans. Even so, each field still gets the value
        // fixed by its sorted position.
        cashorder_currency_rubles = 2132020340; //string cashorder_currency_rubles
        cashorder_currency_euro = 2132020338; //string cashorder_currency_euro
        cashorder_currency_dollars = 2132020337; //string cashorder_currency_dollars
        cashorder_currency_swiss_francs = 2132020342; //string cashorder_currency_swiss_francs
        cashorder_currency_pound_sterlings = 2132020339; //string cashorder_currency_pound_sterlings
        cashorder_currency_swedish_krona = 2132020341; //string cashorder_currency_swedish_krona
        cashorder_currency_yens = 2132020343; //string cashorder_currency_yens
        cashorder_currency_yuans = 2132020344; //string cashorder_currency_yuans
        cashorder_choose_card = 2132020332; //string cashorder_choose_card
        cashorder_choose_card_unavailable = 2132020333; //string cashorder_choose_card_unavailable
        cashorder_date_receipt = 2132020345; //string cashorder_date_receipt
        // The limit_error pair sits side by side at 2132020364 and 2132020365. The name without a
        // suffix comes first, just as the title fields do.
        cashorder_limit_error = 2132020364; //string cashorder_limit_error
        cashorder_limit_error_description = 2132020365; //string cashorder_limit_error_description
        cashorder_info_atm = 2132020361; //string cashorder_info_atm
        cashorder_info_atm_unavailable = 2132020362; //string cashorder_info_atm_unavailable
        cashorder_application_conditions = 2132020311; //string cashorder_application_conditions
        cashorder_terms_text = 2132020398; //string cashorder_terms_text
        cashorder_terms_link = 2132020397; //string cashorder_terms_link
        cashorder_tariff_text = 2132020395; //string cashorder_tariff_text
        cashorder_tariff_link = 2132020394; //string cashorder_tariff_link
        cashorder_date_receiving = 2132020346; //string cashorder_date_receiving
        cashorder_notifiy_date = 2132020372; //string cashorder_notifiy_date
        cashorder_notifiy_new_date = 2132020373; //string cashorder_notifiy_new_date
        cashorder_notifiy_amount_range = 2132020370; //string cashorder_notifiy_amount_range
        cashorder_notifiy_branch = 2132020371; //string cashorder_notifiy_branch
        cashorder_notify_card = 2132020374; //string cashorder_notify_card
        cashorder_notify_service_choose = 2132020375; //string cashorder_notify_service_choose
        cashorder_form_step_status = 2132020354; //string cashorder_form_step_status
        cashorder_navigation_button_title_done = 2132020366; //string cashorder_navigation_button_title_done
        // The four error fields hold 2132020349 through 2132020352 in the order desc, message,
        // order_title, title. That order is sorted, not the order of these assignments, which
        // write the highest value first.
        cashorder_error_title = 2132020352; //string cashorder_error_title
        cashorder_error_desc = 2132020349; //string cashorder_error_desc
        cashorder_error_message = 2132020350; //string cashorder_error_message
        cashorder_error_order_title = 2132020351; //string cashorder_error_order_title
        cashorder_go_to_main_screen = 2132020357; //string cashorder_go_to_main_screen
        cashorder_amount_min_limit = 2132020308; //string cashorder_amount_min_limit
        cashorder_there_limit = 2132020401; //string cashorder_there_limit
        cashorder_amount_of_up_to = 2132020309; //string cashorder_amount_of_up_to
        cashorder_amounts_of_up_to = 2132020310; //string cashorder_amounts_of_up_to
        cashorder_format_currency = 2132020355; //string cashorder_format_currency
        cashorder_foreign_currency_tip = 2132020353; //string cashorder_foreign_currency_tip
        cashorder_tip_foreign_currency = 2132020405; //string cashorder_tip_foreign_currency
        // Within each description/title pair, "description" sorts before "title". So the
        // description value is one below its title: in_process 359/360, refuse 387/388,
        // already_ordered 306/307, success 392/393 (all after 21320203 or 21320204).
        cashorder_in_process_title = 2132020360; //string cashorder_in_process_title
        cashorder_in_process_description = 2132020359; //string cashorder_in_process_description
        cashorder_refuse_title = 2132020388; //string cashorder_refuse_title
        cashorder_refuse_description = 2132020387; //string cashorder_refuse_description
        cashorder_already_ordered_title = 2132020307; //string cashorder_already_ordered_title
        cashorder_already_ordered_description = 2132020306; //string cashorder_already_ordered_description
        cashorder_overdue = 2132020379; //string cashorder_overdue
        cashorder_got_it_msg = 2132020358; //string cashorder_got_it_msg
        cashorder_not_enough_money_on_card = 2132020369; //string cashorder_not_enough_money_on_card
        cashorder_continue_msg = 2132020336; //string cashorder_continue_msg
        cashorder_success_title = 2132020393; //string cashorder_success_title
        cashorder_success_description = 2132020392; //string cashorder_success_description
        cashorder_street_subway = 2132020390; //string cashorder_street_subway
        cashorder_distance_m = 2132020348; //string cashorder_distance_m
        cashorder_distance_km = 2132020347; //string cashorder_distance_km
        cashorder_according_branch_hours = 2132020305; //string cashorder_according_branch_hours
        cashorder_seven_days_a_week = 2132020389; //string cashorder_seven_days_a_week
        cashorder_no_limit = 2132020368; //string cashorder_no_limit
        cashorder_branch_choice = 2132020323; //string cashorder_branch_choice
        cashorder_branch_selection = 2132020327; //string cashorder_branch_selection
        // text_conditions1 and text_conditions2 hold 2132020399 and 2132020400. The digit suffix
        // decides their order.
        cashorder_text_conditions1 = 2132020399; //string cashorder_text_conditions1
        cashorder_text_conditions2 = 2132020400; //string cashorder_text_conditions2
        cashorder_cards_no_response = 2132020330; //string cashorder_cards_no_response
        cashorder_interval_mask = 2132020363; //string cashorder_interval_mask
        cashorder_order = 2132020376; //string cashorder_order
        cashorder_order_again = 2132020377; //string cashorder_order_again
        cashorder_time_receipt = 2132020404; //string cashorder_time_receipt
        // branch_condition_1 and branch_condition_2 are likewise consecutive, at 2132020324 and
        // 2132020325.
        cashorder_branch_condition_1 = 2132020324; //string cashorder_branch_condition_1
        cashorder_branch_condition_2 = 2132020325; //string cashorder_branch_condition_2
        cashorder_order_in_branch = 2132020378; //string cashorder_order_in_branch
        cashorder_branch_cash_ordered = 2132020322; //string cashorder_branch_cash_ordered
        cashorder_branch_limit_in_range = 2132020326; //string cashorder_branch_limit_in_range
        // subtitle sorts before title, so the not_available pair is assigned 2132020317 for title
        // and 2132020316 for subtitle, the lower value going to the field written second.
        cashorder_atm_choice_not_available_title = 2132020317; //string cashorder_atm_choice_not_available_title
        cashorder_atm_choice_not_available_subtitle = 2132020316; //string cashorder_atm_choice_not_available_subtitle
        cashorder_atm_limit = 2132020320; //string cashorder_atm_limit
        cashorder_no_commission = 2132020367; //string cashorder_no_commission
        // cashorder_tariff_url is assigned far from cashorder_tariff_link and
        // cashorder_tariff_text. Its value 2132020396 still follows theirs, 2132020394 and
        // 2132020395, because only sorted position decides it.
        cashorder_tariff_url = 2132020396; //string cashorder_tariff_url
        cashorder_atm_choice_limit = 2132020315; //string cashorder_atm_choice_limit
        cashorder_atm_choice = 2132020314; //string cashorder_atm_choice
        cashorder_atm_conditions = 2132020318; //string cashorder_atm_conditions
        cashorder_time_atm_question = 2132020403; //string cashorder_time_atm_question
        cashorder_calendar_atm_title = 2132020328; //string cashorder_calendar_atm_title
        cashorder_place_atm_question = 2132020381; //string cashorder_place_atm_question
        cashorder_place_atm_answer = 2132020380; //string cashorder_place_atm_answer
        cashorder_time_atm_answer = 2132020402; //string cashorder_time_atm_answer
        cashorder_atm_branch_question = 2132020312; //string cashorder_atm_branch_question
        cashorder_atm_prepare_waiting = 2132020321; //string cashorder_atm_prepare_waiting
        cashorder_atm_final_message = 2132020319; //string cashorder_atm_final_message
        cashorder_qr_code_story_error = 2132020384; //string cashorder_qr_code_story_error
        cashorder_atm_cash_ordered = 2132020313; //string cashorder_atm_cash_ordered
        cashorder_qr_code_choice = 2132020382; //string cashorder_qr_code_choice
        cashorder_qr_code_conditions = 2132020383; //string cashorder_qr_code_conditions
        // cashorder_card_title (2132020329) sorts before cashorder_cards_no_response (2132020330)
        // because "_" comes before "s".
        cashorder_card_title = 2132020329; //string cashorder_card_title
        cashorder_title_euro = 2132020407; //string cashorder_title_euro
        cashorder_title_usd = 2132020408; //string cashorder_title_usd
        // This is the last statement, but its value 2132020391 lies in the middle of the run.
        // Statement order has no bearing on values.
        cashorder_subtitle_foreign_currency = 2132020391; //string cashorder_subtitle_foreign_currency
    }
}
