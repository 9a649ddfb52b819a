package ru.telvoro.privinia.presentation.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.lambdas.SheetContentLambda
import ru.telvoro.core.view.ComposeFragment

/** Фрагмент, содержащий компоуз-лейаут. */
internal class ZennoNixComposeFragment : ComposeFragment({ SheetContentLambda(1).invoke(it ?: Bundle(), currentComposer, 0) })
