package app.referral.resources;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ReferralImageIds {
    public static int has_invitations_image = 2131289088;
    public static int no_invitations_image = 2131289089;
    public static int product_header_default_image = 2131289090;
}
