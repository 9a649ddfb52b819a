/*
 * Contract for reading one value from an Android JsonReader; reading may throw IOException.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
    Object parse(JsonReader reader) throws IOException;
}
