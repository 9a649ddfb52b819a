package app.navigation9;

import app.util.CommonUtils2;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class FragmentTags {

  public static final FragmentTags instance;

  public static final String tag;

  static {
    FragmentTags tags = new FragmentTags();
    instance = tags;
    // The tag wraps the class name in double underscores, giving
    // __ru.telvoro.core.view.ComposeFragmentContent__.
    tag = CommonUtils2.concatThree("__", ComposeFragmentContent.class.getName(), "__");
  }
}
