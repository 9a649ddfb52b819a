/*
 * Inflate function type for the security item binding, storable as a value.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixSecurityItemBinding

internal typealias SecurityItemInflater = (LayoutInflater, ViewGroup?, Boolean) -> ElrarixSecurityItemBinding
