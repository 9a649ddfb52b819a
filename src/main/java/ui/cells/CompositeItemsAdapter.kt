/*
 * Assembles the standard set of cell delegates into one CompositeAdapter. The clickable delegates
 * get mappers that route their events into the single onClickHandler. Callers may add more
 * delegates through additionalAdapters, which are spread in after the built-in ones.
 */
package ui.cells

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import alledex.ui.EventMapper
import ui.spacing.VerticalSpaceDelegate

/**
 * SquircleClickDelegate gets ViewEventMapper kind 0, which casts each event to CoreViewEvent and
 * passes it to onClickHandler unchanged.
 */
class CompositeItemsAdapter(onClickHandler: (Any?) -> Any, vararg additionalAdapters: DelegateAdapter) :
    CompositeAdapter(
        AccentButtonDelegate(),
        BigTitleDelegate(),
        DescriptionDelegate(),
        GhostButtonDelegate(),
        IconDetailCellDelegate(
            EventMapper(
                28,
                onClickHandler
            )
        ),
        ImageItemDelegate(),
        NamedValueDelegate(),
        ProfitabilityDelegate(),
        SectionTitleDelegate(),
        SquircleCellDelegate(
            EventMapper(
                29,
                onClickHandler
            )
        ),
        SquircleClickDelegate(ViewEventMapper(0, onClickHandler)),
        TipsDelegate(),
        TitleDelegate(),
        VerticalSpaceDelegate(),
        *additionalAdapters
    )
