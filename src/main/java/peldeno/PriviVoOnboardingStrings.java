package peldeno;

/**
 * Exposes one onboarding string identifier as a non-final static int field.
 */
public abstract class PriviVoOnboardingStrings {
    public static int privivo_onboarding_card_penalty_title_template = 2131886081;
}
