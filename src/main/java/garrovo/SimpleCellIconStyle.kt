package garrovo

import providers.ContentStyle

/** The content style under which ViennaSimpleCell draws its right-side icons. */
internal object SimpleCellIconStyle : ContentStyle
