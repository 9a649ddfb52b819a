/*
 * Fixed string ids for the referral invite-friends screens, grouped by name into invitation
 * states, overview, product details and terms.
 */
package app.referral.resources;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ReferralStringIds {
    /**
     * Ids rise by one per field in name order, from 2132075520 through 2132075536, so the 17
     * values are distinct; QualeLixStrings holds the next id, 2132075537.
     */
    public static int referral_invite_friends_has_invitations_btn_text = 2132075520;
    public static int referral_invite_friends_has_invitations_title = 2132075521;
    public static int referral_invite_friends_no_invitations_btn_text = 2132075522;
    public static int referral_invite_friends_no_invitations_text = 2132075523;
    public static int referral_invite_friends_no_invitations_title = 2132075524;
    public static int referral_invite_friends_overview_conditions_card_subtitle = 2132075525;
    public static int referral_invite_friends_overview_conditions_card_title = 2132075526;
    /**
     * Subtitle sorts before title, so in each pair the subtitle gets the lower id.
     */
    public static int referral_invite_friends_overview_no_offers_status_subtitle = 2132075527;
    public static int referral_invite_friends_overview_no_offers_status_title = 2132075528;
    public static int referral_invite_friends_overview_product_btn_text = 2132075529;
    public static int referral_invite_friends_overview_products_loading_failure_btn_text = 2132075530;
    public static int referral_invite_friends_overview_products_loading_failure_title = 2132075531;
    public static int referral_invite_friends_product_details_counter_error_btn_text = 2132075532;
    public static int referral_invite_friends_product_details_counter_error_text = 2132075533;
    /**
     * The main product-details screen has two button texts, one to receive an invite and one to
     * share a link.
     */
    public static int referral_invite_friends_product_details_main_btn_receive_invite_text = 2132075534;
    public static int referral_invite_friends_product_details_main_btn_share_link_text = 2132075535;
    public static int referral_invite_friends_terms_title = 2132075536;
}
