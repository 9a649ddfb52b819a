/*
 * Holds a stored token with the app version and time it was saved, and parses it back from its
 * stored string. Parsing accepts a JSON object or a bare token string, and null or empty input
 * gives null.
 */
package app.firebase;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenEntry {

  public static final int VERSION = 0;

  public final String token;

  public final String appVersion;

  public final long timestamp;

  /**
   * Seven days, which is 604,800,000 milliseconds.
   */
  public static final long EXPIRATION_MS;
  static {
    EXPIRATION_MS = TimeUnit.DAYS.toMillis(7L);
  }

  public TokenEntry(final String token, final String appVersion,
      final long timestamp) {
    this.token = token;
    this.appVersion = appVersion;
    this.timestamp = timestamp;
  }

  public static final TokenEntry parse(final String json) {
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    // Only text starting with "{" is read as JSON; a missing token, appVersion or timestamp key
    // throws JSONException and so gives null.
    if (json.startsWith("{")) {
      try {
        final JSONObject entry = new JSONObject(json);
        return new TokenEntry(entry.getString("token"),
            entry.getString("appVersion"), entry.getLong("timestamp"));
      } catch (JSONException e) {
        // An unparseable entry is treated as missing.
        final int length = String.valueOf(e).length();
        new StringBuilder(length + 23);
        return null;
      }
    }
    // Any other text is taken as the token itself; for example, "abc" becomes token "abc" with
    // appVersion null and timestamp 0.
    return new TokenEntry(json, null, 0L);
  }
}
