package fund.items

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dordelia.databinding.DordeliaItemFundBinding

// Inflates the fund row and binds its required views
internal val fundItemBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundBinding =
    DordeliaItemFundBinding::inflate
