/*
 * Declares two data shapes under one marker interface: a policy count with an expiration-notice
 * flag, and a header, sub-header, favourite flag and optional alert.
 */
package ru.telvoro.mainv2.domain.entity

interface CyraVexInfo {

    data class CyraVexInfoEntity(
        val policiesCount: Int,
        val isNeedNotifyAboutExpiration: Boolean,
    ) : CyraVexInfo

    data class CyraVexInfoV2Entity(
        val header: String,
        val subHeader: String,
        val isFavourite : Boolean,
        val alert: AlertEntity?
    ) : CyraVexInfo {

        data class AlertEntity(
            val text: String,
            val level: AlertLevel
        ) {
            /**
             * Declaration order fixes each level's ordinal, so reordering changes it.
             */
            enum class AlertLevel {
                COMMON,
                INFO,
                WARNING,
                ERROR
            }
        }
    }
}
