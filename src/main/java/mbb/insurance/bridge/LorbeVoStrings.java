/*
 * Holds six static int identifiers named after insurance error and purchase texts; the values run
 * consecutively, one per field.
 */
package mbb.insurance.bridge;

public abstract class LorbeVoStrings {
    public static int mbb_insurance_coverage_error_title = 2132022883;
    public static int mbb_insurance_details_error_button_title = 2132022884;
    public static int mbb_insurance_details_error_title = 2132022885;
    public static int mbb_insurance_purchase_agreement_link = 2132022886;
    public static int mbb_insurance_purchase_agreement_message = 2132022887;
    public static int mbb_insurance_purchase_failed_message = 2132022888;
}
