/*
 * Gives content and background colors as packed long values, resolved against the passed Composer.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;

public interface ColorProvider {

  public long getContentColor(Composer composer);

  public long getBackgroundColor(Composer composer);
}
