/*
 * Exposes two pairs of template objects, a primary and a secondary, each pairing a
 * TransferTemplateApi with a PathTemplateApi.
 */
package ru.telvoro.valnodexV2.di.template

import app.resources7.PathTemplateApi
import app.resources7.TransferTemplateApi

interface TemplateComponent {

    val templateRouter: TransferTemplateApi

    val templateActions: PathTemplateApi

    val secondaryTemplateRouter: TransferTemplateApi

    val secondaryTemplateActions: PathTemplateApi
}
