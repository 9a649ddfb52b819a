/*
 * Names the feature's layouts as public static int identifiers, one per field, with no logic.
 */
package ixtario;

public abstract class IxtaRioLayouts {
    /**
     * Values rise by one per entry in the listed order, from ixtario_appbar_item to
     * ixtario_w8auto_info_title_item, 24 in all, so each name has its own value. Because the
     * fields are not final they are not compile-time constants: they cannot serve as switch case
     * labels, and callers read the current value at run time.
     */
    public static int ixtario_appbar_item = 2131558658;
    public static int ixtario_error_item = 2131558659;
    public static int ixtario_list_item = 2131558660;
    public static int ixtario_load_item = 2131558661;
    public static int ixtario_question_confirm_item = 2131558662;
    public static int ixtario_question_fill_item = 2131558663;
    public static int ixtario_question_link_item = 2131558664;
    public static int ixtario_question_list_item = 2131558665;
    public static int ixtario_question_select_item = 2131558666;
    public static int ixtario_survey_empty_item_adapter_item = 2131558667;
    public static int ixtario_survey_list_adapter_item = 2131558668;
    public static int ixtario_survey_open_fmt = 2131558669;
    public static int ixtario_survey_questions_fmt = 2131558670;
    public static int ixtario_survey_result_fmt = 2131558671;
    public static int ixtario_survey_title_adapter_item = 2131558672;
    public static int ixtario_surveys_fmt = 2131558673;
    public static int ixtario_usa_stocks_fmt = 2131558674;
    public static int ixtario_w8auto_content_item = 2131558675;
    public static int ixtario_w8auto_info_agreement_item = 2131558676;
    public static int ixtario_w8auto_info_button_item = 2131558677;
    public static int ixtario_w8auto_info_fmt = 2131558678;
    public static int ixtario_w8auto_info_status_item = 2131558679;
    public static int ixtario_w8auto_info_sub_title_item = 2131558680;
    public static int ixtario_w8auto_info_title_item = 2131558681;
}
