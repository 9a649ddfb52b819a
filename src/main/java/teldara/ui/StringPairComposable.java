/*
 * Lets one Function2 class stand in for fourteen composables that each take a modifier and two
 * strings. The constructor fixes the kind, and invoke casts its first argument to Composer. It
 * then forwards the modifier, title and amount to the composable for that kind. Kinds 0 to 12 each
 * have a branch, and every other value reaches Summary. The two constructors differ only in
 * parameter order, and both take the kind from the caller.
 */
package teldara.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import banners.BannerKt;
import captions.CaptionKt;
import descriptions.DescriptionKt;
import fields.ReadOnlyFieldKt;
import headers.HeaderKt;
import hints.HintKt;
import inforows.InfoRowsKt;
import labels.LabelKt;
import notices.NoticeKt;
import summaries.SummaryKt;
import textpair.TextPairKt;
import titles.TitleKt;

// Runs one of several composables taking a modifier and two strings, chosen by kind.
public final class StringPairComposable implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final String title;
   public final String amount;

   /**
    * Takes the modifier first and stores the kind as given. A value outside 0 to 12 still builds
    * and draws Summary.
    */
   public StringPairComposable(Modifier modifier, String title, String amount, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.title = title;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      switch (kind) {
         case 0:
            // The flags in every branch are fixed constants and do not come from changedValue.
            TeldaRaScreen.TitleAmount(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 1:
            TextPairKt.TextPair(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 2:
            CaptionKt.Caption(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 3:
            HeaderKt.Header(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 4:
            InfoRowsKt.InfoRow(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 5:
            InfoRowsKt.CompactInfoRow(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 6:
            LabelKt.LabeledValue(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 7:
            // Hint and Banner receive k_2.w(7), while every other branch receives k_2.w(1). Keep
            // the right constant when moving a call between branches.
            HintKt.Hint(androidx.compose.runtime.k_2.w(7), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 8:
            BannerKt.Banner(androidx.compose.runtime.k_2.w(7), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 9:
            NoticeKt.Notice(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 10:
            ReadOnlyFieldKt.ReadOnlyField(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 11:
            TitleKt.TitleBlock(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         case 12:
            DescriptionKt.Description(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
         // For example, kind 13 and kind -1 both land here and draw Summary.
         default:
            SummaryKt.Summary(androidx.compose.runtime.k_2.w(1), composer, modifier, title, amount);
            return Unit.INSTANCE;
      }
   }

   /**
    * Takes the strings first; otherwise it stores the same fields as the modifier-first
    * constructor.
    */
   public StringPairComposable(String title, String amount, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.title = title;
      this.amount = amount;
      this.modifier = modifier;
   }
}
