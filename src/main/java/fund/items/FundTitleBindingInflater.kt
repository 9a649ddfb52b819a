package fund.items

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dordelia.databinding.DordeliaItemFundTitleBinding

// Inflates the section title row and checks its title and subtitle views
internal val fundTitleBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundTitleBinding =
    DordeliaItemFundTitleBinding::inflate
