/*
 * Pairs a native request's result code with its raw JSON reply bytes, which may be null;
 * WhoCallsKsnProvider throws on a negative code and otherwise returns the bytes.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class KsnInfoResult {
    private final int resultCode;

    private final byte[] json;

    public KsnInfoResult(int resultCode, byte[] json) {
        this.resultCode = resultCode;
        this.json = json;
    }

    @Nullable
    public byte[] getJson() {
        return json;
    }

    public int getResultCode() {
        return resultCode;
    }
}
