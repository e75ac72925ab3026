/*
 * Throws IllegalArgumentException with the given message when a required value is null.
 */
package support;

public final class Checks {
   public static void notNull(Object value, String message) {
      if (value == null) {
         throw new IllegalArgumentException(message);
      }
   }
}
