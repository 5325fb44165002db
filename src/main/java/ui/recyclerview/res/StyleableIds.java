/*
 * Maps the RecyclerView styleable array to index constants: each RecyclerView_ constant is the
 * position of its attribute id in that array, so a value read at that index belongs to that
 * attribute.
 */
package ui.recyclerview.res;

public abstract class StyleableIds {
  /**
   * Entries 0 to 2 are the android_ attributes and the rest match AttrIds; for example,
   * RecyclerView_layoutManager is 8, and entry 8 equals AttrIds.layoutManager.
   */
  public static final int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969287, 2130969612, 2130969686, 2130969697 };
  public static final int RecyclerView_android_clipToPadding = 1;
  public static final int RecyclerView_android_descendantFocusability = 2;
  public static final int RecyclerView_android_orientation = 0;
  public static final int RecyclerView_fastScrollEnabled = 3;
  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  public static final int RecyclerView_layoutManager = 8;
  public static final int RecyclerView_reverseLayout = 9;
  public static final int RecyclerView_spanCount = 10;
  public static final int RecyclerView_stackFromEnd = 11;
}
