/*
 * An immutable value holding a text resource id and two colours stored as longs. Equality, hashing
 * and the text form all use the same three fields.
 */
package app.ui2;

import app.coroutine.context.DeepLinkArgs;

import app.graphics.ColorValue;

import app.info.Utils2;

import app.util.CommonUtils2;

public final class EridBadge {
    public final long backgroundColor;
    public final long textColor;
    public final int textId;

    public EridBadge(int i, long j, long j2) {
        this.textId = i;
        this.backgroundColor = j;
        this.textColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EridBadge)) {
            return false;
        }
        EridBadge eridBadge = (EridBadge) obj;
        int colorStable = ColorValue.stable;
        // Colours are compared as raw long values, so two badges are equal only when all three
        // fields match exactly.
        if (this.textId != eridBadge.textId || this.backgroundColor != eridBadge.backgroundColor || this.textColor != eridBadge.textColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int colorStable = ColorValue.stable;
        // Starts from textId's hash times 31, combines it with backgroundColor through
        // DeepLinkArgs.mixHash, then adds textColor's hash, so each field feeds the result.
        return Long.hashCode(this.textColor) + DeepLinkArgs.mixHash(Integer.hashCode(this.textId) * 31, 31, this.backgroundColor);
    }

    public final String toString() {
        String backgroundColorText = ColorValue.asString(this.backgroundColor);
        String textColorText = ColorValue.asString(this.textColor);
        // Colours are printed through ColorValue.asString rather than as raw longs, giving text
        // shaped like EridBadge(textId=..., backgroundColor=..., textColor=...).
        return CommonUtils2.appendTwoAndGet(Utils2.intStringBuilder(this.textId, "EridBadge(textId=", ", backgroundColor=", backgroundColorText, ", textColor="), textColorText, ")");
    }
}
