/*
 * Compose fragment that shows the shared TransferComposables section and adds no behaviour.
 */
package ru.telvoro.c2cv2.presentation.ui.fragment

import app.compose.screens7.TransferComposables
import ru.telvoro.core.view.ComposeFragment

internal class CardScannerPermissionFragment :
    ComposeFragment(TransferComposables.sectionLambda)
