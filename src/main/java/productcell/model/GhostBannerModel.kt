/*
 * Banner data whose fields are all nullable: button text, progress, and light and dark theme
 * backgrounds and image URLs.
 */
package productcell.model

data class GhostBannerModel(
    val buttonText: String?,
    val progress: Progress?,
    val lightThemeBackgroundColor: String?,
    val darkThemeBackgroundColor: String?,
    val lightThemeImageUrl: String?,
    val darkThemeImageUrl: String?,
    val dsThemeBackground: String?,
)
