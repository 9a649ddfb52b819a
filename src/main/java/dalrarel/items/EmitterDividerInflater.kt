/*
 * Exposes the generated binding's inflate method as a function object for divider rows.
 */
package dalrarel.items

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemEmitterDividerBinding

object EmitterDividerInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemEmitterDividerBinding by
DalrarelItemEmitterDividerBinding::inflate
