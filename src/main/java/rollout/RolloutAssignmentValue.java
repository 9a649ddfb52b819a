/*
 * Immutable RolloutAssignment that holds a rollout id, variant id, parameter key, parameter value
 * and template version, and the getters return them unchanged. equals accepts any
 * RolloutAssignment and compares through its getters, so an instance can equal another
 * implementation with the same five values. hashCode and toString use all five values in
 * constructor order.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

import app.util.ListStringAppender;

public final class RolloutAssignmentValue
        extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * The strings are stored without null checks, so a null in any of them makes hashCode, and
     * equals on this instance, throw NullPointerException when they dereference it.
     */
    public RolloutAssignmentValue(String str, String str2, String str3, String str4, long j) {
        this.rolloutId = str;
        this.variantId = str2;
        this.parameterKey = str3;
        this.parameterValue = str4;
        this.templateVersion = j;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
    public final String getVariantId() {
        return this.variantId;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
    public final String getParameterKey() {
        return this.parameterKey;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
    public final String getParameterValue() {
        return this.parameterValue;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
    public final long getTemplateVersion() {
        return this.templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignment) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
            if (this.rolloutId.equals(rolloutAssignment.getRolloutId()) && this.variantId.equals(rolloutAssignment.getVariantId()) && this.parameterKey.equals(rolloutAssignment.getParameterKey()) && this.parameterValue.equals(rolloutAssignment.getParameterValue()) && this.templateVersion == rolloutAssignment.getTemplateVersion()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from rolloutId's hash XOR 1000003, each step multiplies by 1000003 and XORs in
        // the next string hash, so changing the field order changes the result.
        int base = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long tempVer = this.templateVersion;
        // The 64-bit version is folded to 32 bits by XORing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3, which is then XORed with the string part.
        return ((int) ((tempVer >>> 32) ^ tempVer)) ^ base;
    }

    @Override
    public final String toString() {
        StringBuilder strBuilder = new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId).append(", variantId=").append(this.variantId).append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
        return ListStringAppender.appendLongAndGet(this.templateVersion, "}", strBuilder);
    }

}
