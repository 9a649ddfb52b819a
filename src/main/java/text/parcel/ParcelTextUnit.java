/*
 * Wraps a Parcel that callers assign and replace, with helpers to write and read text units and
 * span longs. A text unit is stored as a type byte, 1 or 2 for the two recognised types and 0
 * otherwise. Its float follows only when the type is not unspecified.
 */
package text.parcel;

import android.os.Parcel;

import graphics.ColorValue;

import kotlin.ULong;

import app.swipe.math.TextUnit;
import app.swipe.math.TextUnitType;

import units.TextUnitFactory;

public final class ParcelTextUnit {
    public Parcel parcel;

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final long readLongSpanValue() {
        int i = ColorValue.$stable;
        long raw = this.parcel.readLong();
        // For example, low bits 15 are kept, 16 becomes 17, and 63 becomes 64, which sets bit 6
        // above the cleared range.
        long low = 0x3fL & raw;
        // Low six bits of 16 and above are shifted up by one
        return ULong.constructor_impl(low >= 16L ? raw & ~0x3fL | low + 1L : raw);
    }

    public final void writeTextUnit(long value) {
        long type = TextUnit.getType(value);
        boolean unspecified = TextUnitType.rawEquals(type, 0L);
        int i = 0;
        if (!unspecified) {
            if (TextUnitType.rawEquals(type, 4294967296L)) {
                i = 1;
            } else if (TextUnitType.rawEquals(type, 8589934592L)) {
                i = 2;
            }
        }
        writeByte((byte) i);
        // An unspecified unit is stored as the single byte 0 with no float after it.
        if (!TextUnitType.rawEquals(TextUnit.getType(value), 0L)) {
            writeFloat(TextUnit.getValue(value));
        }
    }

    public final long readTextUnit() {
        Parcel source = this.parcel;
        byte b = source.readByte();
        // Any byte other than 1 or 2 returns UNSPECIFIED without reading a float.
        long type = b == 1 ? 4294967296L : b == 2 ? 8589934592L : 0L;
        if (TextUnitType.rawEquals(type, 0L)) {
            return TextUnit.UNSPECIFIED;
        }
        return TextUnitFactory.create(type, source.readFloat());
    }
}
