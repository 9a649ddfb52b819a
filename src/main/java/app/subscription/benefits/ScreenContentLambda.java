/*
 * Binds one Modifier and a classId into a two-argument function that renders one target composable
 * with that modifier. Most branches call a loading, skeleton or error placeholder from another
 * screen. Case 10 instead builds its skeleton inline: a box node holds a row node, which holds a
 * column of two skeleton blocks followed by a third block. Case 11 returns whatever its callee
 * returns rather than Unit.INSTANCE.
 */
package app.subscription.benefits;

import app.bundle.BundleFactory;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import graphics.modifiers.AlphaModifiers;
import shapes.PaddingFactory;

import skeleton.SkeletonBlocks;

import vienna.skeleton.SkeletonStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;

import lansaria.ui.FormErrorScreensKt;
import lansaria.ui.UneditableFormSkeleton;

import app.insurance.ui2.InsuranceInformerKt;

import app.welvitro.banner.BlockReasonScreen;

import app.personinfo.ui2.EmailVerificationComposables;

import feedback.ui4.PelbeZoScreensKt;

import app.alleto.BrineZoComposables;

import app.dispatch7.BonusDetailsScreenKt;
import app.dispatch7.OverviewScreens;

import app.ui6.TaxStatusKt;

import app.coroutines10.ZendeVikComposablesKt;

import app.ui.compose13.StoryListComponents;

import app.quickactions.ui2.ScreenLayoutsKt;

import app.chat.ui2.C2BSberQrComposables;
import app.chat.ui2.ZalsaVanTransferScreenKt;

import valnodex.checks.ui.ChecksComposables;

import app.carddetails6.BelbeTiaV3BackSideKt;

import ui.gardevel.cards.HowToTelsaTro;

import obretix.DrawBehindFunction;

import app.stories.ui.StoryPageComposables;

/**
 * classId chooses which composable receives the stored modifier. Cases 0 to 28 are explicit, and
 * every other value goes to ZendeVikComposablesKt. Only cases 10 and 11 use the caller's
 * changed value.
 */
public final class ScreenContentLambda implements Function2 {
   /**
    * Read on every invoke and fixed at construction, so a given instance always renders the same
    * branch.
    */
   public final int classId;
   /**
    * The only per-instance input to the target composables; none of the branches builds its own
    * outer modifier in place of this one.
    */
   public final Modifier modifier;

