/*
 * Shows the error screen as the composable built by footerComposable.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class CertificateErrorFragment : ComposeFragment({ footerComposable() })
