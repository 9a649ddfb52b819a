/*
 * Hands the delegate the generated binding's inflate method as a function object for building
 * header rows.
 */
package dalrarel.items

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionHeaderBinding

object DescriptionHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemDescriptionHeaderBinding by
DalrarelItemDescriptionHeaderBinding::inflate
