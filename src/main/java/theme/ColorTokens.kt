package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the Vienna design system. The lettered dynamicColor tokens keep the light/dark
 * values of app.ui.theme2.ColorTokens; the named ones resolve to a [ColorRole] of the same palette.
 * A property or a no-argument call reads the colour for the current theme inside composition; the
 * call taking a Composer returns the colour value packed as a Long, for code that passes colours as
 * Long.
 */
object ColorTokens {
    /** Theme colour of role SURFACE. */
    @get:JvmName("getBackgroundUpper")
    val Background: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @get:JvmName("getBackgroundSecondaryUpper")
    val BackgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @get:JvmName("getCardBackgroundUpper")
    val CardBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role INFO. */
    val ChartPayout: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val ChartPayoutSelected: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role POSITIVE. */
    val ChartSaving: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE. */
    val ChartSavingSelected: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role PURPLE. */
    val ChartSubscription: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PURPLE.current()
    /** Theme colour of role PURPLE. */
    val ChartSubscriptionSelected: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PURPLE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @get:JvmName("getContentPrimaryUpper")
    val ContentPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @get:JvmName("getContentSecondaryUpper")
    val ContentSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CYAN. */
    val Cyan: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CYAN.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @get:JvmName("getIconBackgroundUpper")
    val IconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @get:JvmName("getIconBackgroundSecondaryUpper")
    val IconBackgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @get:JvmName("getNavBarContentUpper")
    val NavBarContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @get:JvmName("getNeutralUpper")
    val Neutral: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role ON_ACCENT. */
    @get:JvmName("getOnAccentUpper")
    val OnAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role OVERLAY. */
    @get:JvmName("getOverlayColorUpper")
    val OverlayColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @get:JvmName("getPaletteUpperAUpper")
    val PaletteUpperA: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val PaletteUpperB: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SCREEN. */
    @get:JvmName("getScreenBackgroundUpper")
    val ScreenBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val ScreenContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_DARK. */
    val StaticDark: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_WHITE. */
    @get:JvmName("getStaticLightUpper")
    val StaticLight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE. */
    val SystemBar: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role INFO. */
    @get:JvmName("getTextLinkUpper")
    val TextLink: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @get:JvmName("getTextPrimaryUpper")
    val TextPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @get:JvmName("getTextSecondaryUpper")
    val TextSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @get:JvmName("getTextTertiaryUpper")
    val TextTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role TRANSPARENT. */
    @get:JvmName("getTransparentUpper")
    val Transparent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.TRANSPARENT.current()
    /** Theme colour of role ACCENT. */
    val accent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @Composable @ReadOnlyComposable
    fun accent(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun accent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    val accentBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @Composable @ReadOnlyComposable
    fun accentBackground(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun accentBackground(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentBackgroundAlpha(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun accentBackgroundPressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun accentBackgroundVariant(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun accentBorder(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role ACCENT. */
    val accentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @Composable @ReadOnlyComposable
    fun accentColor(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun accentColor(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    val accentContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    val accentContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    @JvmStatic
    fun accentContent(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    val accentContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun accentDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun accentDisabledContainer(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role ACCENT. */
    val accentIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @Composable @ReadOnlyComposable
    fun accentIcon(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun accentIcon(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentIconAlpha(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun accentIconPressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role ACCENT. */
    val accentLight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val accentOnSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role PRESSED. */
    val accentPressedBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role ACCENT. */
    val accentPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val accentSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val accentSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @JvmStatic
    fun accentSurface(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun accentSurfaceColor(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role ACCENT. */
    val accentText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun accentTint(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun accountBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun accountSecondaryTextColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun accountTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val actionBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val actionIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun actionIconColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val active: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val activeButtonBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun activeIconColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val amountText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role WARNING_SURFACE. */
    @JvmStatic
    fun attentionBackground(composer: Composer): Long = ColorRole.WARNING_SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun avatarBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val avatarContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun avatarSurface(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val background: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun background(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun background(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role ACCENT. */
    val backgroundAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role PRESSED. */
    val backgroundActive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun backgroundAccentColor(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    val backgroundActionLow: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role PRESSED. */
    val backgroundActionLowPressed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role SCREEN. */
    val backgroundBase: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun backgroundBaseColor(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE. */
    val backgroundCard: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val backgroundCell: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val backgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun backgroundColor(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun backgroundColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val backgroundDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun backgroundDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundElevated: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundError(): Color = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundHighlighted: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val backgroundLight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundLower: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundLower0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundNeutral: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role OVERLAY. */
    @Composable @ReadOnlyComposable
    fun backgroundOverlay(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE. */
    val backgroundPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun backgroundPrimary(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun backgroundPrimary(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SCREEN. */
    @JvmStatic
    fun backgroundScreen(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun backgroundSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun backgroundSecondary(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val backgroundShape: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun backgroundSurface(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val backgroundTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role WARNING_SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundWarning(): Color = ColorRole.WARNING_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val badgeBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun badgeBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun badgeBackgroundColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    val badgeBorder: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun badgeColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val badgeIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val badgeIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    val badgeOutline: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val badgeText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun balanceTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bankBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val bannerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @JvmStatic
    fun bannerBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val bannerBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun bannerContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val bannerDisabledIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val bannerIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role PRESSED. */
    val bannerRipple: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun bannerText(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val barBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val barTitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SCREEN. */
    val baseBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    val baseColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    @JvmStatic
    fun baseColor(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role SURFACE. */
    val bgColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun border(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun border(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role DIVIDER. */
    val borderActive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun borderColor(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun borderColor(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role DIVIDER. */
    val borderDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    val borderPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun borderedIconContentColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role ACCENT. */
    val brandAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val brandBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    val buttonAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role SURFACE. */
    val buttonBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun buttonBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun buttonBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val buttonContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @JvmStatic
    fun buttonContainer(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonContainerColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val buttonContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun buttonContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun buttonContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val buttonDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val buttonDisabledBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonDisabledContainerColor(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun buttonDisabledContentColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role PRESSED. */
    val buttonPressedBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role STATIC_WHITE. */
    val buttonPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonsBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun buttonsBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun calendarBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun calloutBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun calloutIcon(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun calloutIconBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role STATIC_WHITE. */
    @JvmStatic
    fun cameraButtonInnerColor(composer: Composer): Long = ColorRole.STATIC_WHITE.argb(composer)
    /** Theme colour of role STATIC_WHITE. */
    val cameraButtonOuterColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE. */
    val cardBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun cardBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun cardBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val cardBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val cardColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @JvmStatic
    fun cardColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val cardHighlight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun cardPressedBackground(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun cardPressedBorder(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val cardSubtitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val cardSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val cardTitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val cellBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun chevronTint(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val chipBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun chipBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val chipText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val colorLowerScreenBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun compositeOver(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val conditionSubtitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val conditionText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun container(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val containerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun containerColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val content: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    val contentAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val contentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun contentColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun contentColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val contentDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @Composable @ReadOnlyComposable
    fun contentDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun contentDisabled(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    val contentOnAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun contentPressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val contentPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun contentPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun contentPrimary(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val contentSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun contentSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun contentSecondary(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @Composable @ReadOnlyComposable
    fun contentTertiary(): Color = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val contentUnavailable: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val contrastColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val controlPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val controlSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SCREEN. */
    val defaultBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    @JvmStatic
    fun defaultBackground(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun defaultBgColor(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun defaultBubble(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SCREEN. */
    @JvmStatic
    fun defaultCellBackground(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val defaultDisabledBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val defaultDisabledContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun defaultIconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role PRESSED. */
    val defaultPressedBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun description(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun descriptionColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role OVERLAY. */
    @JvmStatic
    fun dimmedBackground(composer: Composer): Long = ColorRole.OVERLAY.argb(composer)
    /** Theme colour of role OVERLAY. */
    val dimmedFill: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role OVERLAY. */
    @JvmStatic
    fun dimmedForeground(composer: Composer): Long = ColorRole.OVERLAY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @JvmStatic
    fun disabled(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val disabledBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun disabledBackground(): Color = ColorRole.DISABLED_SURFACE.current()
    @JvmStatic
    fun disabledBackground(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun disabledBackgroundColor(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledColor(): Color = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun disabledColor(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val disabledContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @JvmStatic
    fun disabledContainer(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val disabledContainerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val disabledContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @Composable @ReadOnlyComposable
    fun disabledContent(): Color = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun disabledContent(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledContentColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val disabledIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @Composable @ReadOnlyComposable
    fun disabledIcon(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun disabledIconBackground(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun disabledIconBackgroundColor(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val disabledIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun disabledIconColor(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val disabledIconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun disabledIconTint(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val disabledSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @JvmStatic
    fun disabledSurface(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @JvmStatic
    fun disabledTint(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DIVIDER. */
    val divider: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @JvmStatic
    fun divider(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role DIVIDER. */
    val dividerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun dividerColor(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun dividerColor(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @Composable @ReadOnlyComposable
    fun dotColor(): Color = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val dragHandleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val dynamicArrow: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role ON_ACCENT. */
    val dynamicColorAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun dynamicColorBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SCREEN. */
    val dynamicColorDefaultAppBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Light 0xFFFFFFFF, dark 0xFF1E1D1F. */
    val dynamicColorLowerA: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFFFFFFF, 0xFF1E1D1F).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerA(): Color = ColorRole.of(0xFFFFFFFF, 0xFF1E1D1F).current()
    @JvmStatic
    fun dynamicColorLowerA(composer: Composer): Long = ColorRole.of(0xFFFFFFFF, 0xFF1E1D1F).argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val dynamicColorLowerA0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0xFFF6F4F4, dark 0xFF2B2A2C. */
    val dynamicColorLowerB: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFF6F4F4, 0xFF2B2A2C).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerB(): Color = ColorRole.of(0xFFF6F4F4, 0xFF2B2A2C).current()
    @JvmStatic
    fun dynamicColorLowerB(composer: Composer): Long = ColorRole.of(0xFFF6F4F4, 0xFF2B2A2C).argb(composer)
    /** Light 0xFFFFE3E1, dark 0x1FFF7364. */
    val dynamicColorLowerB0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFFFE3E1, 0x1FFF7364).current()
    /** Light 0xFFF0ECEC, dark 0xFF0F0E0F. */
    val dynamicColorLowerC: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFF0ECEC, 0xFF0F0E0F).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerC(): Color = ColorRole.of(0xFFF0ECEC, 0xFF0F0E0F).current()
    @JvmStatic
    fun dynamicColorLowerC(composer: Composer): Long = ColorRole.of(0xFFF0ECEC, 0xFF0F0E0F).argb(composer)
    /** Light 0xFFFEE600, dark 0xFFFED500. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerD(): Color = ColorRole.of(0xFFFEE600, 0xFFFED500).current()
    /** Light 0xFFFFFFFF, dark 0xFF0F0E0F. */
    val dynamicColorLowerG: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFFFFFFF, 0xFF0F0E0F).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerG(): Color = ColorRole.of(0xFFFFFFFF, 0xFF0F0E0F).current()
    @JvmStatic
    fun dynamicColorLowerG(composer: Composer): Long = ColorRole.of(0xFFFFFFFF, 0xFF0F0E0F).argb(composer)
    /** Light 0xFFF6F4F4, dark 0xFF1E1D1F. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerH(): Color = ColorRole.of(0xFFF6F4F4, 0xFF1E1D1F).current()
    /** Light 0xFFF0ECEC, dark 0xFF2B2A2C. */
    val dynamicColorLowerI: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFF0ECEC, 0xFF2B2A2C).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerI(): Color = ColorRole.of(0xFFF0ECEC, 0xFF2B2A2C).current()
    @JvmStatic
    fun dynamicColorLowerI(composer: Composer): Long = ColorRole.of(0xFFF0ECEC, 0xFF2B2A2C).argb(composer)
    /** Light 0xFFF0ECEC, dark 0x1F827F7F. */
    @JvmStatic
    fun dynamicColorLowerN0(composer: Composer): Long = ColorRole.of(0xFFF0ECEC, 0x1F827F7F).argb(composer)
    /** Light 0xFFDCF0F5, dark 0x3DCDE9F0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerU0(): Color = ColorRole.of(0xFFDCF0F5, 0x3DCDE9F0).current()
    /** Light 0xFF2B2A2C, dark 0xFFF6F4F4. */
    val dynamicColorLowerX0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFF2B2A2C, 0xFFF6F4F4).current()
    /** Light 0xFFCD5A50, dark 0xFFFF7364. */
    val dynamicColorLowerY: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFCD5A50, 0xFFFF7364).current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorSurfaceSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorTextSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Light 0xFFFEE600, dark 0xFFFED500. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperA0(): Color = ColorRole.of(0xFFFEE600, 0xFFFED500).current()
    /** Light 0x1F5A5757, dark 0x1FFFFFFF. */
    val dynamicColorUpperB0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0x1F5A5757, 0x1FFFFFFF).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperB0(): Color = ColorRole.of(0x1F5A5757, 0x1FFFFFFF).current()
    /** Light 0xFF283C78, dark 0xFFC3D2FF. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperD(): Color = ColorRole.of(0xFF283C78, 0xFFC3D2FF).current()
    /** Light 0xFFD7D2D2, dark 0xFF5A5757. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperI0(): Color = ColorRole.of(0xFFD7D2D2, 0xFF5A5757).current()
    @JvmStatic
    fun dynamicColorUpperI0(composer: Composer): Long = ColorRole.of(0xFFD7D2D2, 0xFF5A5757).argb(composer)
    /** Light 0xFF376978, dark 0xFFCDE9F0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperK(): Color = ColorRole.of(0xFF376978, 0xFFCDE9F0).current()
    /** Light 0xFF2B2D33, dark 0xFFFFFFFF. */
    val dynamicColorUpperM0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFF2B2D33, 0xFFFFFFFF).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperM0(): Color = ColorRole.of(0xFF2B2D33, 0xFFFFFFFF).current()
    @JvmStatic
    fun dynamicColorUpperM0(composer: Composer): Long = ColorRole.of(0xFF2B2D33, 0xFFFFFFFF).argb(composer)
    /** Light 0xFF827F7F, dark 0xFFAFAAAA. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperN0(): Color = ColorRole.of(0xFF827F7F, 0xFFAFAAAA).current()
    @JvmStatic
    fun dynamicColorUpperN0(composer: Composer): Long = ColorRole.of(0xFF827F7F, 0xFFAFAAAA).argb(composer)
    /** Light 0xFF479A78, dark 0xFF5FCDA0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperO0(): Color = ColorRole.of(0xFF479A78, 0xFF5FCDA0).current()
    /** Light 0xFFAFAAAA, dark 0xFF827F7F. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperP0(): Color = ColorRole.of(0xFFAFAAAA, 0xFF827F7F).current()
    /** Theme colour of role CONTENT_TERTIARY. */
    val dynamicDot: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun elementBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val enabledBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun enabledBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    val error: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val errorBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    @JvmStatic
    fun errorBackground(composer: Composer): Long = ColorRole.NEGATIVE_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE. */
    val errorColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    val errorContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    val errorDescriptionColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @JvmStatic
    fun errorScreenBackground(composer: Composer): Long = ColorRole.NEGATIVE_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE. */
    val errorText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    val errorTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    @Composable @ReadOnlyComposable
    fun errorTextColor(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    val expense: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun fieldBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun fieldSelectedBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun fillColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val fillSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val fillTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role ACCENT. */
    val fixedAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val fixedColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val fixedContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun footerBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun footerColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun frameColor(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun fromArgb(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun fromFloats(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun getBgBadge(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun getBgCard(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role INFO_SURFACE. */
    @Composable @ReadOnlyComposable
    fun getBgInfo(): Color = ColorRole.INFO_SURFACE.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun getBgScreen(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun getDynamicColorFilled400(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun getDynamicColorLowerA(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun getFgAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun getFgPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun getFgSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun getLineColor(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun getSurfaceMain(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val gradientEdgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun gradientMiddleColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun graphicsLayer(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val graySubtle100: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val green: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun handleColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    val headerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val headerCollapsed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val headerContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val headerGradient: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val headerText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun headerTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val heartBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    val heartIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val highlight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val highlightedBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val highlightedCardBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val highlightedPrimaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val highlightedSecondaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @Composable @ReadOnlyComposable
    fun hintColor(): Color = ColorRole.CONTENT_TERTIARY.current()
    @JvmStatic
    fun hintColor(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun icon(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    val iconAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    @Composable @ReadOnlyComposable
    fun iconAccent(): Color = ColorRole.ON_ACCENT.current()
    @JvmStatic
    fun iconAccent(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role PRESSED. */
    val iconAccentPressed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun iconBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun iconBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun iconBackgroundBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun iconBackgroundColor(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val iconBackgroundDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun iconBackgroundDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_INVERSE. */
    val iconBackgroundInverse: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconBackgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun iconBorder(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun iconBorder(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun iconBoxBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    @JvmStatic
    fun iconButtonAccent(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun iconButtonColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun iconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun iconColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconContainerSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val buttonNeutral: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun iconContainer(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconContainerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun iconContainerColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconContainerVariantColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun iconContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun iconContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun iconContentBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun iconContentColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val iconContentDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val iconContentSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconContentVariantColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val iconDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @Composable @ReadOnlyComposable
    fun iconDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun iconDisabled(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun iconDisabledTint(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun iconError(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun iconForeground(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role INFO. */
    @JvmStatic
    fun iconInfo(composer: Composer): Long = ColorRole.INFO.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val iconMuted: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun iconNegative(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun iconNeutral(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    val iconOnAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    @Composable @ReadOnlyComposable
    fun iconOnAccent(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun iconPositive(): Color = ColorRole.POSITIVE.current()
    @JvmStatic
    fun iconPositive(composer: Composer): Long = ColorRole.POSITIVE.argb(composer)
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun iconPressedBackground(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role STATIC_WHITE. */
    val iconPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    @Composable @ReadOnlyComposable
    fun iconPrimary(): Color = ColorRole.STATIC_WHITE.current()
    @JvmStatic
    fun iconPrimary(composer: Composer): Long = ColorRole.STATIC_WHITE.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val iconSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun iconSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconSecondaryContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val iconSecondaryContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun iconSurface(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun iconTint(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun iconTint(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun iconTintColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val iconTintDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @JvmStatic
    fun iconTintDisabled(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role CONTENT_INVERSE. */
    @JvmStatic
    fun iconTintInverse(composer: Composer): Long = ColorRole.CONTENT_INVERSE.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val iconTintSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun iconTintSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun iconTintVariant(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val illustrationBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    val imageAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val imageBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun imageBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val imageContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val imageIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val imagePlaceholder: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role POSITIVE. */
    val income: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun indicatorBackgroundColor(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun indicatorBackgroundColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DIVIDER. */
    val indicatorBorder: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val indicatorColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun indicatorColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun indicatorContentColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role INFO_SURFACE. */
    val infoBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO_SURFACE.current()
    /** Theme colour of role INFO. */
    val infoColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO_SURFACE. */
    val infoSurfaceColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO_SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun innerFillColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val itemBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @JvmStatic
    fun itemBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val label: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val labelButtonIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val labelButtonIconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val labelButtonText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun labelTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role INFO. */
    val link: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val linkAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val linkColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val linkText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role SCREEN. */
    val listBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role ACCENT. */
    val loaderColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @JvmStatic
    fun loaderColor(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun logoBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun luminance(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val mainI0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val mainM0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun mutedBackground(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val mutedColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @JvmStatic
    fun mutedForeground(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val mutedOnSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val mutedSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun navBarBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val navBarColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val navBarContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val navBarGradient: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val navBarGradientColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    val negative: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @JvmStatic
    fun negativeBackground(composer: Composer): Long = ColorRole.NEGATIVE_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE. */
    val negativeContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val negativeSquircle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    val negativeStar: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @JvmStatic
    fun negativeSurface(composer: Composer): Long = ColorRole.NEGATIVE_SURFACE.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val neutral: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun neutralBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun neutralBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralBasePrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val neutralBasePrimaryDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralBaseSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralBaseTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val neutralColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val neutralContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun neutralContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val neutralShadeSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralSquircle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun neutralSurface(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val noteText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role ON_ACCENT. */
    val onAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    @JvmStatic
    fun onAccent(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    val onAccentDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    val onAccentSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @JvmStatic
    fun onAccentSurface(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onAccentText(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role STATIC_WHITE. */
    val onBrandContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun onNeutralSurface(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role STATIC_WHITE. */
    val onPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val onSecondaryContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val onSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun onSurface(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val operatorBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val operatorIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    val outline: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @JvmStatic
    fun outline(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun outlineVariant(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role OVERLAY. */
    val overlay: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role OVERLAY. */
    val overlayBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role OVERLAY. */
    val overlaySecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role SCREEN. */
    /** Theme colour of role CONTENT_PRIMARY. */
    val paidColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteB: Color = Color(0xFF1E1D1F)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteB0: Color = Color(0xFFAFAAAA)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteD: Color = Color(0xFF0F0E0F)
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteD4: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteDColorResolvably: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteF: Color = Color(0x1FFFFFFF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteF0: Color = Color(0xFFE6EEFA)
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteF1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteI0: Color = Color(0xFFF0F7FA)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperA: Color = Color(0xFF91DCBE)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperB0: Color = Color(0x00FFFFFF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperD0: Color = Color(0xFF5A82FA)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperE0: Color = Color(0xFF2B2D33)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperF0: Color = Color(0xFFFFFFFF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperG0: Color = Color(0xFFCD5A50)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperI0: Color = Color(0x99FFFFFF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteY0: Color = Color(0xFFCD5A50)
    /** Theme colour of role CONTENT_PRIMARY. */
    val payoutColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val pendingBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun pickerAccent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun pickerBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val placeholderBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun placeholderBackground(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun placeholderColor(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role POSITIVE. */
    val positive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    val positiveSquircle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE. */
    val positiveStar: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role PRESSED. */
    val pressedBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    @Composable @ReadOnlyComposable
    fun pressedBackground(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun pressedBackgroundColor(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun pressedColor(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val primary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun primary(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primary(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun primaryAccent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SURFACE. */
    val primaryBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun primaryBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun primaryBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun primaryColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun primaryContainer(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val primaryContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primaryContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val primaryIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primaryIcon(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun primaryIconBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun primaryIndication(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val primaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun primaryText(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primaryText(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun primaryTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    val progressActive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val progressIndicator: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val progressIndicatorColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val progressTrack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun progressTrack(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val progressTrackColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun ratingIconBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val readOnly: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun regularBadgeColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val restrictionColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role PRESSED. */
    val ripple: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    @Composable @ReadOnlyComposable
    fun ripple(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    val rippleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    @Composable @ReadOnlyComposable
    fun rippleColor(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE. */
    val rowBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val savingsTagBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SCREEN. */
    val scaffoldBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role LIME. */
    @Composable @ReadOnlyComposable
    fun scoreHighColor(): Color = ColorRole.LIME.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun scoreHighestColor(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun scoreInactiveColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role AMBER. */
    @Composable @ReadOnlyComposable
    fun scoreLowColor(): Color = ColorRole.AMBER.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun scoreLowestColor(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role WARNING. */
    @Composable @ReadOnlyComposable
    fun scoreMediumColor(): Color = ColorRole.WARNING.current()
    /** Theme colour of role SCREEN. */
    val screenBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    @Composable @ReadOnlyComposable
    fun screenBackground(): Color = ColorRole.SCREEN.current()
    @JvmStatic
    fun screenBackground(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role SCREEN. */
    val screenBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    @Composable @ReadOnlyComposable
    fun screenBackgroundColor(): Color = ColorRole.SCREEN.current()
    @JvmStatic
    fun screenBackgroundColor(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role SCREEN. */
    @JvmStatic
    fun screenColor(composer: Composer): Long = ColorRole.SCREEN.argb(composer)
    /** Theme colour of role OVERLAY. */
    val scrim: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val searchField: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun secondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondary(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val secondaryBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun secondaryBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun secondaryBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun secondaryBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryButton: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun secondaryColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val secondaryContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun secondaryContainer(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryContent(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryIcon(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun secondaryIconBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val secondaryIconContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryIconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun secondaryIconContent(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role PRESSED. */
    val secondaryIndication: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val secondarySurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun secondaryText(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryText(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryTextBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryTextColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role ACCENT. */
    val secondlyAccentColorGreen01: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    val sectionBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun sectionBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun segmentColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val selectedContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun selectedIconBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun selectedIconTint(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role OVERLAY. */
    val shadowBase: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE. */
    val sheetBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun sheetBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun sheetBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun sheetBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun skeleton(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val skeletonBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val skeletonBase: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val skeletonHighlight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun snackBarBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val snackbarBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val spinnerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun squircleAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleAdditional: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun squircleBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun squircleBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleBackgroundColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val squircleBackgroundDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleBackgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleBaseColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    val squircleBorder: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun squircleBorder(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun squircleBorder(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun squircleContainer(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleDarkBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleDarkIcon(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleEnd: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleEndColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleEndIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleForeground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun squircleIcon(): Color = ColorRole.SURFACE_SECONDARY.current()
    @JvmStatic
    fun squircleIcon(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val squircleIconInactive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleImageBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleLightBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleLightIcon(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleMain: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleOn: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    val squircleOutline: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    val squirclePositiveActive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    val squirclePositiveFaint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun squirclePressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    val squircleShadow: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun squircleShadow(): Color = ColorRole.DIVIDER.current()
    @JvmStatic
    fun squircleShadow(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleStart: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleStartColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleStartIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val squircleTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val staticColorLowerH: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val staticContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ON_ACCENT. */
    val staticIconAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val staticIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val staticItemBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role STATIC_WHITE. */
    val staticLight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val staticMuted: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role PRESSED. */
    val staticPressedBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val staticPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val staticSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val staticSquircleBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val staticSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val staticTitleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_WHITE. */
    val staticWhite: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role STATIC_WHITE. */
    val staticWhiteSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role ACCENT. */
    @JvmStatic
    fun statusAccent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun statusBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun statusBorder(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun statusIcon(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val statusIconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val statusTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun statusTextColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    @JvmStatic
    fun strokeColor(composer: Composer): Long = ColorRole.DIVIDER.argb(composer)
    /** Theme colour of role DIVIDER. */
    val strokeSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun strokeSecondary(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val subtitleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @JvmStatic
    fun successBackground(composer: Composer): Long = ColorRole.POSITIVE_SURFACE.argb(composer)
    /** Theme colour of role POSITIVE. */
    @JvmStatic
    fun successColor(composer: Composer): Long = ColorRole.POSITIVE.argb(composer)
    /** Theme colour of role POSITIVE. */
    @JvmStatic
    fun successContent(composer: Composer): Long = ColorRole.POSITIVE.argb(composer)
    /** Theme colour of role POSITIVE_SURFACE. */
    val successScreenBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @JvmStatic
    fun successSurface(composer: Composer): Long = ColorRole.POSITIVE_SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val summaryBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun supportingColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val surface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun surface(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun surface(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role ACCENT. */
    val surfaceAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @JvmStatic
    fun surfaceAccent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role SCREEN. */
    val surfaceActiveDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE. */
    val surfaceBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun surfaceBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun surfaceChip(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val surfaceColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun surfaceColor(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun surfaceColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val surfaceDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @JvmStatic
    fun surfaceDisabled(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role INFO_SURFACE. */
    @JvmStatic
    fun surfaceInfo(composer: Composer): Long = ColorRole.INFO_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun surfaceNegative(): Color = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun surfaceNeutral(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role POSITIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun surfacePositive(): Color = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun surfacePressed(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role SURFACE. */
    val surfacePrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun surfacePrimary(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val surfaceSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun surfaceSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val surfaceTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun surfaceTertiary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun surfaceVariant(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role WARNING_SURFACE. */
    val surfaceWarning: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING_SURFACE.current()
    /** Theme colour of role ACCENT. */
    val switchChecked: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @JvmStatic
    fun switchChecked(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val tabSelected: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val tabUnselected: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun tagBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun tagContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun tertiary(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun tertiaryContainer(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun tertiaryIndication(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    val tertiaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_TERTIARY.current()
    @JvmStatic
    fun tertiaryText(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role ACCENT. */
    val textAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    val textBrand: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val textColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun textColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun textColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val textDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val textDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role NEGATIVE. */
    val textError: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun textFieldBackground(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    val textHeadline: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role ON_ACCENT. */
    val textInputAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role CONTENT_INVERSE. */
    @Composable @ReadOnlyComposable
    fun textInverse(): Color = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role INFO. */
    val textLink: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role NEGATIVE. */
    val textNegative: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role ON_ACCENT. */
    val textOnAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun textPlaceholder(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val textPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun textPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun textPrimary(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    val textSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun textSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun textSecondary(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun textSubtitle(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    val textTertiary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_TERTIARY.current()
    @Composable @ReadOnlyComposable
    fun textTertiary(): Color = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role ON_ACCENT. */
    val text_accent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role POSITIVE. */
    val text_success: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role SURFACE. */
    val themeBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tint(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun tipBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val tipContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tipContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun title(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val titleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun titleColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val titleText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun titleTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun titleTextColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun toArgb(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role ACCENT. */
    val toolbarAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    val toolbarBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val toolbarContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun topBarBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role TRANSPARENT. */
    val transparent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.TRANSPARENT.current()
    /** Theme colour of role SURFACE. */
    val userBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun userBubble(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val userIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val vienna_colors_grey_500: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val vienna_pastel_surface_oslo1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val vienna_text_and_icons_primary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_WHITE. */
    @Composable @ReadOnlyComposable
    fun warningIconPrimary(): Color = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role WARNING. */
    @Composable @ReadOnlyComposable
    fun warningIconSecondary(): Color = ColorRole.WARNING.current()
    /** Theme colour of role WARNING_SURFACE. */
    val warningSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING_SURFACE.current()
    /** Theme colour of role STATIC_WHITE. */
    val white: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE. */
    val widgetBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    @Composable @ReadOnlyComposable
    fun widgetBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun widgetBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val widgetBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun widgetContentColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)

    // Names read by the callers that used to import app.ui.theme2.ColorTokens. Lettered tokens keep
    // the light/dark values of that class; the others resolve to the role their name describes.
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentContentColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ACCENT. */
    val accentInverse: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentPrimary(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentSecondary(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun accentTertiary(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    val accentTrack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val actionTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    val ActiveSquircleIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun adaptivePaletteH(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun adaptivePaletteI0(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun addCardBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val Alfa87Sber: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val alternativeOfferColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun animationLow(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SCREEN. */
    val appBarBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    @Composable @ReadOnlyComposable
    fun appBarBackground(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val appBarTitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val autoBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun backgroundAccent(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun backgroundAccent(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role DISABLED_SURFACE. */
    val backgroundAccentDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun backgroundBase(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundCard(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun backgroundColorGrey(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SCREEN. */
    val backgroundDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE_INVERSE. */
    val backgroundInverse: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val backgroundNegative: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun backgroundNegative(): Color = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun backgroundNeutral(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundPositive(): Color = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role SURFACE. */
    val backgroundSheet: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val backgroundSkeleton: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE. */
    val backgroundStatic: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val backIconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun badgeBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun badgeBackgroundColor(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun badgeBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val badgeContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val badgeCurrent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun badgeIcon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    val badgePaid: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role WARNING_SURFACE. */
    val badgePending: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING_SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun badgeText(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun badgeTextColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bannerBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SCREEN. */
    val bannerBackgroundDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bannerButton(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bannerButtonBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bannerButtonColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun bannerContentColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val bannerContentDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val bannerIconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val barColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun barColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun basicPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_DARK. */
    val BlackGrey98_DarkBlack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role SURFACE. */
    val blockBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val blockedSquircleBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val blockedSquircleIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val blurColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun bodyTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    val borderColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun borderDefault(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun borderPrimary(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    val borderSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun borderSecondary(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonIndicator(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonMiniBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role TRANSPARENT. */
    @Composable @ReadOnlyComposable
    fun buttonMiniTransparent(): Color = ColorRole.TRANSPARENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val calloutBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun calloutBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun calloutContainer(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun calloutContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val calloutDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun calloutIcon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val calloutIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val calloutSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun cardBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val cardBackgroundSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val cardContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val cardContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val cardSecondaryContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    val cardTertiaryContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role SURFACE. */
    val cardTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val cashbackBannerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun cellBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun cellBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun cellColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun cellContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val CellLabel: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun cellSecondaryContent(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun cellSubtitle(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role NEGATIVE. */
    val chartExpenses: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun chipBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun chipBackgroundAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun chipBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val chipIndicator: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val closeIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val closeIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun color(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun colorAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun colorBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role STATIC_WHITE. */
    val ColorBasicSnowWhite: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun colorG_low_dynamicSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun colorIcon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun colorIconBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun colorIconTint(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0xFFFFFFFF, dark 0xFF0F0E0F. */
    val ColorLowerG: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFFFFFFF, 0xFF0F0E0F).current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val colorMap: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun colors(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val colorsByName: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun colorTitle(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val colorTrack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val confirmationBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun contactsContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun contactsSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun container(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role ACCENT. */
    val containerAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun containerBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun containerColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun containerDefault(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun containerDisabled(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun containerPressed(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun containerSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun content(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun contentBackgroundColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun contentOnAccent(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val contentOnColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val contentStatic: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun customViewBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val dalraRixBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role STATIC_DARK. */
    @Composable @ReadOnlyComposable
    fun dark(): Color = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val darkBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val darkSecondaryButtonBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val darkSecondaryButtonContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val darkThemeTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val darkTone: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun defaultBackground(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun defaultBackgroundColor(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    val defaultBadgeBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultBadgeText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultBarColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun defaultBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun defaultContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun defaultDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DIVIDER. */
    val defaultFrameColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val defaultIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun defaultIconBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultIconColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultIconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultIconTint: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun defaultIconTint(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultTaskColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val defaultTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun descriptionCellColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val descriptionText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @Composable @ReadOnlyComposable
    fun descriptionText(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    val devicesBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role OVERLAY. */
    val dimColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val disabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun disabledButton(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledIconColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @JvmStatic
    fun disabledIconContent(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    val disabledIconContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledIconForeground(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledSquircleColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun disabledText(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun dotColor(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun dotIconColor(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun downloadIcon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun dynamicColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role STATIC_DARK. */
    val dynamicColorDark: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val dynamicColorDarkA: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val dynamicColorDarkB: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_WHITE. */
    val dynamicColorLight: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val dynamicColorLow5: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLower(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0xFFFFE3E1, dark 0x1FFF7364. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerB0(): Color = ColorRole.of(0xFFFFE3E1, 0x1FFF7364).current()
    /** Light 0xFFFFD7D2, dark 0x38FFAAA0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerC0(): Color = ColorRole.of(0xFFFFD7D2, 0x38FFAAA0).current()
    /** Light 0xFFFFAAA0, dark 0x52FF8C82. */
    val dynamicColorLowerD0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFFFAAA0, 0x52FF8C82).current()
    /** Light 0xFF1E1D1F, dark 0xFFF6F4F4. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerE(): Color = ColorRole.of(0xFF1E1D1F, 0xFFF6F4F4).current()
    /** Light 0xFFF6F4F4, dark 0xFF1E1D1F. */
    val dynamicColorLowerH: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFF6F4F4, 0xFF1E1D1F).current()
    @JvmStatic
    fun dynamicColorLowerH(composer: Composer): Long = ColorRole.of(0xFFF6F4F4, 0xFF1E1D1F).argb(composer)
    /** Light 0xFFDCE6FF, dark 0x1F7D9BFA. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerH0(): Color = ColorRole.of(0xFFDCE6FF, 0x1F7D9BFA).current()
    /** Light 0xFFC3D2FF, dark 0x3D9BB4FA. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerI0(): Color = ColorRole.of(0xFFC3D2FF, 0x3D9BB4FA).current()
    /** Light 0x0F434242, dark 0x14FFFFFF. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerJ(): Color = ColorRole.of(0x0F434242, 0x14FFFFFF).current()
    /** Light 0x1A5A5757, dark 0x1AFFFFFF. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerN(): Color = ColorRole.of(0x1A5A5757, 0x1AFFFFFF).current()
    /** Light 0xFFF0ECEC, dark 0x1F827F7F. */
    val dynamicColorLowerN0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFF0ECEC, 0x1F827F7F).current()
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerN0(): Color = ColorRole.of(0xFFF0ECEC, 0x1F827F7F).current()
    /** Light 0xFF285828, dark 0xFFC7EBC6. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerP(): Color = ColorRole.of(0xFF285828, 0xFFC7EBC6).current()
    /** Light 0xFF479A78, dark 0xFF5FCDA0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerW(): Color = ColorRole.of(0xFF479A78, 0xFF5FCDA0).current()
    /** Light 0xFF2B2A2C, dark 0xFFF6F4F4. */
    @JvmStatic
    fun dynamicColorLowerX0(composer: Composer): Long = ColorRole.of(0xFF2B2A2C, 0xFFF6F4F4).argb(composer)
    /** Light 0xFFCD5A50, dark 0xFFFF7364. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerY(): Color = ColorRole.of(0xFFCD5A50, 0xFFFF7364).current()
    /** Light 0xFF7D3737, dark 0xFFFFAAA0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorLowerZ(): Color = ColorRole.of(0xFF7D3737, 0xFFFFAAA0).current()
    /** Theme colour of role CONTENT_INVERSE. */
    @Composable @ReadOnlyComposable
    fun dynamicColorMainHighContrast(): Color = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role OVERLAY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorOverlay(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val dynamicColorSecondaryText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpper(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0xFFD27532, dark 0xFFFAB473. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperA(): Color = ColorRole.of(0xFFD27532, 0xFFFAB473).current()
    /** Light 0x08434242, dark 0x08FFFFFF. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperG0(): Color = ColorRole.of(0x08434242, 0x08FFFFFF).current()
    /** Light 0xFFFEE600, dark 0xFFFED500. */
    @JvmStatic
    fun dynamicColorUpperH0(composer: Composer): Long = ColorRole.of(0xFFFEE600, 0xFFFED500).argb(composer)
    /** Light 0xFFD7D2D2, dark 0xFF5A5757. */
    val dynamicColorUpperI0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFD7D2D2, 0xFF5A5757).current()
    /** Light 0xFFFFFFFF, dark 0xFF2B2D33. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperK0(): Color = ColorRole.of(0xFFFFFFFF, 0xFF2B2D33).current()
    @JvmStatic
    fun dynamicColorUpperK0(composer: Composer): Long = ColorRole.of(0xFFFFFFFF, 0xFF2B2D33).argb(composer)
    /** Light 0xFFAFAAAA, dark 0xFF827F7F. */
    @JvmStatic
    fun dynamicColorUpperL0(composer: Composer): Long = ColorRole.of(0xFFAFAAAA, 0xFF827F7F).argb(composer)
    /** Light 0xFFE5F6E5, dark 0x1F97DB96. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperM(): Color = ColorRole.of(0xFFE5F6E5, 0x1F97DB96).current()
    /** Light 0xFFC7EBC6, dark 0x38AAE2AA. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperN(): Color = ColorRole.of(0xFFC7EBC6, 0x38AAE2AA).current()
    /** Light 0xFF827F7F, dark 0xFFAFAAAA. */
    val dynamicColorUpperN0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFF827F7F, 0xFFAFAAAA).current()
    /** Light 0xFFFAEBDE, dark 0x1FEBBE96. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperP(): Color = ColorRole.of(0xFFFAEBDE, 0x1FEBBE96).current()
    /** Light 0xFFAFAAAA, dark 0xFF827F7F. */
    val dynamicColorUpperP0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0xFFAFAAAA, 0xFF827F7F).current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperPressed(): Color = ColorRole.PRESSED.current()
    /** Light 0xFFEAF7F7, dark 0x1F7BCBCB. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperV(): Color = ColorRole.of(0xFFEAF7F7, 0x1F7BCBCB).current()
    /** Light 0xFFCDEBEB, dark 0x38AFE1E1. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperW(): Color = ColorRole.of(0xFFCDEBEB, 0x38AFE1E1).current()
    /** Light 0xFFE1F5EB, dark 0x1F5FCDA0. */
    @Composable @ReadOnlyComposable
    fun dynamicColorUpperY(): Color = ColorRole.of(0xFFE1F5EB, 0x1F5FCDA0).current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val dynamicOnSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val dynamicPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val dynamicSecondaryBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun editModeIconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val educationBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun errorColor(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun errorOverlay(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun errorSecondaryColor(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun fillPrimary(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun fillPrimary(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun fillSecondary(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun fillTertiary(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val footerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun foregroundColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val foregroundDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0x08434242, dark 0x08FFFFFF. */
    val G0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.of(0x08434242, 0x08FFFFFF).current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val ghostContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val ghostIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val ghostSubtitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val gradientBase: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val grayBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val Grey98Grey8: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun headerBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun headerText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_WHITE. */
    @Composable @ReadOnlyComposable
    fun highlightBackground(): Color = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role STATIC_WHITE. */
    @Composable @ReadOnlyComposable
    fun highlightContent(): Color = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun highRiskBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun highRiskText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun hintTextColor(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun historyContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun historySurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val houseBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun hover(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun icon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun iconActive(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun iconBackgroundAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun iconBackgroundColor(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun iconBackgroundDefault(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun iconBackgroundPressed(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun iconBackgroundPressedColor(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun iconBorderColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val iconBtnBg: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconBtnContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun iconButtonBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun iconButtonDisabledContent(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun iconButtonIcon(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun iconCheckMark(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun iconContainerDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun iconContentDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_INVERSE. */
    @JvmStatic
    fun iconContrast(composer: Composer): Long = ColorRole.CONTENT_INVERSE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun iconDefault(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun iconDefault(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @JvmStatic
    fun iconDisabledColor(composer: Composer): Long = ColorRole.DISABLED_CONTENT.argb(composer)
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun iconDisabledContent(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun iconForeground(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role NEGATIVE. */
    val iconOnNegative: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun iconPressedColor(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun iconSecondary(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun iconSecondaryColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role OVERLAY. */
    @Composable @ReadOnlyComposable
    fun iconShadow(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconsLevel2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val iconStatic: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role PRESSED. */
    @JvmStatic
    fun iconTintPressed(composer: Composer): Long = ColorRole.PRESSED.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun imageBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun inactiveBackgroundColor(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun inactiveColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val inactiveContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun inactiveContentColor(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val inArrowColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role NEGATIVE. */
    val incomeNegative: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role POSITIVE. */
    val incomePositive: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun indicatorBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun innerContentHigh(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun inputBackground(): Color = ColorRole.SURFACE.current()
    @JvmStatic
    fun inputBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun inputPlaceholder(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_INVERSE. */
    val inverseM0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role CONTENT_INVERSE. */
    val inverseN0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role PRESSED. */
    val keypadRippleColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val keypadTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val labelText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role STATIC_WHITE. */
    val lightThemeTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role STATIC_WHITE. */
    val lightTone: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role INFO. */
    val linkContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val linkPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    @Composable @ReadOnlyComposable
    fun linkText(): Color = ColorRole.INFO.current()
    /** Theme colour of role INFO. */
    val linkTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun loaderColor(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun lowerBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun lowerIconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun lowRiskBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun lowRiskText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Light 0xFF2B2D33, dark 0xFFFFFFFF. */
    @Composable @ReadOnlyComposable
    fun M0(): Color = ColorRole.of(0xFF2B2D33, 0xFFFFFFFF).current()
    /** Theme colour of role SURFACE. */
    val mainCardBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val mainCardContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun mainColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun mainContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun mainSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun mainTextColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun mediumRiskBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun mediumRiskText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun modalBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val moneyBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun moreContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun moreSurface(): Color = ColorRole.SURFACE.current()
    /** Light 0xFF827F7F, dark 0xFFAFAAAA. */
    @Composable @ReadOnlyComposable
    fun N0(): Color = ColorRole.of(0xFF827F7F, 0xFFAFAAAA).current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun namedColors(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val navBarBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun navBarCollapsedTitle(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun navBarColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SCREEN. */
    val navBarContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val navBarContentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val navBarIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val navBarTitle: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val negativeBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun negativeBorder(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE. */
    val negativeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun negativeContainer(): Color = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    @JvmStatic
    fun negativeContainerColor(composer: Composer): Long = ColorRole.NEGATIVE_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE. */
    @JvmStatic
    fun negativeContentColor(composer: Composer): Long = ColorRole.NEGATIVE.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralBannerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val neutralBannerContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun neutralBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val neutralContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun neutralContainerColor(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun neutralContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun neutralSecondaryColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun neutralSurface(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun newProductContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun newProductSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    val nonActiveBarColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun notificationBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun notificationContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val offerColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ON_ACCENT. */
    val onAccentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onBackground(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onBackgroundColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @JvmStatic
    fun onDisabledButton(composer: Composer): Long = ColorRole.DISABLED_SURFACE.argb(composer)
    /** Theme colour of role NEGATIVE. */
    val onErrorColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role ON_ACCENT. */
    val onIllustration: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    val onNeutralContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role STATIC_WHITE. */
    @Composable @ReadOnlyComposable
    fun onPrimary(): Color = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role ON_ACCENT. */
    val onPrimaryButton: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onPrimaryColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onPrimaryContainer(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @JvmStatic
    fun onSecondaryButton(composer: Composer): Long = ColorRole.ON_ACCENT.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun onSurface(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onSurfaceColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun onTopColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun operatorTimeColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val osloBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val osloIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val osloIconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val outArrowColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun outline(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun outlineColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role OVERLAY. */
    val overlayColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    @Composable @ReadOnlyComposable
    fun overlayColor(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role OVERLAY. */
    val overlayGradient: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE. */
    val ownGoalBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun pageBackground(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role ACCENT. */
    val paletteAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteBase: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteC: Color = Color(0xFFFFFFFF)
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteE: Color = Color(0x1FFFFFFF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteH0: Color = Color(0xFFADC5ED)
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteLower20: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteLower240: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteM: Color = Color(0xFFEDF6DF)
    /** Theme colour of role STATIC_DARK. */
    val PaletteNeutralDarkB0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    val PaletteNeutralDarkE0: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteO0: Color = Color(0xFF75AAB9)
    /** Theme colour of role SURFACE. */
    val paletteOnSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteP0: Color = Color(0xFF325A64)
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteP1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val paletteP2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val paletteSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteT: Color = Color(0xFFC3E6FF)
    /** Light 0xFF91DCBE, dark 0xFF91DCBE. */
    @Composable @ReadOnlyComposable
    fun paletteUpperA(): Color = ColorRole.of(0xFF91DCBE, 0xFF91DCBE).current()
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperC: Color = Color(0xFFFFD7D2)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperF: Color = Color(0xFFFDD7B9)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperH: Color = Color(0xFFDCE6FF)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteUpperX: Color = Color(0xFFFFF8B3)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteV: Color = Color(0xFFEAF7F7)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteV0: Color = Color(0xFFCD5A50)
    /** Fixed palette colour, the same in light and dark themes. */
    val paletteY: Color = Color(0xFFE1F5EB)
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun partnerBorder(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun partnerIconTint(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun paymentsContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun paymentsSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val placeholderColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    val positiveBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun positiveBorder(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE. */
    val positiveColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun positiveContainer(): Color = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @JvmStatic
    fun positiveContainerColor(composer: Composer): Long = ColorRole.POSITIVE_SURFACE.argb(composer)
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun positiveContent(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE. */
    @JvmStatic
    fun positiveContentColor(composer: Composer): Long = ColorRole.POSITIVE.argb(composer)
    /** Theme colour of role PURPLE. */
    val premiumContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PURPLE.current()
    /** Theme colour of role PURPLE. */
    val premiumSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PURPLE.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun pressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun pressedIcon(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun primaryBadgeBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun primaryBadgeContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun primaryButton(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun primaryColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun primaryContainer(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun primaryContainerColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun primaryContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun primaryContentColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primaryContentColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun primaryPrimitive30(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val primaryTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @JvmStatic
    fun primaryTextColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SURFACE. */
    val productCardBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val productCardContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val profileBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun profileContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun profileSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    val progressColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    @Composable @ReadOnlyComposable
    fun progressColor(): Color = ColorRole.ACCENT.current()
    @JvmStatic
    fun progressColor(composer: Composer): Long = ColorRole.ACCENT.argb(composer)
    /** Theme colour of role DIVIDER. */
    val progressDivider: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun rateBadgeBackground(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun rateBadgeContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val recognizedColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun resolveColor(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    val Sber17: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role OVERLAY. */
    @Composable @ReadOnlyComposable
    fun scrimColor(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun secondaryBadgeBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun secondaryBadgeContent(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @JvmStatic
    fun secondaryButton(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    val secondaryButtonBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryButtonContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val secondaryColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun secondaryContainerColor(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun secondaryContentColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun secondaryContentColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun secondaryIconTint(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun secondaryTextColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role ACCENT. */
    val selectedBarColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role DIVIDER. */
    val separator: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    @Composable @ReadOnlyComposable
    fun separator(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    val separatorPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun serviceSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role OVERLAY. */
    @JvmStatic
    fun shadowColor(composer: Composer): Long = ColorRole.OVERLAY.argb(composer)
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun sheetBackgroundColor(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role SURFACE. */
    val showcaseBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val showcaseContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val specialBannerBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val specialBannerBadgeBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun specialBannerBadgeText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun squircleAccentColor(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleArrowColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @get:JvmName("getSquircleBackgroundUpper")
    val SquircleBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleBackgroundAlpha(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun squircleBackgroundDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun squircleBorderColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleBottomRightColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleContainerVariant(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun squircleContentDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleContentVariant(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val SquircleDescription: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val squircleDisabledBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    @Composable @ReadOnlyComposable
    fun squircleDisabledBackground(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val squircleDisabledContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val squircleDisabledIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    @Composable @ReadOnlyComposable
    fun squircleDisabledIcon(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val squircleDisabledSymbol: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleFill(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleFilled(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleFilledLow(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleForeground(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleForegroundColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun squircleForegroundDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleGlass(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @get:JvmName("getSquircleIconUpper")
    val SquircleIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun squircleIconAccentBackgroundColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun squircleIconAccentColor(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleIconAlpha(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleIconBackground(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleIconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleIconContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val squircleIconSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleOnColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleOnColorLow(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun squircleOutline(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role PRESSED. */
    val squirclePressedIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun squircleSecondaryColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun squircleSelectedColor(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role OVERLAY. */
    @Composable @ReadOnlyComposable
    fun squircleShadowColor(): Color = ColorRole.OVERLAY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleSymbol: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleTextColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val squircleTextContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun squircleTopLeftColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun squircleWindow(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role ACCENT. */
    val staticAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    val staticBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val staticColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val statusBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    val statusBackgroundDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun statusBannerBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val stepIconBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val strikethroughTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DIVIDER. */
    val stroke: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DIVIDER.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun strokeColor(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun subtitleColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun subtitleTextColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    @JvmStatic
    fun subtitleTextColor(composer: Composer): Long = ColorRole.CONTENT_SECONDARY.argb(composer)
    /** Theme colour of role POSITIVE_SURFACE. */
    val successBackgroundColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun successColor(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun successSecondaryColor(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val superTaskColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun surfaceAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role SURFACE. */
    @JvmStatic
    fun surfaceBackground(composer: Composer): Long = ColorRole.SURFACE.argb(composer)
    /** Theme colour of role CONTENT_PRIMARY. */
    @JvmStatic
    fun surfaceContent(composer: Composer): Long = ColorRole.CONTENT_PRIMARY.argb(composer)
    /** Theme colour of role SCREEN. */
    val surfaceDefault: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun surfaceDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_INVERSE. */
    val surfaceInverted: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role PRESSED. */
    val surfacePressed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    @Composable @ReadOnlyComposable
    fun surfacePressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun surfaceSecondary(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role POSITIVE_SURFACE. */
    val surfaceSuccess: Color
        @Composable @ReadOnlyComposable get() = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role SCREEN. */
    val systemBars: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    val systemDefaultBg: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun systemMessageText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tabsPrimaryColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun tabsSecondaryColor(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val tagText: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val taskTextColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @JvmStatic
    fun tertiaryBadgeBackground(composer: Composer): Long = ColorRole.SURFACE_SECONDARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun tertiaryBadgeContent(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role CONTENT_TERTIARY. */
    @JvmStatic
    fun tertiaryColor(composer: Composer): Long = ColorRole.CONTENT_TERTIARY.argb(composer)
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun textAccent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun textAndIconsDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_INVERSE. */
    val textAndIconsInvertedPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val textAndIconsLevel2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val textAndIconsPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    @Composable @ReadOnlyComposable
    fun textAndIconsPrimary(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun textDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun textHeadline(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role ACCENT. */
    val textInputAccentColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role CONTENT_INVERSE. */
    val textInverse: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val textInverseDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role NEGATIVE. */
    @Composable @ReadOnlyComposable
    fun textNegative(): Color = ColorRole.NEGATIVE.current()
    /** Theme colour of role SURFACE. */
    val textOnSurface: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun textPositive(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role WARNING. */
    val textWarning: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun tipBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun tipsAccentBackground(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun tipsAccentButtonContainer(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun tipsAccentButtonContent(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role ON_ACCENT. */
    @Composable @ReadOnlyComposable
    fun tipsAccentContent(): Color = ColorRole.ON_ACCENT.current()
    /** Theme colour of role STATIC_DARK. */
    @Composable @ReadOnlyComposable
    fun tipsDarkBackground(): Color = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    @Composable @ReadOnlyComposable
    fun tipsDarkButtonContainer(): Color = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    @Composable @ReadOnlyComposable
    fun tipsDarkButtonContent(): Color = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_DARK. */
    @Composable @ReadOnlyComposable
    fun tipsDarkContent(): Color = ColorRole.STATIC_DARK.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun tipsDefaultBackground(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role SCREEN. */
    @Composable @ReadOnlyComposable
    fun tipsDefaultButtonContainer(): Color = ColorRole.SCREEN.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tipsDefaultButtonContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tipsDefaultContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE_INVERSE. */
    @Composable @ReadOnlyComposable
    fun tipsInverseBackground(): Color = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role SURFACE_INVERSE. */
    @Composable @ReadOnlyComposable
    fun tipsInverseButtonContainer(): Color = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role CONTENT_INVERSE. */
    @Composable @ReadOnlyComposable
    fun tipsInverseButtonContent(): Color = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role CONTENT_INVERSE. */
    @Composable @ReadOnlyComposable
    fun tipsInverseContent(): Color = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun titleColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    val tooltipBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun tooltipText(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun topColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val trailingIcon: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun transfersContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun transfersSurface(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role TRANSPARENT. */
    @Composable @ReadOnlyComposable
    fun transparentBannerButtonBackground(): Color = ColorRole.TRANSPARENT.current()
    /** Theme colour of role SURFACE. */
    val travelBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE. */
    val travelBadgeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    val unselectedBarColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun upperBackgroundColor(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun upperIconColor(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val userBubbleContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val userTimeColor: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    val vtb2BankRecipient: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role WARNING. */
    val warning: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING.current()
    /** Theme colour of role SURFACE. */
    val weddingBackground: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE.current()
    /** Theme colour of role STATIC_WHITE. */
    val WhiteGrey8: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun wikiContent(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun wikiSurface(): Color = ColorRole.SURFACE.current()
    // The design-system names that buildColorTokenMap (app.common.ui) maps token keys to. The pastel
    // palettes have no role of their own: they take the neutral surface and secondary content roles.
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundAltPrimary(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun backgroundAltSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun backgroundAltTertiary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun backgroundBrand(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role STATIC_DARK. */
    val backgroundConstantBlack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_WHITE. */
    val backgroundConstantWhite: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE_INVERSE. */
    @Composable @ReadOnlyComposable
    fun backgroundOpposite(): Color = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role SURFACE. */
    @Composable @ReadOnlyComposable
    fun backgroundPopup(): Color = ColorRole.SURFACE.current()
    /** Theme colour of role STATIC_DARK. */
    val backgroundPremiumPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun backgroundTertiary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role OVERLAY. */
    val backgroundWhiteOverlay: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonDisabledAndSkeleton(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun buttonOppositeDisabled(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role SURFACE_INVERSE. */
    @Composable @ReadOnlyComposable
    fun buttonOppositeSecondary(): Color = ColorRole.SURFACE_INVERSE.current()
    /** Theme colour of role STATIC_WHITE. */
    @Composable @ReadOnlyComposable
    fun buttonPrimary(): Color = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun buttonSecondary(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role OVERLAY. */
    val buttonWhiteOverlay: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelBern1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelBern2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelBern3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDubai1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDubai2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDubai3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDublin1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDublin2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelDublin3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelHavana1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelHavana2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelHavana3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMale1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMale2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMale3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelManila1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelManila2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelManila3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMiami1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMiami2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelMiami3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelNice1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelNice2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelNice3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOsaka1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOsaka2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOsaka3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOslo1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOslo2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelOslo3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelParis1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelParis2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelParis3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPorto1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPorto2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPorto3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPremium1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPremium2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelPremium3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRiga1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRiga2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRiga3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRio1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRio2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelRio3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeattle1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeattle2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeattle3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeoul1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeoul2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSeoul3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSochi1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSochi2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelSochi3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTallin1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTallin2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTallin3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTokyo1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTokyo2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    val constantPastelTokyo3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentBern1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentBern2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentDubai1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentDublin1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentHavana1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentMale1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentManila1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentManila2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentMiami1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentMiami2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentNice1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentNice2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentOsaka1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentOsaka2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentOslo1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentOslo2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentParis1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentPorto1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentPorto2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val pastelAccentPremium1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    val pastelAccentPremium2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentSeoul1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentSochi1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentTallin1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentTallin2(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelAccentTokyo1(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceBern1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceBern2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceBern3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceDubai1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceDubai3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceDublin1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceDublin2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceHavana1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceMale1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceManila1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceManila2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceManila3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceMiami1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceMiami2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceMiami3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceNice1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceNice2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceNice3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOsaka1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOsaka2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOsaka3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOslo1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOslo2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceOslo3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceParis1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfacePorto1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfacePorto2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSeattle1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSeattle3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSeoul1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSeoul2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSeoul3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceSochi1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceTallin1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceTallin2(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceTallin3(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun pastelSurfaceTokyo1(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role AMBER. */
    val premiumPremium1: Color
        @Composable @ReadOnlyComposable get() = ColorRole.AMBER.current()
    /** Theme colour of role AMBER. */
    val premiumPremium2: Color
        @Composable @ReadOnlyComposable get() = ColorRole.AMBER.current()
    /** Theme colour of role AMBER. */
    val premiumPremium3: Color
        @Composable @ReadOnlyComposable get() = ColorRole.AMBER.current()
    /** Theme colour of role STATIC_DARK. */
    val premiumPrimary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role AMBER. */
    val premiumSecondary: Color
        @Composable @ReadOnlyComposable get() = ColorRole.AMBER.current()
    /** Theme colour of role NEGATIVE_SURFACE. */
    val statusBgError: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE_SURFACE.current()
    /** Theme colour of role INFO_SURFACE. */
    val statusBgInform: Color
        @Composable @ReadOnlyComposable get() = ColorRole.INFO_SURFACE.current()
    /** Theme colour of role SURFACE_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun statusBgNeutral(): Color = ColorRole.SURFACE_SECONDARY.current()
    /** Theme colour of role POSITIVE_SURFACE. */
    @Composable @ReadOnlyComposable
    fun statusBgSuccess(): Color = ColorRole.POSITIVE_SURFACE.current()
    /** Theme colour of role WARNING_SURFACE. */
    val statusBgWarning: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING_SURFACE.current()
    /** Theme colour of role CONTENT_PRIMARY. */
    @Composable @ReadOnlyComposable
    fun strokeActive(): Color = ColorRole.CONTENT_PRIMARY.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun strokeBrand(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun strokeDefault(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role NEGATIVE. */
    val strokeError: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role DIVIDER. */
    @Composable @ReadOnlyComposable
    fun strokeOppositeDefault(): Color = ColorRole.DIVIDER.current()
    /** Theme colour of role PRESSED. */
    val technicalButtonOverlayPressed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    val technicalButtonPrimaryPressed: Color
        @Composable @ReadOnlyComposable get() = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun technicalOppositeSecondaryPressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role PRESSED. */
    @Composable @ReadOnlyComposable
    fun technicalSecondaryPressed(): Color = ColorRole.PRESSED.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun technicalSkeletonShimer(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role DISABLED_SURFACE. */
    @Composable @ReadOnlyComposable
    fun technicalSkeletonShimmer(): Color = ColorRole.DISABLED_SURFACE.current()
    /** Theme colour of role TRANSPARENT. */
    val technicalTransparent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.TRANSPARENT.current()
    /** Theme colour of role TRANSPARENT. */
    val technicalTransparentWhiteDisabled: Color
        @Composable @ReadOnlyComposable get() = ColorRole.TRANSPARENT.current()
    /** Theme colour of role ACCENT. */
    val textAndIconsAccent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.ACCENT.current()
    /** Theme colour of role ACCENT. */
    @Composable @ReadOnlyComposable
    fun textAndIconsBrand(): Color = ColorRole.ACCENT.current()
    /** Theme colour of role STATIC_DARK. */
    val textAndIconsConstantBlack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_DARK.current()
    /** Theme colour of role STATIC_WHITE. */
    val textAndIconsConstantWhite: Color
        @Composable @ReadOnlyComposable get() = ColorRole.STATIC_WHITE.current()
    /** Theme colour of role NEGATIVE. */
    val textAndIconsError: Color
        @Composable @ReadOnlyComposable get() = ColorRole.NEGATIVE.current()
    /** Theme colour of role DISABLED_CONTENT. */
    @Composable @ReadOnlyComposable
    fun textAndIconsOppositeDisabled(): Color = ColorRole.DISABLED_CONTENT.current()
    /** Theme colour of role CONTENT_INVERSE. */
    @Composable @ReadOnlyComposable
    fun textAndIconsOppositePrimary(): Color = ColorRole.CONTENT_INVERSE.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @Composable @ReadOnlyComposable
    fun textAndIconsOppositeSecondary(): Color = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role CONTENT_SECONDARY. */
    @Composable @ReadOnlyComposable
    fun textAndIconsSecondary(): Color = ColorRole.CONTENT_SECONDARY.current()
    /** Theme colour of role POSITIVE. */
    @Composable @ReadOnlyComposable
    fun textAndIconsSuccess(): Color = ColorRole.POSITIVE.current()
    /** Theme colour of role CONTENT_TERTIARY. */
    @Composable @ReadOnlyComposable
    fun textAndIconsTertiary(): Color = ColorRole.CONTENT_TERTIARY.current()
    /** Theme colour of role OVERLAY. */
    val textAndIconsTransparentBlack: Color
        @Composable @ReadOnlyComposable get() = ColorRole.OVERLAY.current()
    /** Theme colour of role TRANSPARENT. */
    val textAndIconsTransparentWhite: Color
        @Composable @ReadOnlyComposable get() = ColorRole.TRANSPARENT.current()
    /** Theme colour of role WARNING. */
    val textAndIconsWarning: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING.current()

    /** The shape used when none is given: the plain rectangle (Compose's RectangleShape). */
    @JvmField
    val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
