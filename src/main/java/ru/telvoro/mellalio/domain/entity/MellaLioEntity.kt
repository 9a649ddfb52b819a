package ru.telvoro.mellalio.domain.entity

/**
 * An offer bottom sheet as the domain sees it: the received sheet with the advertising marks
 * (displayedErid, erid, clientName) kept only while ERID marking is enabled. The theme background
 * colours are not received and stay null unless set.
 */
data class MellaLioEntity(
    val bottomSheetId: Long,
    val offerType: String?,
    val productType: String?,
    val templateName: String,
    val gpc: String?,
    val lpc: String?,
    val title: String,
    val subtitle: String?,
    val dsThemeBackground: String?,
    val lightThemeBackgroundColor: String?,
    val darkThemeBackgroundColor: String?,
    val lightThemeImageUrl: String?,
    val darkThemeImageUrl: String?,
    val link: String,
    val closable: Boolean,
    val buttonText: String?,
    val priority: Int?,
    val productCode: String?,
    val propositionId: Long?,
    val bonusId: Long?,
    val bonusCode: String?,
    val displayedErid: String?,
    val erid: String?,
    val clientName: String?,
)
