/*
 * Wraps one of ten screen-content composables in a Function2 that takes the composer and an int.
 * The constructor sets the variant and captures the PaddingValues and the caller's changed flags.
 * Invoke then forwards that padding, the composer and the derived flags to the matching Content
 * function. The two-argument constructor always picks variant 2, the skeleton content. The
 * three-argument one takes any variant, and 9 or any value outside 0 to 8 goes to
 * SetUpComposables.
 */
package app.cardless.ui2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import broker.tariffs.ui.BraveTroChangeContent;
import app.eldalin.compose.SkeletonKt;
import app.safebox.QuoteSectionsKt;
import app.bralavel.ui.BralaVelScreens;
import app.loanschedule.filters.MireDorScreenKt;
import app.ui.compose10.OnboardingSkeleton;
import certificatecreate.ui.StatementCreateScreenKt;
import velvelia.ui.VelveLiaScreenKt;
import tordefen.setup.ui.SetUpComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
  public final int variant;
  public final PaddingValues padding;
  /**
   * These changed flags are captured from the caller and reused on every invoke; they are not the
   * flags that arrive in p2.
   */
  public final int changed;

  public ScreenContentLambda(PaddingValues padding, int changed) {
    // Variant 2 sends invoke to SkeletonKt.Content.
    this.variant = 2;
    this.padding = padding;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int variant = this.variant;
    Composer $composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The branches differ only in the target function; the padding and flag handling are the same
    // in each.
    switch (variant) {
      case 0:
        {
          // Bit 0 is set before the value is passed on. For example, changed 6 becomes 7, and
          // changed 7 stays 7.
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          // Variant 0 is the only target from this package: the choose-operation bottom bar.
          CardlessChooseOperationScreenKt.ChooseOperationBottomBar(padding, $composer,
              $changed);
          return Unit.INSTANCE;
        }
      case 1:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          BraveTroChangeContent.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 2:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          SkeletonKt.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 3:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          QuoteSectionsKt.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 4:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          BralaVelScreens.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 5:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          MireDorScreenKt.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 6:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          OnboardingSkeleton.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 7:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          StatementCreateScreenKt.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 8:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          VelveLiaScreenKt.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
      default:
        {
          int $changed = androidx.compose.runtime.k_2.w(this.changed | 1);
          SetUpComposables.Content(padding, $composer, $changed);
          return Unit.INSTANCE;
        }
    }
  }

  public ScreenContentLambda(PaddingValues padding, int changed, int variant) {
    this.variant = variant;
    this.padding = padding;
    this.changed = changed;
  }
}
