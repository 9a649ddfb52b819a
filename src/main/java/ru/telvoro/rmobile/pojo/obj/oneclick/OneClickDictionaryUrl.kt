/*
 * Groups the relative REST paths for the six lookups a one-click form needs, one constant per
 * product flow. Callers pick a constant and read the same property to reach the matching endpoint,
 * so the form code stays the same for either flow. Each path has no host and must be joined to a
 * base address. issuerCodeUrl sits outside the dictionary path segment in both constants.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick

/**
 * 1-click dictionary url
 */
enum class OneClickDictionaryUrl(
    val activityAreaUrl: String,
    val companySizeUrl: String,
    val employmentTypeUrl: String,
    val maritalUrl: String,
    val positionUrl: String,
    val issuerCodeUrl: String
) {
    /**
     * Walk-in loan flow: every path is under the versioned walkin loan product API.
     */
    WALK_IN_LOAN(
        activityAreaUrl = "/rest/walkin/api/v1/product/loan/dictionary/activityArea",
        companySizeUrl = "/rest/walkin/api/v1/product/loan/dictionary/companySize",
        employmentTypeUrl = "/rest/walkin/api/v1/product/loan/dictionary/employmentType",
        maritalUrl = "/rest/walkin/api/v1/product/loan/dictionary/marital",
        positionUrl = "/rest/walkin/api/v1/product/loan/dictionary/position",
        issuerCodeUrl = "/rest/walkin/api/v1/product/loan/issuerCode"
    ),
    /**
     * Pre-approved offer flow: paths are under the preapprove offer API, with shorter segment
     * names such as activity and company.
     */
    PRE_APPROVED(
        activityAreaUrl = "/rest/1/offer/preapprove/dictionary/activity",
        companySizeUrl = "/rest/1/offer/preapprove/dictionary/company",
        employmentTypeUrl = "/rest/1/offer/preapprove/dictionary/employment",
        maritalUrl = "/rest/1/offer/preapprove/dictionary/marital",
        positionUrl = "/rest/1/offer/preapprove/dictionary/position",
        issuerCodeUrl = "/rest/1/offer/preapprove/issuer/code"
    )
}
