/*
 * Bundles analytics parameters: two required strings, optional fields that default to null, and
 * free-form key-value pairs. Equality and hashing are written by hand because a data class
 * compares an Array property by reference, so two models holding equal pairs would otherwise be
 * unequal.
 */
package ru.telvoro.insurancepolicy.presentation.model

data class PrivilegeAnalyticsParamsModel(
    val entryPoint: String,
    val segment: String,
    val sheetName: String? = null,
    val sheetType: String? = null,
    val hasEndedPolicies: Boolean? = null,
    val hasFamilyPolicies: Boolean? = null,
    val policiesCount: Int? = null,
    val buttonName: String? = null,
    val confirmationType: String? = null,
    val relationType: String? = null,
    val optionalParams: Array<Pair<String, Any>> = emptyArray(),
) {

    // relationType is not part of equality or the hash code; optionalParams is compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrivilegeAnalyticsParamsModel

        if (hasEndedPolicies != other.hasEndedPolicies) return false
        if (hasFamilyPolicies != other.hasFamilyPolicies) return false
        if (policiesCount != other.policiesCount) return false
        if (entryPoint != other.entryPoint) return false
        if (segment != other.segment) return false
        if (sheetName != other.sheetName) return false
        if (sheetType != other.sheetType) return false
        if (buttonName != other.buttonName) return false
        if (confirmationType != other.confirmationType) return false
        // Pairs are compared element by element in order, so the same pairs in a different order
        // make the models unequal.
        if (!optionalParams.contentEquals(other.optionalParams)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before being folded in with the factor 31.
        var result = hasEndedPolicies?.hashCode() ?: 0
        result = 31 * result + (hasFamilyPolicies?.hashCode() ?: 0)
        // An Int's hash code is the value itself, so the count is added directly.
        result = 31 * result + (policiesCount ?: 0)
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + (sheetName?.hashCode() ?: 0)
        result = 31 * result + (sheetType?.hashCode() ?: 0)
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        result = 31 * result + (confirmationType?.hashCode() ?: 0)
        // Hashing the array by content keeps models that contentEquals finds equal on equal hash
        // codes.
        result = 31 * result + optionalParams.contentHashCode()
        return result
    }
}
