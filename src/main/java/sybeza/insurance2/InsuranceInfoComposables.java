/*
 * Holds one shared l_2 built around InsuranceInfoContentLambda variant 0.
 */
package sybeza.insurance2;

import app.cache.state.l_2;

public abstract class InsuranceInfoComposables {
    public static final l_2 insuranceInfoContent = new l_2(new InsuranceInfoContentLambda(0), false, 864311702);
}
