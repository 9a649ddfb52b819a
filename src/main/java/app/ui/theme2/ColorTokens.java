/*
 * Supplies colour values as longs built by ColorFactory, in three forms. The first is constants
 * built once when the class is initialised. The second is methods that choose between two literals
 * by the isLight flag of the Colors read from ThemeFlagsLocal.local. The third is methods that
 * take the light or dark value of a theme.ColorRole through the private helper themed. Only the
 * methods that take a Composer follow a switch between light and dark; each constant keeps one
 * value for the life of the class. Every such method reads the flag with composer.consume,
 * directly or through themed or a delegate, so it must be called during composition. Many
 * differently named members return the same value because they share a literal, a role or a
 * delegate target.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;

import androidx.compose.material.Colors;
import app.compose7.ThemeFlagsLocal;

import app.graphics.ColorFactory;
import theme.ColorRole;

/**
 * Every member is static and the class has no instance fields, so the single instance carries no
 * state and callers go through the class name. A palette field and a dynamicColor method with the
 * same letter suffix do not share values: paletteUpperA0 is 4294898304L, while dynamicColorUpperA0
 * returns 4294895104L or 4294890752L.
 */
public final class ColorTokens {
   /**
    * Declared above the alias fields a, instance and paletteA, which copy it. Static initialisers
    * run in textual order, so an alias moved above this line would read null.
    */
   public static final ColorTokens INSTANCE = new ColorTokens();
   /**
    * Set once at class initialisation and equal under light and dark Colors, like every field
    * here. The literal 4280163615L is repeated in paletteT0, in the dark branch of
    * dynamicColorLowerA and dynamicColorLowerH, and in the light branch of dynamicColorLowerE.
    * Each copy is separate, so editing one leaves the rest unchanged.
    */
   public static final long paletteB = ColorFactory.fromArgbLong(4280163615L);
   /**
    * 4294967295L also appears in paletteUpperF0. It is the light branch of dynamicColorLowerA,
    * dynamicColorLowerG and dynamicColorUpperK0, and the dark branch of dynamicColorUpperM0 and
    * dynamicColorLowerZ0.
    */
   public static final long paletteC = ColorFactory.fromArgbLong(4294967295L);
   /**
    * Its literal is the dark branch of both dynamicColorLowerC and dynamicColorLowerG.
    */
   public static final long paletteD = ColorFactory.fromArgbLong(4279176719L);
   /**
    * Each literal in this class above Integer.MAX_VALUE (2147483647) goes through fromArgbLong,
    * and each below it goes through fromArgbInt. 536870911 is below, and paletteF, the light
    * branch of dynamicColorUpperC0 and dynamicColorLowerL, and the dark branch of
    * dynamicColorUpperB0 pass the same int.
    */
   public static final long paletteE = ColorFactory.fromArgbInt(536870911);
   /**
    * Same call and argument as paletteE, so the two fields hold equal values.
    */
   public static final long paletteF = ColorFactory.fromArgbInt(536870911);
   /**
    * Holds the light-branch literal of dynamicColorUpperM. That method returns a different
    * int-built value under dark Colors, while this field keeps the light value in both themes.
    */
   public static final long paletteG = ColorFactory.fromArgbLong(4293261029L);
   /**
    * Same literal as the light branch of dynamicColorUpperN and the dark branch of
    * dynamicColorLowerP.
    */
   public static final long paletteH = ColorFactory.fromArgbLong(4291292102L);
   /**
    * Matches the light branch of dynamicColorUpperO.
    */
   public static final long paletteI = ColorFactory.fromArgbLong(4289389226L);
   /**
    * Matches the light branch of dynamicColorUpperP.
    */
   public static final long paletteJ = ColorFactory.fromArgbLong(4294634462L);
   /**
    * No method in this class returns 4294304205L, so this field is the only source of that value
    * here.
    */
   public static final long paletteK = ColorFactory.fromArgbLong(4294304205L);
   /**
    * Matches the light branch of dynamicColorUpperQ, not dynamicColorUpperR. paletteK has no
    * method partner, so the letter offset between fields and methods shrinks here.
    */
   public static final long paletteL = ColorFactory.fromArgbLong(4293971375L);
   /**
    * Matches the light branch of dynamicColorUpperR.
    */
   public static final long paletteM = ColorFactory.fromArgbLong(4293785311L);
   /**
    * Matches the light branch of dynamicColorUpperS.
    */
   public static final long paletteN = ColorFactory.fromArgbLong(4292406202L);
   /**
    * Not returned by any method in this class.
    */
   public static final long paletteO = ColorFactory.fromArgbLong(4291421087L);
   /**
    * Matches the light branch of dynamicColorUpperT.
    */
   public static final long paletteP = ColorFactory.fromArgbLong(4294634483L);
   /**
    * Neither this literal nor paletteR's is returned by any method in this class.
    */
   public static final long paletteQ = ColorFactory.fromArgbLong(4293973478L);
   public static final long paletteR = ColorFactory.fromArgbLong(4293639900L);
   /**
    * Matches the light branch of dynamicColorUpperU.
    */
   public static final long paletteS = ColorFactory.fromArgbLong(4292997375L);
   /**
    * The literals of paletteT and paletteU are returned by no method here.
    */
   public static final long paletteT = ColorFactory.fromArgbLong(4291028735L);
   public static final long paletteU = ColorFactory.fromArgbLong(4288731135L);
   /**
    * Light branch of dynamicColorUpperV. From here to paletteZ, each field matches the light
    * branch of the dynamicColorUpper method with the same letter.
    */
   public static final long paletteV = ColorFactory.fromArgbLong(4293588983L);
   /**
    * Also the dark branch of dynamicColorLowerV.
    */
   public static final long paletteW = ColorFactory.fromArgbLong(4291685355L);
   public static final long paletteX = ColorFactory.fromArgbLong(4289716705L);
   public static final long paletteY = ColorFactory.fromArgbLong(4292998635L);
   public static final long paletteZ = ColorFactory.fromArgbLong(4290702295L);
   /**
    * Light branch of dynamicColorUpperA0Alt (not of dynamicColorUpperA) and dark branch of
    * dynamicColorLowerX.
    */
   public static final long paletteUpperA = ColorFactory.fromArgbLong(4287749310L);
   /**
    * From here to paletteUpperK, each field matches the light branch of the dynamicColorLower
    * method ending in the same letter plus 0. For example, paletteUpperB pairs with
    * dynamicColorLowerB0.
    */
   public static final long paletteUpperB = ColorFactory.fromArgbLong(4294960097L);
   public static final long paletteUpperC = ColorFactory.fromArgbLong(4294957010L);
   /**
    * Also the dark branch of dynamicColorLowerZ.
    */
   public static final long paletteUpperD = ColorFactory.fromArgbLong(4294945440L);
   public static final long paletteUpperE = ColorFactory.fromArgbLong(4294959565L);
   public static final long paletteUpperF = ColorFactory.fromArgbLong(4294825913L);
   /**
    * Also the dark branch of dynamicColorUpperA.
    */
   public static final long paletteUpperG = ColorFactory.fromArgbLong(4294620275L);
   public static final long paletteUpperH = ColorFactory.fromArgbLong(4292667135L);
   /**
    * Also the dark branch of dynamicColorUpperD.
    */
   public static final long paletteUpperI = ColorFactory.fromArgbLong(4291023615L);
   public static final long paletteUpperJ = ColorFactory.fromArgbLong(4288394490L);
   public static final long paletteUpperK = ColorFactory.fromArgbLong(4293650170L);
   /**
    * paletteUpperL and paletteUpperM are returned by no method here.
    */
   public static final long paletteUpperL = ColorFactory.fromArgbLong(4292333045L);
   public static final long paletteUpperM = ColorFactory.fromArgbLong(4290688245L);
   /**
    * Light branch of dynamicColorLowerL0, which breaks the same-letter pairing above.
    */
   public static final long paletteUpperN = ColorFactory.fromArgbLong(4294961628L);
   /**
    * Light branch of dynamicColorLowerM0 and dark branch of dynamicColorUpperG.
    */
   public static final long paletteUpperO = ColorFactory.fromArgbLong(4294628030L);
   /**
    * Not returned by any method here.
    */
   public static final long paletteUpperP = ColorFactory.fromArgbLong(4294622880L);
   /**
    * Same literal as paletteQ0.
    */
   public static final long paletteUpperQ = ColorFactory.fromArgbLong(4292668400L);
   /**
    * paletteUpperR through paletteUpperX are returned by no method here.
    */
   public static final long paletteUpperR = ColorFactory.fromArgbLong(4291025377L);
   public static final long paletteUpperS = ColorFactory.fromArgbLong(4288070605L);
   public static final long paletteUpperT = ColorFactory.fromArgbLong(4292664545L);
   public static final long paletteUpperU = ColorFactory.fromArgbLong(4290361283L);
   public static final long paletteUpperV = ColorFactory.fromArgbLong(4285558402L);
   public static final long paletteUpperW = ColorFactory.fromArgbLong(4294966502L);
   public static final long paletteUpperX = ColorFactory.fromArgbLong(4294965427L);
   /**
    * Same literal as paletteUpperA0.
    */
   public static final long paletteUpperY = ColorFactory.fromArgbLong(4294898304L);
   /**
    * Light branch of dynamicColorLowerN0, dynamicColorLowerC and dynamicColorLowerI.
    */
   public static final long paletteUpperZ = ColorFactory.fromArgbLong(4293979372L);
   /**
    * Light branch of dynamicColorUpperI0 and dark branch of dynamicColorUpperJ0.
    */
   public static final long paletteA0 = ColorFactory.fromArgbLong(4292334290L);
   /**
    * Light branch of dynamicColorLowerO0, dynamicColorUpperL0 and dynamicColorUpperP0, and dark
    * branch of dynamicColorUpperN0.
    */
   public static final long paletteB0 = ColorFactory.fromArgbLong(4289702570L);
   /**
    * From here to paletteF0, each literal is the light branch of the next dynamicColorLower method
    * in order, paletteC0 with dynamicColorLowerP0 through paletteF0 with dynamicColorLowerS0.
    */
   public static final long paletteC0 = ColorFactory.fromArgbLong(4294109694L);
   public static final long paletteD0 = ColorFactory.fromArgbLong(4292987135L);
   public static final long paletteE0 = ColorFactory.fromArgbLong(4291867386L);
   public static final long paletteF0 = ColorFactory.fromArgbLong(4293324538L);
   /**
    * paletteG0 and paletteH0 have no method partner. The pairing resumes with paletteI0 and
    * dynamicColorLowerT0.
    */
   public static final long paletteG0 = ColorFactory.fromArgbLong(4291549941L);
   public static final long paletteH0 = ColorFactory.fromArgbLong(4289578477L);
   public static final long paletteI0 = ColorFactory.fromArgbLong(4293982202L);
   public static final long paletteJ0 = ColorFactory.fromArgbLong(4292669685L);
   public static final long paletteK0 = ColorFactory.fromArgbLong(4290568683L);
   /**
    * Light branch of dynamicColorLowerW0, the last of the field-to-Lower*0 pairings.
    */
   public static final long paletteL0 = ColorFactory.fromArgbLong(4294635514L);
   /**
    * paletteM0 and paletteN0 are returned by no method here.
    */
   public static final long paletteM0 = ColorFactory.fromArgbLong(4294303733L);
   public static final long paletteN0 = ColorFactory.fromArgbLong(4293507817L);
   /**
    * Same literal as paletteR0, just as paletteP0 shares one with paletteS0.
    */
   public static final long paletteO0 = ColorFactory.fromArgbLong(4285901497L);
   public static final long paletteP0 = ColorFactory.fromArgbLong(4281490020L);
   public static final long paletteQ0 = ColorFactory.fromArgbLong(4292668400L);
   public static final long paletteR0 = ColorFactory.fromArgbLong(4285901497L);
   public static final long paletteS0 = ColorFactory.fromArgbLong(4281490020L);
   /**
    * Same literal as paletteB.
    */
   public static final long paletteT0 = ColorFactory.fromArgbLong(4280163615L);
   /**
    * Dark branch of dynamicColorLowerB and dynamicColorLowerI, and light branch of
    * dynamicColorLowerX0 and dynamicColorLowerZ0.
    */
   public static final long paletteU0 = ColorFactory.fromArgbLong(4281018924L);
   /**
    * Shared by paletteY0, paletteUpperG0 and the light branch of dynamicColorLowerY.
    */
   public static final long paletteV0 = ColorFactory.fromArgbLong(4291648080L);
   /**
    * Same literal as paletteUpperD0 and the light branch of dynamicColorUpperC.
    */
   public static final long paletteW0 = ColorFactory.fromArgbLong(4284121850L);
   /**
    * Same literal as paletteUpperJ0 and the light branch of dynamicColorUpperA.
    */
   public static final long paletteX0 = ColorFactory.fromArgbLong(4291982642L);
   public static final long paletteY0 = ColorFactory.fromArgbLong(4291648080L);
   /**
    * Built through fromArgbInt. The same 872415231 is the light branch of dynamicColorUpperD0 and
    * the dark branch of dynamicColorUpperE0.
    */
   public static final long paletteZ0 = ColorFactory.fromArgbInt(872415231);
   public static final long paletteUpperA0 = ColorFactory.fromArgbLong(4294898304L);
   /**
    * Returned by no method here.
    */
   public static final long paletteUpperB0 = ColorFactory.fromArgbInt(16777215);
   /**
    * The dark branch of dynamicColorLowerN passes the same int.
    */
   public static final long paletteUpperC0 = ColorFactory.fromArgbInt(452984831);
   public static final long paletteUpperD0 = ColorFactory.fromArgbLong(4284121850L);
   /**
    * Dark branch of dynamicColorUpperK0 and light branch of dynamicColorUpperM0.
    */
   public static final long paletteUpperE0 = ColorFactory.fromArgbLong(4281019699L);
   /**
    * Same literal as paletteC.
    */
   public static final long paletteUpperF0 = ColorFactory.fromArgbLong(4294967295L);
   public static final long paletteUpperG0 = ColorFactory.fromArgbLong(4291648080L);
   /**
    * paletteUpperH0 and paletteUpperI0 are returned by no method here.
    */
   public static final long paletteUpperH0 = ColorFactory.fromArgbLong(3207277875L);
   public static final long paletteUpperI0 = ColorFactory.fromArgbLong(2583691263L);
   public static final long paletteUpperJ0 = ColorFactory.fromArgbLong(4291982642L);

