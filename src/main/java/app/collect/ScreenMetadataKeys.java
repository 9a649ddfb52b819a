/*
 * Provides three distinct singleton metadata keys; with no equals override they differ only by
 * object identity.
 */
package app.collect;

import androidx.navigation3.runtime.NavMetadataKey;

public final class ScreenMetadataKeys implements NavMetadataKey {
   public static final ScreenMetadataKeys mainKey =  new ScreenMetadataKeys();
   public static final ScreenMetadataKeys detailKey =  new ScreenMetadataKeys();
   public static final ScreenMetadataKeys sheetKey =  new ScreenMetadataKeys();
}
