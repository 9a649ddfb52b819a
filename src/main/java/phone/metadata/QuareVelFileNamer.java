/*
 * Builds phone metadata file names by joining a fixed prefix, an underscore and a key, rejecting
 * any key that is not made only of Unicode letters and digits.
 */
package phone.metadata;

import app.util.CommonUtils2;

import io.michaelrocks.libphonenumber.android.metadata.source.PhoneMetadataFileNameProvider;

import java.util.regex.Pattern;

public final class QuareVelFileNamer implements PhoneMetadataFileNameProvider {
   public static final Pattern keyPattern = Pattern.compile("^[\\p{L}\\p{N}]+$");
   public final String prefix;

   public QuareVelFileNamer(String prefix) {
      this.prefix = prefix.concat("_");
   }

   @Override
   public final String getFor(Object key) {
      String keyText = key.toString();
      // For example prefix "meta" and key "US" give "meta_US"; an empty key or "U-S" fails the
      // match and throws.
      if (!keyPattern.matcher(keyText).matches()) {
         throw new IllegalArgumentException(CommonUtils2.concat("Invalid key: ", keyText));
      }
      return prefix + key;
   }
}
