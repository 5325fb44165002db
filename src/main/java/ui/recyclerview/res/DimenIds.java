/*
 * Integer ids for dimension resources used by fast scrolling and by item touch drag and swipe
 * handling, fixed as constants.
 */
package ui.recyclerview.res;

public abstract class DimenIds {
  public static final int fastscroll_default_thickness = 2131165450;
  public static final int fastscroll_margin = 2131165451;
  public static final int fastscroll_minimum_range = 2131165452;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165462;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165463;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165464;
}
