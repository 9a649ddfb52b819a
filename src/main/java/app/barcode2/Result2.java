/*
 * Holds one decoded barcode: its text, raw bytes, location points and format. It also holds a
 * metadata map that stays null until metadata is first added. toString returns only the text.
 */
package app.barcode2;

import java.util.EnumMap;
import java.util.Map;

public final class Result2 {
    public final BarcodeFormat format;
    public final String text;
    public final byte[] rawBytes;
    public ResultPoint[] resultPoints;
    public Map resultMetadata;

    public Result2(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    public Result2(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, int unusedFlag) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    public final void putAllMetadata(Map metadata) {
        if (metadata != null) {
            Map current = this.resultMetadata;
            // With no map yet, the given map is adopted as it is, so later putMetadata or
            // putAllMetadata calls write into the caller's own map.
            if (current == null) {
                this.resultMetadata = metadata;
            } else {
                current.putAll(metadata);
            }
        }
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (this.resultMetadata == null) {
            // The map is created lazily as an EnumMap keyed by ResultMetadataType.
            this.resultMetadata = new EnumMap(ResultMetadataType.class);
        }
        this.resultMetadata.put(type, value);
    }

    public final String toString() {
        return this.text;
    }
}
