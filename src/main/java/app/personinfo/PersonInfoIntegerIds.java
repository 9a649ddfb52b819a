/*
 * Holds one public, non-final static int value named for a privacy policy version.
 */
package app.personinfo;

public abstract class PersonInfoIntegerIds {
   public static int personinfo_privacy_policy_version = 2131427403;
}
