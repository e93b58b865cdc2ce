/*
 * Shows short toast messages from a shared Toast that is rebuilt on the application context for
 * each call with a context. When the context is null, the last cached toast is reused, or the
 * message is logged when none exists.
 */
package com.caltenex.chengyu;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
   private static Toast sToast;

   public static void show(Context context, String msg) {
      show(context, msg, Toast.LENGTH_SHORT);
   }

   public static void show(Context context, String msg, int duration) {
      Toast toast = getToast(context);

      if (toast != null) {
         toast.setDuration(duration);
         toast.setText(String.valueOf(msg));
         toast.show();
      } else {
         Log.i("TToast", "toast msg: " + msg);
      }
   }

   /**
    * A non-null context always replaces sToast with a new empty toast. A null context returns the
    * cached one, which may be null.
    */
   private static Toast getToast(Context context) {
      if(context == null) {
         return sToast;
      }
      sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
      return sToast;
   }



   /**
    * After reset, calls with a null context log the message instead of showing it.
    */
   public static void reset() {
      sToast = null;
   }
}
