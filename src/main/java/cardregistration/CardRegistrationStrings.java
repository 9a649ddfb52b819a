package cardregistration;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class CardRegistrationStrings {
    public static int additional_card_registration_card_recipient_agreement = R.string.additional_card_registration_card_recipient_agreement;
    public static int additional_card_registration_card_recipient_agreement_link = R.string.additional_card_registration_card_recipient_agreement_link;
    public static int belbevik_complete_application_description = R.string.belbevik_complete_application_description;
    public static int belbevik_complete_application_title = R.string.belbevik_complete_application_title;
}