   /*
    * Names the callers read besides the palette above. A role name refers to the light/dark pair
    * of that role in theme.ColorRole, the palette of the design system.
    */
   /** The same object as INSTANCE, under the name some callers read. */
   public static final ColorTokens a = INSTANCE;
   /** Fixed colour: the light value of role ACCENT. */
   public static final long accentBackground = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role ACCENT. */
   public static final long accentColor = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role ACCENT. */
   public static final long activeColor = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long background = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role ACCENT. */
   public static final long backgroundAccent = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long backgroundColor = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role SCREEN. */
   public static final long backgroundDefault = ColorFactory.fromArgbLong(ColorRole.SCREEN.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long BADGE_OUTER_COLOR = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long barColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long biometricsBannerBackground = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long buttonContainerColor = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long cardBannerBackground = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long cardSelectColor = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role ACCENT. */
   public static final long checkedThumbColor = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long containerColor = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long contentColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long contentDefault = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role ON_ACCENT. */
   public static final long contentOnAccent = ColorFactory.fromArgbLong(ColorRole.ON_ACCENT.getLightArgb());
   /** Fixed colour: the light value of role NEGATIVE_SURFACE. */
   public static final long errorBackground = ColorFactory.fromArgbLong(ColorRole.NEGATIVE_SURFACE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long fixedColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_TERTIARY. */
   public static final long hintColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_TERTIARY.getLightArgb());
   /** Fixed colour: the light value of role DISABLED_CONTENT. */
   public static final long inactiveColor = ColorFactory.fromArgbLong(ColorRole.DISABLED_CONTENT.getLightArgb());
   /** The same object as INSTANCE, under the name some callers read. */
   public static final ColorTokens instance = INSTANCE;
   /** Fixed colour: the light value of role SURFACE_INVERSE. */
   public static final long invertedBackgroundColor = ColorFactory.fromArgbLong(ColorRole.SURFACE_INVERSE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_INVERSE. */
   public static final long invertedSubtitleColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_INVERSE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_INVERSE. */
   public static final long invertedTitleColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_INVERSE.getLightArgb());
   /** Fixed colour: the light value of role INFO. */
   public static final long linkColor = ColorFactory.fromArgbLong(ColorRole.INFO.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_SECONDARY. */
   public static final long neutralColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_SECONDARY.getLightArgb());
   /** Fixed colour: the light value of role OVERLAY. */
   public static final long overlayColor = ColorFactory.fromArgbLong(ColorRole.OVERLAY.getLightArgb());
   /** The same object as INSTANCE, under the name some callers read. */
   public static final ColorTokens paletteA = INSTANCE;
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumAccentColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumBackgroundColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumContrastColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumDividerColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumIcon = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumSecondaryColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumSurface = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role PURPLE. */
   public static final long premiumTextColor = ColorFactory.fromArgbLong(ColorRole.PURPLE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long progressTrackColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role ACCENT. */
   public static final long selectedContainerColor = ColorFactory.fromArgbLong(ColorRole.ACCENT.getLightArgb());
   /** Fixed colour: the light value of role SURFACE. */
   public static final long sheetBackground = ColorFactory.fromArgbLong(ColorRole.SURFACE.getLightArgb());
   /** Fixed colour: the light value of role DISABLED_SURFACE. */
   public static final long SKELETON_END = ColorFactory.fromArgbLong(ColorRole.DISABLED_SURFACE.getLightArgb());
   /** Fixed colour: the light value of role DISABLED_SURFACE. */
   public static final long SKELETON_START = ColorFactory.fromArgbLong(ColorRole.DISABLED_SURFACE.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_SECONDARY. */
   public static final long subtitleColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_SECONDARY.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long titleColor = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role CONTENT_PRIMARY. */
   public static final long titleToken = ColorFactory.fromArgbLong(ColorRole.CONTENT_PRIMARY.getLightArgb());
   /** Fixed colour: the light value of role WARNING_SURFACE. */
   public static final long warningBackground = ColorFactory.fromArgbLong(ColorRole.WARNING_SURFACE.getLightArgb());

   /**
    * Returns 4291982642L (paletteX0's literal) under light Colors and 4294620275L
    * (paletteUpperG's) under dark.
    */
   public static long dynamicColorUpperA(Composer composer) {
      // consume returns the Colors provided for ThemeFlagsLocal.local at this point in the tree
      // and records the read, so the calling scope recomposes when that provided value changes.
      // Every Composer-taking method below gets its flag this way.
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      // Only isLight() decides the result; no other field of the Colors is read.
      return ColorFactory.fromArgbLong(flags.isLight() ? 4291982642L : 4294620275L);
   }

   /**
    * Returns 4294895104L for light and 4294890752L for dark. dynamicColorUpperH0,
    * dynamicColorLowerD and dynamicColorLowerM return the same pair, so keeping them equal means
    * editing all four.
    */
   public static long dynamicColorUpperA0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294895104L : 4294890752L);
   }

   public static long dynamicColorUpperB(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286396697L : 4294625430L);
   }

