package ru.telvoro.profile.infrastructure.analytics

/**
 * Analytics of the profile screens: the theme switch, each settings or offer click, and a click
 * value held until it is flushed.
 */
interface AnalyticsEventHandler {

    fun onDarkThemeChanged(isDarkModeEnable: Boolean)

    /**
     * Holds [value] until [flushPendingClick] sends it.
     */
    fun setPendingValue(value: String)

    fun flushPendingClick()

    fun onChooseThemeButtonClick()

    fun onBankOffersButtonClick()

    fun onPrimezoneBannerClick()

    fun onBlockMoneyButtonClick()

    fun onBlockMoneyApproveClick()

    fun onBlockMoneyCancelClick()

    fun onEntryPointOpened(entryPoint: String)

    fun onPersonalDataClick()

    fun onNotificationsSettingsClick()

    fun onExitButtonClick()

    fun onLanguageSettingsClick()

    fun onSbpSettingsClick()
}
