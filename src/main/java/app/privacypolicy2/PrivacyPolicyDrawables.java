/*
 * Static int holding an Android drawable resource id for privacy policy screens.
 */
package app.privacypolicy2;

public abstract class PrivacyPolicyDrawables {
    public static int icv_privacy_policy_new_auth = 2131231559;
}
