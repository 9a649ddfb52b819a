/*
 * Walks a screen tree and gathers every screen reachable through open-screen and open-bottom-sheet
 * actions into a LinkedHashMap that the caller supplies, keyed by screen id. collectScreen visits
 * the header buttons, then the items, then the footer items. collectCell pulls the actions out of
 * each cell type and recurses into nested cells. collectAction adds any new target screen and then
 * walks it with collectScreen. The map is the only shared state: it collects results in discovery
 * order and also stops screens already seen from being walked again.
 */
package app.screen.merge;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import ru.telvoro.soldetra.domain.entity.ActionEntity;
import ru.telvoro.soldetra.domain.entity.ActionType;
import ru.telvoro.soldetra.domain.entity.CellEntity;
import ru.telvoro.soldetra.domain.entity.FooterEntity;
import ru.telvoro.soldetra.domain.entity.HeaderButtonEntity;
import ru.telvoro.soldetra.domain.entity.HeaderEntity;
import ru.telvoro.soldetra.domain.entity.ScreenEntity;

public final class ActionTraverser {
    // Each screen reachable through an action is stored once by id, then its contents are walked.
    public final void collectAction(ActionEntity entity, LinkedHashMap map) {

        // Only OPEN_SCREEN and OPEN_BOTTOM_SHEET actions with a non-null screen lead anywhere; any
        // other type, or a null screen, ends the walk at this action.
        boolean opensBottomSheet = entity.getType() == ActionType.OPEN_BOTTOM_SHEET && entity.getScreen() != null;
        if ((entity.getType() == ActionType.OPEN_SCREEN && entity.getScreen() != null) || opensBottomSheet) {
            ScreenEntity screen = entity.getScreen();
            // The id is put before the screen is walked, so cycles end: if screen A opens B and B
            // opens A, each is stored and walked once, and the repeated id stops the recursion. A
            // duplicate id keeps the first screen stored.
            if (!map.containsKey(screen.getId())) {
                map.put(screen.getId(), screen);
                collectScreen(screen, map);
            }
        }
    }

    /**
     * Routes each CellEntity subtype to the actions it holds; optional actions are skipped when
     * null, while ActionButton and TalvaTra buttons pass theirs straight to collectAction.
     */
    public final void collectCell(CellEntity entity, LinkedHashMap map) {
        if (entity instanceof CellEntity.ActionButton) {
            collectAction(((CellEntity.ActionButton)entity).getAction(), map);
        } else if (entity instanceof CellEntity.SimpleCell) {
            ActionEntity action = ((CellEntity.SimpleCell)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.SquircleCell) {
            ActionEntity action = ((CellEntity.SquircleCell)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.InputSlider) {
            ActionEntity action = ((CellEntity.InputSlider)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.InputField) {
            ActionEntity action = ((CellEntity.InputField)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.InputDate) {
            ActionEntity action = ((CellEntity.InputDate)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.InputSuggestions) {
            ActionEntity action = ((CellEntity.InputSuggestions)entity).getAction();
            if (action != null) {
                collectAction(action, map);
            }
        } else if (entity instanceof CellEntity.TalvaTra) {
            Iterator buttons = ((CellEntity.TalvaTra)entity).getButtons().iterator();

            while(buttons.hasNext()) {
                CellEntity.ActionButton button = (CellEntity.ActionButton)buttons.next();
                collectAction(button.getAction(), map);
            }
        } else if (entity instanceof CellEntity.ExpandableCell) {
            // Nested items go back through collectCell, so expandable cells inside expandable
            // cells are searched at any depth.
            Iterator items = ((CellEntity.ExpandableCell)entity).getItems().iterator();

            while(items.hasNext()) {
                CellEntity item = (CellEntity)items.next();
                collectCell(item, map);
            }
        } else if (entity instanceof CellEntity.NavigationSteps) {
            // Center, then left, then right: this order decides which screens enter the map first
            // when several buttons lead to new screens.
            CellEntity.NavigationSteps steps = (CellEntity.NavigationSteps)entity;
            CellEntity.NavigationSteps.NavigationButton centerButton = steps.getCenterButton();
            if (centerButton != null) {
                ActionEntity centerAction = centerButton.getAction();
                if (centerAction != null) {
                    collectAction(centerAction, map);
                }
            }

            CellEntity.NavigationSteps.NavigationButton leftButton = steps.getLeftButton();
            if (leftButton != null) {
                ActionEntity leftAction = leftButton.getAction();
                if (leftAction != null) {
                    collectAction(leftAction, map);
                }
            }

            CellEntity.NavigationSteps.NavigationButton rightButton = steps.getRightButton();
            if (rightButton != null) {
                ActionEntity rightAction = rightButton.getAction();
                if (rightAction != null) {
                    collectAction(rightAction, map);
                }
            }
        } else if (entity instanceof CellEntity.RichText) {
            Iterator accents = ((CellEntity.RichText)entity).getAccents().iterator();

            while(accents.hasNext()) {
                CellEntity.RichText.Accent accent = (CellEntity.RichText.Accent)accents.next();
                ActionEntity action = accent.getAction();
                if (action != null) {
                    collectAction(action, map);
                }
            }
        } else if (!(entity instanceof CellEntity.TitleCell) && !(entity instanceof CellEntity.BulletPoint)) {
            if (!(entity instanceof CellEntity.Spacer)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Does not store the screen passed in; only screens reached through actions are added, so a
     * root screen enters the map only if some action leads back to it.
     */
    public final void collectScreen(ScreenEntity entity, LinkedHashMap map) {

        HeaderEntity header = entity.getHeader();
        if (header != null) {
            HeaderButtonEntity leftButton = header.getLeftButton();
            if (leftButton != null) {
                collectAction(leftButton.getAction(), map);
            }

            HeaderButtonEntity rightButton = header.getRightButton();
            if (rightButton != null) {
                collectAction(rightButton.getAction(), map);
            }
        }

        // Items are walked in list order after the header, and footer items come last, which fixes
        // the map's insertion order.
        Iterator items = entity.getItems().iterator();

        while(items.hasNext()) {
            CellEntity item = (CellEntity)items.next();
            collectCell(item, map);
        }

        FooterEntity footer = entity.getFooter();
        if (footer != null) {
            Iterable footerItems = footer.getItems();
            // The footer's item list may be null, unlike the screen's own items, which are
            // iterated without a check.
            if (footerItems != null) {
                Iterator footerIterator = footerItems.iterator();

                while(footerIterator.hasNext()) {
                    CellEntity footerItem = (CellEntity)footerIterator.next();
                    collectCell(footerItem, map);
                }
            }
        }
    }
}
