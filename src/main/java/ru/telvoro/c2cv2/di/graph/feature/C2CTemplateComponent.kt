/*
 * Exposes two template screens, both typed as C2CTemplateApi.
 */
package ru.telvoro.c2cv2.di.graph.feature

import c2c.C2CTemplateApi

interface C2CTemplateComponent {

    val templateScreen: C2CTemplateApi

    val secondaryTemplateScreen: C2CTemplateApi
}
