/*
 * Meta-annotation that stacks the device-size, font-scale and language previews, so one annotation
 * renders all of them.
 */
package ru.telvoro.uiv2.compose.preview

@Retention(AnnotationRetention.RUNTIME)
@PreviewDeviceSizes
@PreviewFontScales
@PreviewLanguages
annotation class PreviewAll
