/*
 * Empty, stateless final class; the declared type of QuotesFragment.COMPOSER_KEY.
 */
package app.dispatch8;

public final class ComposerKey {
}
