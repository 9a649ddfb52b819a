/*
 * Multipreview annotation that renders a composable on four form factors: a phone, an unfolded
 * foldable, a tablet and a custom 1920x1080 desktop spec at 480 dpi.
 */
package ru.telvoro.uiv2.compose.preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "Phones", device = Devices.PIXEL_7, showSystemUi = false)
@Preview(name = "Unfolded foldable", device = Devices.PIXEL_FOLD)
@Preview(name = "Tablet", device = Devices.TABLET)
@Preview(name = "Desktop", device = "spec:width=1920px,height=1080px,dpi=480")
annotation class PreviewDeviceSizes