   public ScreenContentLambda(Modifier modifier, int classId) {
      this.classId = classId;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Every branch casts arg1 to Composer, so any other type throws ClassCastException. The
      // branches other than 10 and 11 still unbox arg2, so a null or non-Number arg2 fails there
      // too.
      switch(this.classId) {
      case 0: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         // The changed value sent differs per case, either k_2.w(7) or k_2.w(1); keep each case's
         // own argument when editing, since the targets receive it unchanged.
         BenefitsLoadingPlaceholder.LoadingContent(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         StoryListComponents.LoadingPlaceholder(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         ScreenLayoutsKt.errorState(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         C2BSberQrComposables.LoadingColumn(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         ZalsaVanTransferScreenKt.footer(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         ChecksComposables.LoadingIndicator(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BelbeTiaV3BackSideKt.WeightedSpacer(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BelbeTiaV3BackSideKt.DividerLine(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 8: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BelbeTiaV3BackSideKt.HideSensitiveButton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         HowToTelsaTro.Structure(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 10: {
         Composer composer = (Composer)arg1;
         // Unboxing a null arg2 here throws NullPointerException before any rendering starts.
         int changed = (Integer)arg2;
         // The first argument is false only when the low two bits equal 2, and only then may the
         // composer skip. For example, changed = 6 gives 6 & 3 = 2, so the body can be skipped,
         // while changed = 1 gives 1, so it runs.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The returned transition is captured by the remembered draw block below, so the block
            // must be rebuilt whenever this object changes identity.
            AnimationResult transition = SkeletonStyles.rememberSkeletonTransition(null, composer, 1);
            // The modifier chain is built in this order: b3_2.d with 1.0F, j2_2.o with 8, 0.0F and
            // 2, then a clip with the shape from PaddingFactory.create(16).
            Modifier paddedModifier = j2_2.o(b3_2.d(this.modifier, 1.0F), 8, 0.0F, 2);
            float baseSize = 16;
            Modifier clippedModifier = AlphaModifiers.clip(paddedModifier, PaddingFactory.create(baseSize));
            // The draw block is kept in the slot read by H(). A new DrawBehindFunction is built
            // and stored with B() only when q(transition) is true or the slot still holds Composer.Companion.getEmpty().
            boolean transitionChanged = composer.changed(transition);
            Object drawBlock = composer.rememberedValue();
            if (transitionChanged || drawBlock == Composer.Companion.getEmpty()) {
               drawBlock = new DrawBehindFunction(transition, 1);
               composer.updateRememberedValue(drawBlock);
            }

            // drawBehind is applied after the clip, so the cached block draws inside the clipped
            // shape; j2_2.m with baseSize 16 is added last.
            Modifier cardModifier = j2_2.m(AlphaModifiers.drawBehind(clippedModifier, (Function1)drawBlock), baseSize);
            MeasurePolicy boxPolicy = s_2.d(androidx.compose.ui.b.a, false);
            // Long.hashCode folds the 64-bit key as high XOR low; for a key of 0x100000002, that
            // gives 1 ^ 2 = 3.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = BundleFactory.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // If k_2.j() returns normally, throw null raises a NullPointerException, so no node is
            // ever started without an applier; the row and column below repeat this guard.
            if (composer.getApplier() == null) {
               k_2.j();
               throw null;
            }

            // Each startReusableNode here is matched by one endNode further down: the column
            // closes first, then the row, then this box.
            composer.startReusableNode();
            // While inserting, a new node is created from nodeFactory; on recomposition, the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The five ModifierDefaults values fetched for this box are reused unchanged for the
            // row and column nodes, applied in the same order: policy, locals, key hash, k_2.q,
            // then modifier.
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            k_2.t(composer, boxPolicy, setMeasurePolicy);
            var setLocals = ModifierDefaults.defaultPlacementScope;
            k_2.t(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            var setKeyHash = ModifierDefaults.defaultDrawScope;
            k_2.i(composer, boxKeyHashValue, setKeyHash);
            var applyNode = ModifierDefaults.defaultPointerScope;
            k_2.q(composer, applyNode);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            k_2.t(composer, boxModifier, setModifier);
            // Children start from this bare modifier, so the stored modifier affects only the
            // outer box.
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier rowModifier = b3_2.d(companion, 1.0F);
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g, androidx.compose.ui.b.j, composer, 6);
            // The hash is re-read after the box has started, so the row gets the key for its own
            // position, not the box's.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
               k_2.j();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            k_2.t(composer, rowPolicy, setMeasurePolicy);
            k_2.t(composer, rowLocals, setLocals);
            androidx.compose.runtime.k_2.i(composer, rowKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyNode);
            k_2.t(composer, rowMaterialized, setModifier);
            // The column policy is built the same way as the row policy, but from z_2.a with i_2.c
            // and b.m and a flags argument of 0.
            androidx.compose.foundation.layout.a0_2 columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The column's modifier is the bare companion, with no size applied.
            Modifier columnMaterialized = BundleFactory.materialize(composer, companion);
            if (composer.getApplier() == null) {
               k_2.j();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            k_2.t(composer, columnPolicy, setMeasurePolicy);
            k_2.t(composer, columnLocals, setLocals);
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyNode);
            k_2.t(composer, columnMaterialized, setModifier);
            // Two blocks are separated by j2_2.c with b3_2.e(companion, 6); the second block is
            // sized from 120 and the shared baseSize of 16.
            SkeletonBlocks.skeletonBlock(b3_2.o(companion, 80, 24), 0.0F, composer, 6, 2);
            j2_2.c(composer, b3_2.e(companion, 6));
            SkeletonBlocks.skeletonBlock(b3_2.o(companion, 120, baseSize), 0.0F, composer, 6, 2);
            // Closing the column here makes the block with avatarSize 40 a sibling of the column
            // inside the row, not a third item in the column.
            composer.endNode();
            float avatarSize = 40;
            // This block passes 12 where the earlier calls pass 0.0F, and it uses flags 54 and 0
            // instead of 6 and 2.
            SkeletonBlocks.skeletonBlock(b3_2.o(companion, avatarSize, avatarSize), 12, composer, 54, 0);
            composer.endNode();
            // Closes the outer box, balancing the first startReusableNode.
            composer.endNode();
         } else {
            // Taken when the composer may skip; nothing in the branch is read, and no node is
            // touched.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         // changed goes through unmodified, and the callee's return value becomes invoke's result.
         return OutboundsEmptyScreenKt.EmptyScreenContent(this.modifier, composer, changed);
      }
      case 12: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         StoryPageComposables.LoadingIndicator(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 13: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         FormErrorScreensKt.ErrorSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 14: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         UneditableFormSkeleton.FormSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 15: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         UneditableFormSkeleton.SkeletonHeader(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 16: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         UneditableFormSkeleton.SkeletonItems(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 17: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         UneditableFormSkeleton.SkeletonItem(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 18: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         InsuranceInformerKt.InformerSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 19: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         InsuranceInformerKt.InformerSkeletonRow(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 20: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BlockReasonScreen.LoadingContent(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 21: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         EmailVerificationComposables.LoadingContent(this.modifier, composer, k_2.w(7));
         return Unit.INSTANCE;
      }
      case 22: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         PelbeZoScreensKt.LoadingContent(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 23: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BrineZoComposables.LoadingContent(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 24: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BonusDetailsScreenKt.HeaderSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 25: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         BonusDetailsScreenKt.ContentSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 26: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         OverviewScreens.HeaderSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 27: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         OverviewScreens.ContentSkeleton(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      case 28: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         TaxStatusKt.LoadingContent(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      // Every classId above 28 or below 0 lands here.
      default: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         ZendeVikComposablesKt.LoadingContent(this.modifier, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Stores the same two fields as the two-argument constructor; the extra int is not kept.
    */
   public ScreenContentLambda(Modifier modifier, int changed, int classId) {
      this.classId = classId;
      this.modifier = modifier;
   }
}
