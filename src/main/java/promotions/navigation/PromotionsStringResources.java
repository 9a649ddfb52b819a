/*
 * Static int resource ids for the promotions screens' text: details, footer steps, errors, FAQ,
 * PDF title, progress and success messages. Many keys come in pairs, a base key plus a _payroll
 * variant. In declaration order each id is one more than the one before, running from 2132025545
 * to 2132025605 over 61 fields. The fields are not final, so code can reassign them at runtime.
 */
package promotions.navigation;

public abstract class PromotionsStringResources {

    /**
     * Details screen keys, each base key followed directly by its payroll variant.
     */
    public static int promotions_details_button_next = 2132025545;

    public static int promotions_details_button_next_payroll = 2132025546;

    public static int promotions_details_description = 2132025547;

    public static int promotions_details_description_payroll = 2132025548;

    /**
     * Footer texts for steps 1 to 3, each with a payroll variant.
     */
    public static int promotions_details_footer_1_step = 2132025549;

    public static int promotions_details_footer_1_step_payroll = 2132025550;

    public static int promotions_details_footer_2_step = 2132025551;

    public static int promotions_details_footer_2_step_payroll = 2132025552;

    public static int promotions_details_footer_3_step = 2132025553;

    public static int promotions_details_footer_3_step_payroll = 2132025554;

    /**
     * Footer conditions, FAQ and title keys have no payroll variant.
     */
    public static int promotions_details_footer_conditions = 2132025555;

    public static int promotions_details_footer_faq = 2132025556;

    public static int promotions_details_footer_title = 2132025557;

    public static int promotions_details_header = 2132025558;

    public static int promotions_details_header_payroll = 2132025559;

    /**
     * Error texts have no payroll variants at all.
     */
    public static int promotions_error_button_back = 2132025560;

    public static int promotions_error_cannot_load_data = 2132025561;

    public static int promotions_error_information_not_available = 2132025562;

    public static int promotions_error_promotion_not_available = 2132025563;

    public static int promotions_error_try_again = 2132025564;

    /**
     * FAQ items 1 to 6 each have a title and a description in base and payroll forms.
     */
    public static int promotions_faq_item1_description = 2132025565;

    public static int promotions_faq_item1_description_payroll = 2132025566;

    public static int promotions_faq_item1_title = 2132025567;

    public static int promotions_faq_item1_title_payroll = 2132025568;

    public static int promotions_faq_item2_description = 2132025569;

    public static int promotions_faq_item2_description_payroll = 2132025570;

    public static int promotions_faq_item2_title = 2132025571;

    public static int promotions_faq_item2_title_payroll = 2132025572;

    public static int promotions_faq_item3_description = 2132025573;

    public static int promotions_faq_item3_description_payroll = 2132025574;

    public static int promotions_faq_item3_title = 2132025575;

    public static int promotions_faq_item3_title_payroll = 2132025576;

    public static int promotions_faq_item4_description = 2132025577;

    public static int promotions_faq_item4_description_payroll = 2132025578;

    public static int promotions_faq_item4_title = 2132025579;

    public static int promotions_faq_item4_title_payroll = 2132025580;

    public static int promotions_faq_item5_description = 2132025581;

    public static int promotions_faq_item5_description_payroll = 2132025582;

    public static int promotions_faq_item5_title = 2132025583;

    public static int promotions_faq_item5_title_payroll = 2132025584;

    public static int promotions_faq_item6_description = 2132025585;

    public static int promotions_faq_item6_description_payroll = 2132025586;

    public static int promotions_faq_item6_title = 2132025587;

    public static int promotions_faq_item6_title_payroll = 2132025588;

    /**
     * Item 7 has payroll keys only, with no base title or description.
     */
    public static int promotions_faq_item7_description_payroll = 2132025589;

    public static int promotions_faq_item7_title_payroll = 2132025590;

    /**
     * Only the subtitle has a payroll form; the FAQ title has a single key.
     */
    public static int promotions_faq_subtitle_payroll = 2132025591;

    public static int promotions_faq_title = 2132025592;

    public static int promotions_pdf_title = 2132025593;

    /**
     * Progress texts come as completed and in-progress title and subtitle pairs, plus amount and
     * transaction descriptions.
     */
    public static int promotions_progress_amount_description = 2132025594;

    public static int promotions_progress_subtitle_completed = 2132025595;

    public static int promotions_progress_subtitle_in_progress = 2132025596;

    public static int promotions_progress_title_completed = 2132025597;

    public static int promotions_progress_title_in_progress = 2132025598;

    public static int promotions_progress_transaction_description = 2132025599;

    /**
     * Success texts mix plain keys with payroll-only keys such as the first condition and
     * subtitle.
     */
    public static int promotions_success_button = 2132025600;

    public static int promotions_success_first_condition_payroll = 2132025601;

    public static int promotions_success_screen_button = 2132025602;

    public static int promotions_success_subtitle_completed = 2132025603;

    public static int promotions_success_subtitle_payroll = 2132025604;

    public static int promotions_success_text_sms = 2132025605;
}
