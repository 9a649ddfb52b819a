/*
 * Represents a detected result that carries the id of the failed test, with equals, hashCode and
 * toString all based on that id alone.
 */
package app.result;

import app.bundle.BundleFactory;

import app.util.CommonUtils2;

public final class DetectedResult extends BundleFactory {
    public final int failedTestId;

    public DetectedResult(int failedTestId) {
        this.failedTestId = failedTestId;
    }

    public final int getFailedTestId() {
        return this.failedTestId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 7 hashes to 7.
        return Integer.hashCode(this.failedTestId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetectedResult)) {
            return false;
        }
        DetectedResult detectedResult = (DetectedResult) other;
        // Two results are equal exactly when their ids match, which keeps equals consistent with
        // hashCode.
        return this.failedTestId == detectedResult.failedTestId;
    }

    @Override
    public final String toString() {
        // Builds the text through CommonUtils2.joinIntWithText, passing the id and two surrounding
        // pieces of text.
        return CommonUtils2.joinIntWithText(this.failedTestId, "Detected(failedTestId=", ")");
    }
}
