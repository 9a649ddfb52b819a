/*
 * Holds a fund's name and its cost, both kept as text.
 */
package additionalinfo.models

public data class FundInfoState(
    public val fundName: String,
    public val cost: String
)
