/*
 * An empty abstract base with no members, extended by VisibilityState in this package.
 */
package app.otp.continuations;

public abstract class ViewStateBase {

}
