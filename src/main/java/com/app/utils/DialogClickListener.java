/*
 * Dismisses the dialog it holds on every click, leaving the activity running and untouched.
 */
package com.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * kind 1, the exit dialog's "no": closes the dialog and leaves the screen as it is.
 */
public final class DialogClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public DialogClickListener(int kind, Activity activity, Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
