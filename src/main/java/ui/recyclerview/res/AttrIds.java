/*
 * Integer resource ids for RecyclerView attributes, fixed as constants; all but recyclerViewStyle
 * also appear as entries of StyleableIds.RecyclerView.
 */
package ui.recyclerview.res;

public abstract class AttrIds {
  public static final int fastScrollEnabled = 2130969125;
  public static final int fastScrollHorizontalThumbDrawable = 2130969126;
  public static final int fastScrollHorizontalTrackDrawable = 2130969127;
  public static final int fastScrollVerticalThumbDrawable = 2130969128;
  public static final int fastScrollVerticalTrackDrawable = 2130969129;
  public static final int layoutManager = 2130969287;
  public static final int reverseLayout = 2130969612;
  /**
   * The only id here that is not an entry of the styleable array.
   */
  public static final int recyclerViewStyle = 2130969602;
  public static final int spanCount = 2130969686;
  public static final int stackFromEnd = 2130969697;
}
