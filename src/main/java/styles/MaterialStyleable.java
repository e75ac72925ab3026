/*
 * Attribute ids for the calendar style, read by position: an entry's index must match the index
 * the reader asks for, and the 0 keeps later entries in place.
 */
package styles;

import com.IdeaDesign.HappyBirthdayToYou.R;

public final class MaterialStyleable {
   /**
    * The calendar's attributes in the order of the indices RequestHelper(Context) reads; index 6
    * (nested scrolling) has no attribute in this material version.
    */
   public static final int[] materialCalendar = {
      android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle,
      R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, 0, R.attr.rangeFillColor,
      R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
   };
}
