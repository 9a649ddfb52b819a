/*
 * Renders one row of a Compose lazy list: called with the item scope, row index, composer and the
 * caller's changed bits, it reads that row's entry from items and draws it with the composable
 * kind selects. Kind 0 shows onboarding bullets, 1 message bubbles, 2 transaction details, 3 ints
 * passed to PanelLayouts.renderAction, and any other value person-data form cells. Every branch
 * merges change bits first, then either draws inside a replace group or skips to the group end.
 */
package app.garronia.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import taldaza.ui.AccrualDetailsComponents;

import app.showcase.lambdas.PanelLayouts;
import app.ui.compose5.DialogDetailComposables;
import app.utils.StringResources;
import app.util.ext.GeneralUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import lansaria.resources.LansaRiaResources;
import lansaria.ui.UneditableFormScreenKt;

import ru.telvoro.taldaza.presentation.model.details.TransactionDetailsModel;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel;
import ru.telvoro.lansaria.domain.entity.PersonDataEntity;
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity;

public final class LazyItemContentLambda implements Function4 {

    /**
     * Fixes the element type expected in items; a list built for a different kind fails with
     * ClassCastException once a row is drawn.
     */
    public final int kind;
    /**
     * Indexed by the caller's row index; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List items;

    public LazyItemContentLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    // Each branch adds the scope and index change bits before deciding whether to recompose the item.
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // If the caller left the bits in 6 unset, adds 4 when the scope changed and 2 when
                // it did not; otherwise keeps the caller's bits as given.
                int changed = (intValue2 & 6) == 0 ? (true != composer.changed(lazyItemScope) ? 2 : 4) | intValue2 : intValue2;
                if ((intValue2 & 48) == 0) {
                    // The same for the index: 32 when it changed, 16 when not, unless bits in 48
                    // were already set.
                    changed |= true != composer.changed(intValue) ? 16 : 32;
                }
                // Masks with 147 and compares with 146: changedArg 128 with nothing changed gives
                // 128|2|16 = 146, so the first argument is false and the row may be skipped;
                // changedArg 0 gives 18, and a changed scope gives 148 masked to 144, both passing
                // true.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    OnboardingModel.BulletModel bulletModel = (OnboardingModel.BulletModel) this.items.get(intValue);
                    // Each startReplaceGroup is matched by one endReplaceGroup on every path
                    // through the branch, keeping the composer's group nesting balanced.
                    composer.startReplaceGroup(-410866913);
                    int iconRes = bulletModel.getIconRes();
                    // The bullet's icon resource goes in as the int argument beside its text, with
                    // 0 as the changed bits.
                    OnboardingScreen.showHeader(bulletModel.getText(), iconRes, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves this row's earlier output in place without reading items.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                int changed2 = (intValue4 & 6) == 0 ? (true != composer2.changed(lazyItemScope2) ? 2 : 4) | intValue4 : intValue4;
                if ((intValue4 & 48) == 0) {
                    changed2 |= true != composer2.changed(intValue3) ? 16 : 32;
                }
                if (composer2.shouldExecute((147 & changed2) != 146, changed2 & 1)) {
                    MessageEntity messageEntity = (MessageEntity) this.items.get(intValue3);
                    composer2.startReplaceGroup(693230227);
                    DialogDetailComposables.MessageBubble(messageEntity, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                int intValue5 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                int changed3 = (intValue6 & 6) == 0 ? (true != composer3.changed(lazyItemScope3) ? 2 : 4) | intValue6 : intValue6;
                if ((intValue6 & 48) == 0) {
                    changed3 |= true != composer3.changed(intValue5) ? 16 : 32;
                }
                if (composer3.shouldExecute((147 & changed3) != 146, changed3 & 1)) {
                    TransactionDetailsModel transactionDetailsModel = (TransactionDetailsModel) this.items.get(intValue5);
                    composer3.startReplaceGroup(1623973021);
                    // Each known subtype opens its own nested group with a distinct key before
                    // drawing and closes it before the outer group ends.
                    if (transactionDetailsModel instanceof TransactionDetailsModel.TransactionDetailModel) {
                        composer3.startReplaceGroup(1624025503);
                        TransactionDetailsModel.TransactionDetailModel transactionDetailModel = (TransactionDetailsModel.TransactionDetailModel) transactionDetailsModel;
                        AccrualDetailsComponents.showTitleAndSubtitle(transactionDetailModel.getTitle(), transactionDetailModel.getDescription(), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        if (!(transactionDetailsModel instanceof TransactionDetailsModel.TransactionLogoModel)) {
                            // Any other subtype ends here by throwing the value
                            // GeneralUtils.noWhenBranch returns for this composer and key.
                            throw GeneralUtils.noWhenBranch(composer3, -363255770);
                        }
                        composer3.startReplaceGroup(1624272294);
                        TransactionDetailsModel.TransactionLogoModel transactionLogoModel = (TransactionDetailsModel.TransactionLogoModel) transactionDetailsModel;
                        AccrualDetailsComponents.showIconLabel(transactionLogoModel.getTitle(), transactionLogoModel.getLogoResId(), composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scopeArg;
                int intValue7 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                int changed4 = (intValue8 & 6) == 0 ? (true != composer4.changed(lazyItemScope4) ? 2 : 4) | intValue8 : intValue8;
                if ((intValue8 & 48) == 0) {
                    changed4 |= true != composer4.changed(intValue7) ? 16 : 32;
                }
                if (composer4.shouldExecute((changed4 & 147) != 146, changed4 & 1)) {
                    // Items for this kind must be Numbers; each is unboxed to an int before
                    // rendering.
                    int intValue9 = ((Number) this.items.get(intValue7)).intValue();
                    composer4.startReplaceGroup(-190826916);
                    PanelLayouts.renderAction(intValue9, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Kind 4 and any unlisted kind reach this branch, so items must hold
                // PersonDataEntity values for them.
                LazyItemScope lazyItemScope5 = (LazyItemScope) scopeArg;
                int intValue10 = ((Number) indexArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                int changed5 = (intValue11 & 6) == 0 ? (true != composer5.changed(lazyItemScope5) ? 2 : 4) | intValue11 : intValue11;
                if ((intValue11 & 48) == 0) {
                    changed5 |= true != composer5.changed(intValue10) ? 16 : 32;
                }
                if (composer5.shouldExecute((changed5 & 147) != 146, changed5 & 1)) {
                    PersonDataEntity personDataEntity = (PersonDataEntity) this.items.get(intValue10);
                    composer5.startReplaceGroup(1641407351);
                    String value = personDataEntity.getContent().getValue();
                    // Only a null content value is replaced by the default field string resource;
                    // an empty string is shown as it is.
                    if (value == null) {
                        composer5.startReplaceGroup(-85596077);
                        value = StringResources.stringResource(composer5, LansaRiaResources.paperless_form_person_data_field_default_value);
                    } else {
                        // Both paths open a group under different keys, and the single
                        // endReplaceGroup below closes whichever one was opened.
                        composer5.startReplaceGroup(-85597813);
                    }
                    composer5.endReplaceGroup();
                    // Passes 0, the result of d_2.K applied to the row index, the entity's hint
                    // and the resolved value.
                    UneditableFormScreenKt.UneditableFormCell(0, composer5, com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, intValue10), personDataEntity.getHint(), value);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
