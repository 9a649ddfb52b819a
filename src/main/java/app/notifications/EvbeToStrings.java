/*
 * Mirrors string resource ids from R.string as public static int fields, each copied once when the
 * class initializes. Each field is marked @StringRes, so Android lint flags any use where a string
 * resource is not expected. The fields are not final, so code can reassign any of them after
 * initialization, and readers get whatever value a field holds at that moment.
 */
package app.notifications;

import androidx.annotation.StringRes;

public abstract class EvbeToStrings {
    /**
     * Three confirmation subtitle ids, one each for push, push with SMS, and SMS. The _limit_2000
     * suffix is only part of the resource name and is not a value used here.
     */
    @StringRes
    public static int evbeto_confirm_subtitle_push = R.string.evbeto_confirm_subtitle_push;
    @StringRes
    public static int evbeto_confirm_subtitle_push_sms_limit_2000 = R.string.evbeto_confirm_subtitle_push_sms_limit_2000;
    @StringRes
    public static int evbeto_confirm_subtitle_sms = R.string.evbeto_confirm_subtitle_sms;
    /**
     * Permission texts come in two parallel sets, enforce and suggest, each with body, button and
     * header ids.
     */
    @StringRes
    public static int evbeto_permission_enforce_body = R.string.evbeto_permission_enforce_body;
    @StringRes
    public static int evbeto_permission_enforce_button = R.string.evbeto_permission_enforce_button;
    @StringRes
    public static int evbeto_permission_enforce_header = R.string.evbeto_permission_enforce_header;
    @StringRes
    public static int evbeto_permission_suggest_body = R.string.evbeto_permission_suggest_body;
    @StringRes
    public static int evbeto_permission_suggest_button = R.string.evbeto_permission_suggest_button;
    @StringRes
    public static int evbeto_permission_suggest_header = R.string.evbeto_permission_suggest_header;
    /**
     * Apply-tariff ids cover two descriptions, accept and cancel button texts, and a header.
     */
    @StringRes
    public static int evbeto_tariffs_apply_push_sms_tariff_description_limit_2000 = R.string.evbeto_tariffs_apply_push_sms_tariff_description_limit_2000;
    @StringRes
    public static int evbeto_tariffs_apply_sms_tariff_description = R.string.evbeto_tariffs_apply_sms_tariff_description;
    @StringRes
    public static int evbeto_tariffs_apply_tariff_accept_button_text = R.string.evbeto_tariffs_apply_tariff_accept_button_text;
    @StringRes
    public static int evbeto_tariffs_apply_tariff_cancel_button_text = R.string.evbeto_tariffs_apply_tariff_cancel_button_text;
    @StringRes
    public static int evbeto_tariffs_apply_tariff_header = R.string.evbeto_tariffs_apply_tariff_header;
    /**
     * Change-phone ids cover a confirm button, a push and SMS title, a subtitle and a title.
     */
    @StringRes
    public static int evbeto_tariffs_change_phone_confirm_button_text = R.string.evbeto_tariffs_change_phone_confirm_button_text;
    @StringRes
    public static int evbeto_tariffs_change_phone_on_push_sms_title = R.string.evbeto_tariffs_change_phone_on_push_sms_title;
    @StringRes
    public static int evbeto_tariffs_change_phone_subtitle = R.string.evbeto_tariffs_change_phone_subtitle;
    @StringRes
    public static int evbeto_tariffs_change_phone_title = R.string.evbeto_tariffs_change_phone_title;
    /**
     * Destination ids include card_holder with phone and phone label variants, me, me_phone, a
     * push subtitle and this_phone.
     */
    @StringRes
    public static int evbeto_tariffs_destination_card_holder = R.string.evbeto_tariffs_destination_card_holder;
    @StringRes
    public static int evbeto_tariffs_destination_card_holder_phone = R.string.evbeto_tariffs_destination_card_holder_phone;
    @StringRes
    public static int evbeto_tariffs_destination_card_holder_phone_label = R.string.evbeto_tariffs_destination_card_holder_phone_label;
    @StringRes
    public static int evbeto_tariffs_destination_me = R.string.evbeto_tariffs_destination_me;
    @StringRes
    public static int evbeto_tariffs_destination_me_phone = R.string.evbeto_tariffs_destination_me_phone;
    @StringRes
    public static int evbeto_tariffs_destination_push_subtitle = R.string.evbeto_tariffs_destination_push_subtitle;
    @StringRes
    public static int evbeto_tariffs_destination_this_phone = R.string.evbeto_tariffs_destination_this_phone;
    @StringRes
    public static int evbeto_tariffs_disable_tariff_button_title = R.string.evbeto_tariffs_disable_tariff_button_title;
    /**
     * Error title and description ids come first, followed by the info label and two block titles.
     */
    @StringRes
    public static int evbeto_tariffs_error_description = R.string.evbeto_tariffs_error_description;
    @StringRes
    public static int evbeto_tariffs_error_title = R.string.evbeto_tariffs_error_title;
    @StringRes
    public static int evbeto_tariffs_info_label = R.string.evbeto_tariffs_info_label;
    @StringRes
    public static int evbeto_tariffs_notification_actions_block_title = R.string.evbeto_tariffs_notification_actions_block_title;
    @StringRes
    public static int evbeto_tariffs_notification_destination_block_title = R.string.evbeto_tariffs_notification_destination_block_title;
    @StringRes
    public static int evbeto_tariffs_notification_type_sms = R.string.evbeto_tariffs_notification_type_sms;
    @StringRes
    public static int evbeto_tariffs_phone_title = R.string.evbeto_tariffs_phone_title;
    /**
     * price_for_free and price_form are separate ids, and choosing between them is left to the
     * caller.
     */
    @StringRes
    public static int evbeto_tariffs_price_for_free = R.string.evbeto_tariffs_price_for_free;
    @StringRes
    public static int evbeto_tariffs_price_form = R.string.evbeto_tariffs_price_form;
    @StringRes
    public static int evbeto_tariffs_refresh_button_text = R.string.evbeto_tariffs_refresh_button_text;
    @StringRes
    public static int evbeto_tariffs_terms_button_title = R.string.evbeto_tariffs_terms_button_title;
    @StringRes
    public static int evbeto_tariffs_title = R.string.evbeto_tariffs_title;
    /**
     * The turn-on button and turned-on label ids each have a free and a non-free variant.
     */
    @StringRes
    public static int evbeto_tariffs_turn_on_button_text_s = R.string.evbeto_tariffs_turn_on_button_text_s;
    @StringRes
    public static int evbeto_tariffs_turn_on_free_button_text = R.string.evbeto_tariffs_turn_on_free_button_text;
    @StringRes
    public static int evbeto_tariffs_turned_on_for = R.string.evbeto_tariffs_turned_on_for;
    @StringRes
    public static int evbeto_tariffs_turned_on_for_free = R.string.evbeto_tariffs_turned_on_for_free;
    /**
     * Unsubscribe ids cover not_now, a subtitle, a title and turn_off.
     */
    @StringRes
    public static int evbeto_tariffs_unsubscribe_not_now = R.string.evbeto_tariffs_unsubscribe_not_now;
    @StringRes
    public static int evbeto_tariffs_unsubscribe_subtitle = R.string.evbeto_tariffs_unsubscribe_subtitle;
    @StringRes
    public static int evbeto_tariffs_unsubscribe_title = R.string.evbeto_tariffs_unsubscribe_title;
    @StringRes
    public static int evbeto_tariffs_unsubscribe_turn_off = R.string.evbeto_tariffs_unsubscribe_turn_off;
    /**
     * Like the rest, this is only a string resource id; the int carries no URL text, only the key
     * used to look it up.
     */
    @StringRes
    public static int evbeto_terms_url = R.string.evbeto_terms_url;
    /**
     * Type label ids for push, SMS, and SMS combined with push.
     */
    @StringRes
    public static int evbeto_type_push = R.string.evbeto_type_push;
    @StringRes
    public static int evbeto_type_sms = R.string.evbeto_type_sms;
    @StringRes
    public static int evbeto_type_sms_push = R.string.evbeto_type_sms_push;
}
