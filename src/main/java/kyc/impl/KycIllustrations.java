/*
 * Android resource IDs for two KYC illustrations, held as non-final static ints.
 */
package kyc.impl;

public abstract class KycIllustrations {
    public static int kyc_ill_result_success = 2131231584;
    public static int kyc_ill_verification_bottom = 2131231585;
}
