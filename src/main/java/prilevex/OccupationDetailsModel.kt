/*
 * Holds the job company, the position and an employee flag, all nullable.
 */
package prilevex

data class OccupationDetailsModel(
    val jobCompanyName: String?,
    val jobPositionName: String?,
    val employee: Boolean?,
)
