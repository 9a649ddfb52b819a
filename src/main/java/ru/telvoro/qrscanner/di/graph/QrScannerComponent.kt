/*
 * Describes a dependency graph for the QR scanner feature: accessors hand out shared services such
 * as navigation state, the scanner API, crash reporting and UI action handlers, and factory
 * methods build view models from scan input.
 */
package ru.telvoro.qrscanner.di.graph

import qrscanner.viewmodel.QrDetectUrlLinkViewModel
import qrscanner.viewmodel.QrScannerErrorViewModel
import qrscanner.viewmodel.QrScannerViewModel

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.qrscanner.FilePickerActions
import ru.telvoro.qrscanner.PermissionsUIActions
import ru.telvoro.qrscanner.QrScannerApi
import ru.telvoro.qrscanner.EvreZoActions
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.qrscanner.presentation.navigation.Router

public interface QrScannerComponent {

    public fun getNavigationStateHolder(): QrScannerNavigationStateHolder

    public fun getQrScannerApi(): QrScannerApi

    public fun getCrashlytics(): Crashlytics

    public fun getEvreZoActions(): EvreZoActions

    public fun getPermissionsUIActions(): PermissionsUIActions

    public fun getFilePickerActions(): FilePickerActions

    public val router: Router

    public fun createErrorComponent(params: QrScannerErrorInitParams): QrScannerErrorViewModel

    /**
     * Builds the scanner view model from a nullable id and a raw data string.
     */
    public fun createPaymentComponent(
        id: Long?,
        data: String
    ): QrScannerViewModel

    /**
     * Takes the same inputs as the payment factory plus an operation type, and returns the
     * URL-link view model instead.
     */
    public fun createOperationComponent(
        id: Long?,
        data: String,
        operation: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType
    ): QrDetectUrlLinkViewModel
}
