/*
 * Renders each annotated composable in two previews, one for the ru locale and one for en.
 */
package ru.telvoro.uiv2.compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(locale = "ru", name = "Russian")
@Preview(locale = "en", name = "English")
annotation class PreviewLanguages()
