package themes;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeUtils {
   /**
    * The value of attr in the context's theme; a theme without it cannot host the component.
    */
   public static TypedValue resolveAttribute(Context context, String componentName, int attr) {
      TypedValue value = MaterialAttributes.resolve(context, attr);
      if (value == null) {
         throw new IllegalArgumentException(componentName + " requires the theme attribute "
               + context.getResources().getResourceName(attr));
      }
      return value;
   }
}
