/*
 * Immutable value holder for one subtitle flag, with equality, hash and text form all taken from
 * that flag alone.
 */
package survey.config;


public final class SurveyQuestionConfig {
    public final boolean isSubTitleEnabled;

    public SurveyQuestionConfig(boolean isSubTitleEnabled) {
        this.isSubTitleEnabled = isSubTitleEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances with the same flag are equal; null or any other type gives false.
        return other instanceof SurveyQuestionConfig && this.isSubTitleEnabled == ((SurveyQuestionConfig) other).isSubTitleEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSubTitleEnabled);
    }

    @Override
    public final String toString() {
        return "SurveyQuestionConfig(isSubTitleEnabled=" + this.isSubTitleEnabled + ")";
    }
}
