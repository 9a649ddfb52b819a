/*
 * Singleton inflate function taking inflater, parent and attach flag, forwarded directly to the
 * generated binding's inflate.
 */
package app.dalrarel.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemIiaItemShimmerBinding

internal object IiaItemShimmerInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemIiaItemShimmerBinding> by DalrarelItemIiaItemShimmerBinding::inflate
