/*
 * Names a Lottie composition by raw resource id. equals and hashCode both use only resId, so specs
 * with the same id are interchangeable as keys.
 */
package app.lottie;

import app.util.CommonUtils2;

import com.airbnb.lottie.compose.LottieCompositionSpec;

public final class RawResSpec implements LottieCompositionSpec {
    public final int resId;

    public RawResSpec(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof RawResSpec && this.resId == ((RawResSpec) other).resId) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        // Passes the id, together with the prefix and suffix text, to
        // CommonUtils2.joinIntWithText.
        return CommonUtils2.joinIntWithText(this.resId, "RawRes(resId=", ")");
    }
}
