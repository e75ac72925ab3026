package com.google.android.ump;

/** Stand-in for the user messaging platform's form error. */
public final class FormError {
   /**
    * The real FormError exposes getErrorCode() and getMessage() instead.
    */
   public final String message;

   public FormError(String message) {
      this.message = message;
   }
}
