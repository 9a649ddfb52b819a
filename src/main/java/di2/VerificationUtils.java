/*
 * One static logger, created when the class loads, for shared use.
 */
package di2;

public abstract class VerificationUtils {
    public static final BelnoLorViewModel logger = new BelnoLorViewModel("PhoneskyVerificationUtils");
}
