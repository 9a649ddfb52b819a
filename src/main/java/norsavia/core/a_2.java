/*
 * Abstract base for SdkLicense implementations. Activation, validity, expiry and user-ID reporting
 * stay abstract, along with further abstract hooks, while three overloads get empty default
 * bodies. The one concrete check compares the current epoch seconds with the key's expiry date.
 */
package norsavia.core;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norsavia.license.SdkLicense;
import com.norsavia.license.SdkLicenseException;

public abstract class a_2 implements SdkLicense {

    // true once the license key expiry date (in seconds) has passed
    public boolean 論寸口脈與經經脈榮衛度數() {
        // The comparison is strict, so a key still counts as unexpired during the exact second of
        // its expiry date.
        return System.currentTimeMillis() / 1000L > getLicenseKeyExpireDate();
    }

    public void 難經本義() {}

    public void 難經本義(final Context context) {}

    public void 難經本義(final bq_2 state, final be_2 config) {}

    @Override
    public abstract void activate(@Nullable String license) throws SdkLicenseException;

    @Override
    public abstract long getLicenseKeyExpireDate();

    @Override
    public abstract boolean isClientUserIDRequired();

    @Override
    public abstract boolean isValid();

    @Override
    public abstract void sendClientUserID(String userID) throws SdkLicenseException;

    public abstract boolean 一難();

    public abstract boolean 三難();

    public abstract void 二難();

    public abstract long 僅輸入原文();

    public abstract void 論尺寸為脈之大要會();

    public abstract String 難經本義卷上();
}
