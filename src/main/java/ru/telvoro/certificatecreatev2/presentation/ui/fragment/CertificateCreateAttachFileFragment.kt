/*
 * Shows the file-attach screen as the composable built by itemsComposable.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class CertificateCreateAttachFileFragment : ComposeFragment({ itemsComposable() })