   /**
    * Uses fromArgbInt on both branches. dynamicColorUpperC0 and dynamicColorLowerL return this
    * pair swapped: 536870911 under light and 526014295 under dark.
    */
   public static long dynamicColorUpperB0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 526014295 : 536870911);
   }

   /**
    * The light value equals paletteW0 and paletteUpperD0; the dark value 4286422010L is used only
    * here.
    */
   public static long dynamicColorUpperC(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4284121850L : 4286422010L);
   }

   public static long dynamicColorUpperC0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 536870911 : 526014295);
   }

   /**
    * The dark value is paletteUpperI's literal, which dynamicColorLowerI0 returns under light
    * Colors.
    */
   public static long dynamicColorUpperD(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4280827000L : 4291023615L);
   }

   /**
    * Light gives 872415231 (paletteZ0's int) and dark gives 861558615. dynamicColorUpperE0 returns
    * the same two ints the other way round.
    */
   public static long dynamicColorUpperD0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 872415231 : 861558615);
   }

   public static long dynamicColorUpperE(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286080215L : 4289371120L);
   }

   public static long dynamicColorUpperE0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 861558615 : 872415231);
   }

   public static long dynamicColorUpperF(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4291326795L : 4294617218L);
   }

   /**
    * Same ints as dynamicColorUpperG0: 138625602 under light Colors and 150994943 under dark.
    */
   public static long dynamicColorUpperF0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 138625602 : 150994943);
   }

   /**
    * The dark value is paletteUpperO's literal, which is also the light branch of
    * dynamicColorLowerM0.
    */
   public static long dynamicColorUpperG(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4285742120L : 4294628030L);
   }

   public static long dynamicColorUpperG0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 138625602 : 150994943);
   }

   public static long dynamicColorUpperH(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4288179158L : 4291339257L);
   }

   /**
    * Same pair as dynamicColorUpperA0.
    */
   public static long dynamicColorUpperH0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294895104L : 4294890752L);
   }

   public static long dynamicColorUpperI(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4285105330L : 4287868897L);
   }

   /**
    * The light value is paletteA0's literal, which dynamicColorUpperJ0 returns under dark Colors.
    * getDynamicColorUpperI0 and m44dynamicColorUpperI00d7_KjU both delegate here.
    */
   public static long dynamicColorUpperI0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4292334290L : 4284110679L);
   }

   public static long dynamicColorUpperJ(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286098617L : 4289386982L);
   }

   public static long dynamicColorUpperJ0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4282597954L : 4292334290L);
   }

   public static long dynamicColorUpperK(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4281821560L : 4291684848L);
   }

   /**
    * Returns 4294967295L under light Colors and 4281019699L under dark. dynamicColorUpperM0
    * returns the same pair swapped.
    */
   public static long dynamicColorUpperK0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294967295L : 4281019699L);
   }

   public static long dynamicColorUpperL(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4289751984L : 4292646109L);
   }

   /**
    * Same pair as dynamicColorUpperP0; dynamicColorUpperN0 returns it swapped.
    */
   public static long dynamicColorUpperL0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4289702570L : 4286742399L);
   }

   /**
    * Picks the ColorFactory overload per branch: light uses fromArgbLong with paletteG's literal,
    * and dark uses fromArgbInt with 530045846. dynamicColorUpperN through dynamicColorUpperZ
    * repeat this shape, each with a light branch equal to one palette field.
    */
   public static long dynamicColorUpperM(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293261029L) : ColorFactory.fromArgbInt(530045846);
   }

   /**
    * ThemedSurface uses this as its content colour. getDynamicColorUpperM0 and
    * m42dynamicColorUpperM00d7_KjU delegate here, so editing either literal changes all of them.
    */
   public static long dynamicColorUpperM0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4281019699L : 4294967295L);
   }

   public static long dynamicColorUpperN(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4291292102L) : ColorFactory.fromArgbInt(950723242);
   }

   /**
    * m43dynamicColorUpperN00d7_KjU delegates here.
    */
   public static long dynamicColorUpperN0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286742399L : 4289702570L);
   }

   public static long dynamicColorUpperO(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4289389226L) : ColorFactory.fromArgbInt(1383977596);
   }

   /**
    * Same pair as dynamicColorLowerW and dynamicColorLowerY0: 4282882680L under light Colors and
    * 4284468640L under dark.
    */
   public static long dynamicColorUpperO0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4282882680L : 4284468640L);
   }

   public static long dynamicColorUpperP(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294634462L) : ColorFactory.fromArgbInt(535543446);
   }

   /**
    * getDynamicColorUpperP0 delegates here.
    */
   public static long dynamicColorUpperP0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4289702570L : 4286742399L);
   }

   public static long dynamicColorUpperQ(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293971375L) : ColorFactory.fromArgbInt(1558622077);
   }

   public static long dynamicColorUpperR(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293785311L) : ColorFactory.fromArgbInt(532142463);
   }

   public static long dynamicColorUpperS(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292406202L) : ColorFactory.fromArgbInt(952755103);
   }

   public static long dynamicColorUpperT(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294634483L) : ColorFactory.fromArgbInt(535210701);
   }

   public static long dynamicColorUpperU(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292997375L) : ColorFactory.fromArgbInt(528993791);
   }

   public static long dynamicColorUpperV(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293588983L) : ColorFactory.fromArgbInt(528206795);
   }

   public static long dynamicColorUpperW(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4291685355L) : ColorFactory.fromArgbInt(951050721);
   }

   public static long dynamicColorUpperX(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4289716705L) : ColorFactory.fromArgbInt(1549450942);
   }

   public static long dynamicColorUpperY(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292998635L) : ColorFactory.fromArgbInt(526372256);
   }

   public static long dynamicColorUpperZ(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4290702295L) : ColorFactory.fromArgbInt(949083326);
   }

   /**
    * Light gives paletteC's literal and dark gives paletteB's. m30dynamicColorLowerA0d7_KjU
    * delegates here.
    */
   public static long dynamicColorLowerA(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294967295L : 4280163615L);
   }

   /**
    * Shares no value with dynamicColorUpperA0. Its light branch is paletteUpperA's literal, and
    * under dark Colors it builds the int 1549782432.
    */
   public static long dynamicColorUpperA0Alt(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4287749310L) : ColorFactory.fromArgbInt(1549782432);
   }

   /**
    * Returns 4294374644L under light Colors and paletteU0's literal under dark.
    * dynamicColorLowerX0 returns the reverse.
    */
   public static long dynamicColorLowerB(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294374644L : 4281018924L);
   }

   /**
    * The light value is paletteUpperZ's literal and the dark value is paletteD's.
    * dynamicColorLowerI shares the light one.
    */
   public static long dynamicColorLowerC(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4293979372L : 4279176719L);
   }

   public static long dynamicColorLowerD(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294895104L : 4294890752L);
   }

   /**
    * Light gives paletteB's literal and dark gives 4294374644L. dynamicColorLowerH returns the
    * same pair swapped, and getDynamicColorLowerE delegates here.
    */
   public static long dynamicColorLowerE(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4280163615L : 4294374644L);
   }

   public static long dynamicColorLowerF(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 3005951283L : 3425381683L);
   }

   /**
    * m31dynamicColorLowerG0d7_KjU delegates here. Both branches match palette fields: paletteC for
    * light and paletteD for dark.
    */
   public static long dynamicColorLowerG(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294967295L : 4279176719L);
   }

   /**
    * getDynamicColorLowerH and m34dynamicColorLowerH0d7_KjU both delegate here, so three names
    * yield one value.
    */
   public static long dynamicColorLowerH(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294374644L : 4280163615L);
   }

   /**
    * m35dynamicColorLowerI0d7_KjU delegates here. The dark value is paletteU0's literal.
    */
   public static long dynamicColorLowerI(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4293979372L : 4281018924L);
   }

   /**
    * 256066114 is this method's light value and dynamicColorLowerK's dark value; the other two
    * ints differ.
    */
   public static long dynamicColorLowerJ(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 256066114 : 352321535);
   }

   public static long dynamicColorLowerK(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 268435455 : 256066114);
   }

   /**
    * Same ints as dynamicColorUpperC0.
    */
   public static long dynamicColorLowerL(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 536870911 : 526014295);
   }

   /**
    * Same pair as dynamicColorUpperA0, dynamicColorUpperH0 and dynamicColorLowerD.
    */
   public static long dynamicColorLowerM(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4294895104L : 4294890752L);
   }

   /**
    * The dark value 452984831 is the int that paletteUpperC0 also uses.
    */
   public static long dynamicColorLowerN(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbInt(flags.isLight() ? 442128215 : 452984831);
   }

   public static long dynamicColorLowerO(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4284130135L : 4288142230L);
   }

   /**
    * The dark value equals paletteH's literal.
    */
   public static long dynamicColorLowerP(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4280834088L : 4291292102L);
   }

   public static long dynamicColorLowerQ(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4290675280L : 4293639830L);
   }

   public static long dynamicColorLowerR(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286160702L : 4290238847L);
   }

   public static long dynamicColorLowerS(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4290667680L : 4293307085L);
   }

   public static long dynamicColorLowerT(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4282159565L : 4287090175L);
   }

   public static long dynamicColorLowerU(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4281770150L : 4286303179L);
   }

   /**
    * The dark value equals paletteW's literal.
    */
   public static long dynamicColorLowerV(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4280176725L : 4291685355L);
   }

   public static long dynamicColorLowerW(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4282882680L : 4284468640L);
   }

   /**
    * The dark value equals paletteUpperA's literal.
    */
   public static long dynamicColorLowerX(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4280833347L : 4287749310L);
   }

   /**
    * The light value equals paletteV0, paletteY0 and paletteUpperG0.
    */
   public static long dynamicColorLowerY(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4291648080L : 4294931300L);
   }

   /**
    * The dark value equals paletteUpperD's literal, which is also the light branch of
    * dynamicColorLowerD0.
    */
   public static long dynamicColorLowerZ(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4286396215L : 4294945440L);
   }

   /**
    * Same shape as dynamicColorUpperM to dynamicColorUpperZ: fromArgbLong with a palette literal
    * under light Colors and fromArgbInt under dark. Here the light value is paletteUpperB's.
    */
   public static long dynamicColorLowerB0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294960097L) : ColorFactory.fromArgbInt(536834916);
   }

   public static long dynamicColorLowerC0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294957010L) : ColorFactory.fromArgbInt(956279456);
   }

   public static long dynamicColorLowerD0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294945440L) : ColorFactory.fromArgbInt(1392479362);
   }

   public static long dynamicColorLowerE0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294959565L) : ColorFactory.fromArgbInt(536523891);
   }

   public static long dynamicColorLowerF0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294825913L) : ColorFactory.fromArgbInt(955959446);
   }

   public static long dynamicColorLowerG0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294620275L) : ColorFactory.fromArgbInt(1392156752);
   }

   public static long dynamicColorLowerH0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292667135L) : ColorFactory.fromArgbInt(528325626);
   }

   /**
    * m33dynamicColorLowerI00d7_KjU delegates here. The light value is paletteUpperI's, which is
    * also dynamicColorUpperD's dark value.
    */
   public static long dynamicColorLowerI0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4291023615L) : ColorFactory.fromArgbInt(1033614586);
   }

   public static long dynamicColorLowerJ0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4288394490L) : ColorFactory.fromArgbInt(1549435642);
   }

   public static long dynamicColorLowerK0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293650170L) : ColorFactory.fromArgbInt(531274736);
   }

   /**
    * The light value is paletteUpperN's, not paletteUpperL's.
    */
   public static long dynamicColorLowerL0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294961628L) : ColorFactory.fromArgbInt(536520834);
   }

   public static long dynamicColorLowerM0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294628030L) : ColorFactory.fromArgbInt(955956896);
   }

   /**
    * The light value is paletteUpperZ's.
    */
   public static long dynamicColorLowerN0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293979372L) : ColorFactory.fromArgbInt(528646015);
   }

   /**
    * The light value is paletteB0's. dynamicColorLowerP0 to dynamicColorLowerW0 follow with
    * paletteC0 to paletteL0 in order, skipping paletteG0 and paletteH0.
    */
   public static long dynamicColorLowerO0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4289702570L) : ColorFactory.fromArgbInt(953668306);
   }

   public static long dynamicColorLowerP0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294109694L) : ColorFactory.fromArgbInt(533242873);
   }

   public static long dynamicColorLowerQ0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292987135L) : ColorFactory.fromArgbInt(1037087482);
   }

   public static long dynamicColorLowerR0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4291867386L) : ColorFactory.fromArgbInt(1555993592);
   }

   public static long dynamicColorLowerS0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293324538L) : ColorFactory.fromArgbInt(529772513);
   }

   public static long dynamicColorLowerT0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4293982202L) : ColorFactory.fromArgbInt(531290598);
   }

   public static long dynamicColorLowerU0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4292669685L) : ColorFactory.fromArgbInt(1036904944);
   }

   public static long dynamicColorLowerV0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4290568683L) : ColorFactory.fromArgbInt(1554700774);
   }

   public static long dynamicColorLowerW0(Composer composer) {
      return composer.consume(ThemeFlagsLocal.local).isLight() ? ColorFactory.fromArgbLong(4294635514L) : ColorFactory.fromArgbInt(534549725);
   }

   /**
    * The reverse of dynamicColorLowerB.
    */
   public static long dynamicColorLowerX0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4281018924L : 4294374644L);
   }

   public static long dynamicColorLowerY0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4282882680L : 4284468640L);
   }

   /**
    * Light gives paletteU0's literal and dark gives paletteC's.
    */
   public static long dynamicColorLowerZ0(Composer composer) {
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      return ColorFactory.fromArgbLong(flags.isLight() ? 4281018924L : 4294967295L);
   }

   /*
    * Names the callers call besides the tokens above. Those given as a role of theme.ColorRole take
    * its light or dark value by the ThemeFlags of the composer, like the methods above.
    */
   private static long themed(Composer composer, ColorRole role) {
      // Reads the same local as the literal-based methods, so a role method and a dynamicColor
      // method called in one composition agree on light versus dark.
      Colors flags = composer.consume(ThemeFlagsLocal.local);
      // The role is asked for its value on every call, not cached. Under light Colors,
      // themed(composer, ColorRole.SURFACE) equals the field background, since both pass
      // SURFACE.getLightArgb() to fromArgbLong; under dark it passes SURFACE.getDarkArgb()
      // instead.
      return ColorFactory.fromArgbLong(flags.isLight() ? role.getLightArgb() : role.getDarkArgb());
   }

   /**
    * Reads DIVIDER, not ACCENT. Seventeen methods here return DIVIDER, so a change to that role
    * moves all seventeen together.
    */
   public static long accentBorder(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   /**
    * Shares its name with the field accentColor, which stays at ACCENT's light value. This method
    * switches to ACCENT's dark value under dark Colors.
    */
   public static long accentColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long accentContainerColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * Reads DISABLED_CONTENT, like disabledContentColor, disabledIconColor, mutedColor and
    * uncheckedColor.
    */
   public static long accentDisabledColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_CONTENT);
   }

   /**
    * The only method reading ON_ACCENT; the field contentOnAccent keeps that role's light value in
    * both themes.
    */
   public static long accentForeground(Composer composer) {
      return themed(composer, ColorRole.ON_ACCENT);
   }

   public static long accentIcon(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long accentSurface(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * Unlike the field background, which keeps SURFACE's light value, this follows the theme flag.
    */
   public static long background(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * The field backgroundAccent keeps ACCENT's light value; this method switches to the dark value
    * under dark Colors.
    */
   public static long backgroundAccent(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * The field backgroundColor keeps SURFACE's light value; this method follows the theme flag.
    */
   public static long backgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * Thirteen methods here read SURFACE_SECONDARY, including the icon, neutral and squircle
    * container colours.
    */
   public static long backgroundNeutral(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   /**
    * Reads POSITIVE_SURFACE, like completedSurfaceColor and successBackground.
    */
   public static long backgroundPositive(Composer composer) {
      return themed(composer, ColorRole.POSITIVE_SURFACE);
   }

   public static long backgroundPrimary(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long backgroundSecondary(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long badgeInnerColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * Reads SCREEN rather than SURFACE. defaultBackground, defaultSurfaceColor and systemBarColor
    * read it too, and the field backgroundDefault holds its light value.
    */
   public static long baseColor(Composer composer) {
      return themed(composer, ColorRole.SCREEN);
   }

   public static long borderColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long borderPrimary(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long borderSecondary(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long cardColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * Reads CONTENT_PRIMARY, while chartBarSelectedColor and chartSelectedTextColor switch to
    * ACCENT.
    */
   public static long chartBarColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long chartBarSelectedColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long chartSelectedTextColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long chartTextColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long checkedDisabledTrackColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   public static long checkedTrackColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * Returns a single colour, CONTENT_PRIMARY's, not a colour set.
    */
   public static long colors(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * Reads POSITIVE, shared with iconPositive, successIcon, successOutline and successSecondary.
    */
   public static long completedIconColor(Composer composer) {
      return themed(composer, ColorRole.POSITIVE);
   }

   public static long completedSurfaceColor(Composer composer) {
      return themed(composer, ColorRole.POSITIVE_SURFACE);
   }

   /**
    * The field containerColor keeps SURFACE's light value; this method follows the theme flag.
    */
   public static long containerColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long contentAccent(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * The field contentColor keeps CONTENT_PRIMARY's light value; this method follows the theme
    * flag.
    */
   public static long contentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * More methods here read CONTENT_PRIMARY than any other role, twenty-three in all, so a change
    * to that role reaches every one of them.
    */
   public static long contentPrimary(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * One of thirteen methods on CONTENT_SECONDARY. The fields neutralColor and subtitleColor keep
    * that role's light value.
    */
   public static long contentSecondary(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long defaultBackground(Composer composer) {
      return themed(composer, ColorRole.SCREEN);
   }

   public static long defaultIcon(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long defaultIconColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long defaultSurfaceColor(Composer composer) {
      return themed(composer, ColorRole.SCREEN);
   }

   /**
    * Reads DISABLED_SURFACE, like checkedDisabledTrackColor, disabledContainerColor, skeletonEnd,
    * skeletonStart and surfaceDisabledColor.
    */
   public static long disabledBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   public static long disabledContainerColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   public static long disabledContentColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_CONTENT);
   }

   public static long disabledIconColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_CONTENT);
   }

   public static long dividerBaseColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long dividerColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   /**
    * Reads CONTENT_PRIMARY through themed; it shares no code or literals with the
    * dynamicColorUpper and dynamicColorLower methods.
    */
   public static long dynamicColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * The field errorBackground keeps NEGATIVE_SURFACE's light value; this method follows the theme
    * flag.
    */
   public static long errorBackground(Composer composer) {
      return themed(composer, ColorRole.NEGATIVE_SURFACE);
   }

   /**
    * Reads NEGATIVE, as do errorForeground and errorIcon.
    */
   public static long errorBorder(Composer composer) {
      return themed(composer, ColorRole.NEGATIVE);
   }

   public static long errorForeground(Composer composer) {
      return themed(composer, ColorRole.NEGATIVE);
   }

   public static long errorIcon(Composer composer) {
      return themed(composer, ColorRole.NEGATIVE);
   }

   public static long getBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /** Same as dynamicColorLowerE. */
   public static long getDynamicColorLowerE(Composer composer) {
      return dynamicColorLowerE(composer);
   }

   /** Same as dynamicColorLowerH. */
   public static long getDynamicColorLowerH(Composer composer) {
      return dynamicColorLowerH(composer);
   }

   /** Same as dynamicColorUpperI0. */
   public static long getDynamicColorUpperI0(Composer composer) {
      return dynamicColorUpperI0(composer);
   }

   /** Same as dynamicColorUpperK0. */
   public static long getDynamicColorUpperK0(Composer composer) {
      return dynamicColorUpperK0(composer);
   }

   /** Same as dynamicColorUpperM0. */
   public static long getDynamicColorUpperM0(Composer composer) {
      return dynamicColorUpperM0(composer);
   }

   /** Same as dynamicColorUpperP0. */
   public static long getDynamicColorUpperP0(Composer composer) {
      return dynamicColorUpperP0(composer);
   }

   public static long getFillColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * Reads PRESSED, shared only with getOutlinePressedColor. The unpressed getFillColor reads
    * SURFACE and getOutlineColor reads DIVIDER.
    */
   public static long getFillPressedColor(Composer composer) {
      return themed(composer, ColorRole.PRESSED);
   }

   /**
    * Reads STATIC_WHITE, as does iconPrimary.
    */
   public static long getNeutralMinLight(Composer composer) {
      return themed(composer, ColorRole.STATIC_WHITE);
   }

   public static long getOutlineColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long getOutlinePressedColor(Composer composer) {
      return themed(composer, ColorRole.PRESSED);
   }

   public static long iconBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long iconBorderColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long iconColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long iconContainerColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long iconContentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * The only method on CONTENT_INVERSE; the fields invertedTitleColor and invertedSubtitleColor
    * keep its light value.
    */
   public static long iconInverse(Composer composer) {
      return themed(composer, ColorRole.CONTENT_INVERSE);
   }

   public static long iconPositive(Composer composer) {
      return themed(composer, ColorRole.POSITIVE);
   }

   /**
    * Reads STATIC_WHITE, not the CONTENT_PRIMARY that primaryIcon uses, so the two differ whenever
    * those roles differ.
    */
   public static long iconPrimary(Composer composer) {
      return themed(composer, ColorRole.STATIC_WHITE);
   }

   public static long iconSecondary(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long indicatorBorder(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long indicatorContent(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * The only method on INFO_SURFACE. infoIcon reads INFO, whose light value the field linkColor
    * also holds.
    */
   public static long infoBackground(Composer composer) {
      return themed(composer, ColorRole.INFO_SURFACE);
   }

   public static long infoIcon(Composer composer) {
      return themed(composer, ColorRole.INFO);
   }

   /** Same as dynamicColorLowerA. */
   public static long m30dynamicColorLowerA0d7_KjU(Composer composer) {
      return dynamicColorLowerA(composer);
   }

   /** Same as dynamicColorLowerG. */
   public static long m31dynamicColorLowerG0d7_KjU(Composer composer) {
      return dynamicColorLowerG(composer);
   }

   /** Same as dynamicColorLowerI0. */
   public static long m33dynamicColorLowerI00d7_KjU(Composer composer) {
      return dynamicColorLowerI0(composer);
   }

   /** Same as dynamicColorLowerH. */
   public static long m34dynamicColorLowerH0d7_KjU(Composer composer) {
      return dynamicColorLowerH(composer);
   }

   /** Same as dynamicColorLowerI. */
   public static long m35dynamicColorLowerI0d7_KjU(Composer composer) {
      return dynamicColorLowerI(composer);
   }

   /** Same as dynamicColorUpperM0. */
   public static long m42dynamicColorUpperM00d7_KjU(Composer composer) {
      return dynamicColorUpperM0(composer);
   }

   /** Same as dynamicColorUpperN0. */
   public static long m43dynamicColorUpperN00d7_KjU(Composer composer) {
      return dynamicColorUpperN0(composer);
   }

   /** Same as dynamicColorUpperI0. */
   public static long m44dynamicColorUpperI00d7_KjU(Composer composer) {
      return dynamicColorUpperI0(composer);
   }

   public static long mutedColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_CONTENT);
   }

   public static long neutralBackground(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long neutralBorder(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long neutralForeground(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long outline(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long outlineColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long primaryBackground(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long primaryBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long primaryColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long primaryDynamicColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long primaryIcon(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long primaryTextColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long progressColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   /**
    * Reads OVERLAY, like scrimColor and themedShadowColor; the field overlayColor keeps its light
    * value.
    */
   public static long provideShadow(Composer composer) {
      return themed(composer, ColorRole.OVERLAY);
   }

   /**
    * Reads CONTENT_TERTIARY, the same role as tertiaryColor, tertiaryDynamicColor and
    * themedHintColor.
    */
   public static long quaternaryDynamicColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_TERTIARY);
   }

   public static long scrimColor(Composer composer) {
      return themed(composer, ColorRole.OVERLAY);
   }

   public static long secondaryBackground(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long secondaryBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long secondaryColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long secondaryContentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long secondaryDynamicColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long secondaryIcon(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long secondaryText(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long secondaryTextColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   /**
    * Reads SURFACE, the role whose light value the field sheetBackground holds.
    */
   public static long sheetContentColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   /**
    * Uses the same role as skeletonStart, so under either theme the two return equal values.
    */
   public static long skeletonEnd(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   public static long skeletonStart(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   public static long squircleAccentColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long squircleBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long squircleBorder(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long squircleBorderColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long squircleButtonColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long squircleContainerColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long squircleContentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long squircleIconColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long squircleSecondary(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long squircleSecondaryContainerColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long squircleSecondaryContentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   /**
    * Reads DIVIDER, whereas provideShadow and themedShadowColor read OVERLAY.
    */
   public static long squircleShadow(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long squircleTertiary(Composer composer) {
      return themed(composer, ColorRole.SURFACE_SECONDARY);
   }

   public static long subtitleTextColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long successBackground(Composer composer) {
      return themed(composer, ColorRole.POSITIVE_SURFACE);
   }

   public static long successIcon(Composer composer) {
      return themed(composer, ColorRole.POSITIVE);
   }

   public static long successOutline(Composer composer) {
      return themed(composer, ColorRole.POSITIVE);
   }

   public static long successSecondary(Composer composer) {
      return themed(composer, ColorRole.POSITIVE);
   }

   public static long surfaceColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long surfaceDisabledColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_SURFACE);
   }

   /**
    * Reads SURFACE, the same as surfaceColor; no separate variant role is read.
    */
   public static long surfaceVariantColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long systemBarColor(Composer composer) {
      return themed(composer, ColorRole.SCREEN);
   }

   public static long tertiaryColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_TERTIARY);
   }

   public static long tertiaryDynamicColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_TERTIARY);
   }

   public static long textColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long textPrimary(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long textPrimaryColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long textSecondary(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long textSecondaryColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_SECONDARY);
   }

   public static long themedAccentColor(Composer composer) {
      return themed(composer, ColorRole.ACCENT);
   }

   public static long themedBackgroundColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long themedBorderColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long themedContentColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   public static long themedDividerColor(Composer composer) {
      return themed(composer, ColorRole.DIVIDER);
   }

   public static long themedHintColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_TERTIARY);
   }

   public static long themedShadowColor(Composer composer) {
      return themed(composer, ColorRole.OVERLAY);
   }

   public static long themedSurfaceColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long titleTextColor(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * Reads SURFACE, while the field progressTrackColor holds CONTENT_PRIMARY's light value.
    */
   public static long trackColor(Composer composer) {
      return themed(composer, ColorRole.SURFACE);
   }

   public static long uncheckedColor(Composer composer) {
      return themed(composer, ColorRole.DISABLED_CONTENT);
   }

   public static long usualForeground(Composer composer) {
      return themed(composer, ColorRole.CONTENT_PRIMARY);
   }

   /**
    * Reads WARNING, shared with warningForeground. The field warningBackground holds the light
    * value of WARNING_SURFACE, a different role.
    */
   public static long warningBorder(Composer composer) {
      return themed(composer, ColorRole.WARNING);
   }

   public static long warningForeground(Composer composer) {
      return themed(composer, ColorRole.WARNING);
   }
}
