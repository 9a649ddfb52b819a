/*
 * Holds a RestrictionInfoMapper as a public property and has no other state.
 */
package app.restrictions

import app.restriction.RestrictionInfoMapper

class RestrictionInfoHolder(
    val restrictionInfoMapper: RestrictionInfoMapper
)
