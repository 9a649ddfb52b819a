/*
 * Serializable model: a terms action URL plus privileges, each with display text, images and a
 * deeplink.
 */
package ru.telvoro.prirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class PrivilegesEntity(
    public val termsActionUrl: String,
    public val privilegeList: List<PrivilegeEntity>
) {

    @Serializable
    public data class PrivilegeEntity(
        public val title: String,
        public val subtitle: String? = null,
        public val icon: String,
        public val picture: String,
        public val deeplink: String
    )
}
