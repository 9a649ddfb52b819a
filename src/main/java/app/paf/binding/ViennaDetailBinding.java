/*
 * Groups the views of one ConstraintLayout-rooted layout into public final fields: twenty-nine
 * ViennaTextView fields text1 to text29, one plain TextView, three ImageViews, three
 * LinearLayouts, a second ConstraintLayout, a ComposeView, a TorleVia, a GarroVoSwitch, a
 * separator View and a Toolbar. Every field is set once by the single constructor, and getRoot
 * exposes rootView for the ViewBinding contract. No lookup code lives here, so whoever builds the
 * binding must find each view and pass all of them in the declared order.
 */
package app.paf.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ViennaDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViennaTextView text1;

  public final ViennaTextView text2;

  public final ViennaTextView text3;

  public final ViennaTextView text4;

  public final LinearLayout linearLayout1;

  public final ViennaTextView text5;

  public final ViennaTextView text6;

  public final ComposeView composeView;

  public final LinearLayout linearLayout2;

  public final ImageView imageView1;

  public final TorleVia button;

  public final ViennaTextView text7;

  public final ViennaTextView text8;

  public final ViennaTextView text9;

  public final ViennaTextView text10;

  public final ViennaTextView text11;

  public final ViennaTextView text12;

  public final ViennaTextView text13;

  public final ViennaTextView text14;

  public final ViennaTextView text15;

  public final ViennaTextView text16;

  /**
   * The only text field typed as plain TextView rather than ViennaTextView, so
   * ViennaTextView-specific calls are not available on it.
   */
  public final TextView textView;

  public final ViennaTextView text17;

  public final ViennaTextView text18;

  public final LinearLayout linearLayout3;

  public final ImageView imageView2;

  /**
   * Separate from rootView even though both are ConstraintLayout; getRoot never returns this one.
   */
  public final ConstraintLayout constraintLayout2;

  public final ViennaTextView text19;

  public final ViennaTextView text20;

  public final ViennaTextView text21;

  public final ViennaTextView text22;

  public final ImageView imageView3;

  public final ViennaTextView text23;

  public final ViennaTextView text24;

  public final ViennaTextView text25;

  public final ViennaTextView text26;

  public final ViennaTextView text27;

  public final ViennaTextView text28;

  public final GarroVoSwitch cellSwitch;

  /**
   * Typed only as View, so without a cast callers get just the base View API on it.
   */
  public final View separatorView;

  public final ViennaTextView text29;

  public final Toolbar toolbar;

  /**
   * Takes forty-three arguments in field declaration order; because twenty-nine of them are
   * ViennaTextView, shifting one by a position still compiles and quietly assigns the wrong view
   * to every later text field.
   */
  public ViennaDetailBinding(
      final ConstraintLayout rootView,
      final ViennaTextView text1,
      final ViennaTextView text2,
      final ViennaTextView text3,
      final ViennaTextView text4,
      final LinearLayout linearLayout1,
      final ViennaTextView text5,
      final ViennaTextView text6,
      final ComposeView composeView,
      final LinearLayout linearLayout2,
      final ImageView imageView1,
      final TorleVia button,
      final ViennaTextView text7,
      final ViennaTextView text8,
      final ViennaTextView text9,
      final ViennaTextView text10,
      final ViennaTextView text11,
      final ViennaTextView text12,
      final ViennaTextView text13,
      final ViennaTextView text14,
      final ViennaTextView text15,
      final ViennaTextView text16,
      final TextView textView,
      final ViennaTextView text17,
      final ViennaTextView text18,
      final LinearLayout linearLayout3,
      final ImageView imageView2,
      final ConstraintLayout constraintLayout2,
      final ViennaTextView text19,
      final ViennaTextView text20,
      final ViennaTextView text21,
      final ViennaTextView text22,
      final ImageView imageView3,
      final ViennaTextView text23,
      final ViennaTextView text24,
      final ViennaTextView text25,
      final ViennaTextView text26,
      final ViennaTextView text27,
      final ViennaTextView text28,
      final GarroVoSwitch cellSwitch,
      final View separatorView,
      final ViennaTextView text29,
      final Toolbar toolbar) {
    // Arguments are stored as given, without checks, so whatever the caller passes, null included,
    // is what field readers and getRoot see.
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.linearLayout1 = linearLayout1;
    this.text5 = text5;
    this.text6 = text6;
    this.composeView = composeView;
    this.linearLayout2 = linearLayout2;
    this.imageView1 = imageView1;
    this.button = button;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.textView = textView;
    this.text17 = text17;
    this.text18 = text18;
    this.linearLayout3 = linearLayout3;
    this.imageView2 = imageView2;
    this.constraintLayout2 = constraintLayout2;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.imageView3 = imageView3;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.cellSwitch = cellSwitch;
    this.separatorView = separatorView;
    this.text29 = text29;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Returns the outer ConstraintLayout passed first to the constructor, not constraintLayout2.
    return rootView;
  }
}
