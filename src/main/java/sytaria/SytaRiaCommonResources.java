/*
 * Static int fields for the loan screens' back and continue buttons, the calculator term subtitle
 * and an insurance option informer split into numbered parts with separate bold and link pieces.
 * The fields are not final, so any code can reassign them at runtime. Values rise by one in field
 * order.
 */
package sytaria;

public abstract class SytaRiaCommonResources {

    public static int personalloanscommon_back_button = 2132024885;

    public static int personalloanscommon_calculator_term_subtitle = 2132024886;

    public static int personalloanscommon_continue_button = 2132024887;

    /**
     * Part 1 is split into end, link and start fields; values follow the alphabetical order of
     * these names, so end comes first.
     */
    public static int personalloanscommon_insurance_option_informer_part1_end = 2132024888;

    public static int personalloanscommon_insurance_option_informer_part1_link = 2132024889;

    public static int personalloanscommon_insurance_option_informer_part1_start = 2132024890;

    public static int personalloanscommon_insurance_option_informer_part2 = 2132024891;

    public static int personalloanscommon_insurance_option_informer_part3 = 2132024892;

    public static int personalloanscommon_insurance_option_informer_part3_bold = 2132024893;

    public static int personalloanscommon_insurance_option_informer_part3_link = 2132024894;

    public static int personalloanscommon_insurance_option_informer_part4 = 2132024895;

    public static int personalloanscommon_insurance_option_informer_part4_bold = 2132024896;

    /**
     * The person variants mirror parts 1 to 4, each with a plain and a bold field.
     */
    public static int personalloanscommon_insurance_option_informer_person_part1 = 2132024897;

    public static int personalloanscommon_insurance_option_informer_person_part1_bold = 2132024898;

    public static int personalloanscommon_insurance_option_informer_person_part2 = 2132024899;

    public static int personalloanscommon_insurance_option_informer_person_part2_bold = 2132024900;

    public static int personalloanscommon_insurance_option_informer_person_part3 = 2132024901;

    public static int personalloanscommon_insurance_option_informer_person_part3_bold = 2132024902;

    public static int personalloanscommon_insurance_option_informer_person_part4 = 2132024903;

    public static int personalloanscommon_insurance_option_informer_person_part4_bold = 2132024904;

    /**
     * Program and title close the informer group, and title holds the highest value in the class.
     */
    public static int personalloanscommon_insurance_option_informer_program = 2132024905;

    public static int personalloanscommon_insurance_option_informer_program_bold = 2132024906;

    public static int personalloanscommon_insurance_option_informer_title = 2132024907;

}
