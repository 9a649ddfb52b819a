/*
 * Multipreview annotation that renders a composable at nine font scales, from 0.9 through 3.0,
 * with each preview named by its percentage, so 1.5f appears as 150%.
 */
package ru.telvoro.uiv2.compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "90%", fontScale = 0.9f)
@Preview(name = "100%", fontScale = 1.0f)
@Preview(name = "120%", fontScale = 1.2f)
@Preview(name = "140%", fontScale = 1.4f)
@Preview(name = "150%", fontScale = 1.5f)
@Preview(name = "180%", fontScale = 1.8f)
@Preview(name = "200%", fontScale = 2.0f)
@Preview(name = "250%", fontScale = 2.5f)
@Preview(name = "300%", fontScale = 3.0f)
annotation class PreviewFontScales
