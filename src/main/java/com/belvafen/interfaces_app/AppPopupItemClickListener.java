/*
 * Callback receiving the clicked popup View and the position of its item.
 */
package com.belvafen.interfaces_app;

import android.view.View;

public interface AppPopupItemClickListener {
     void onPopupItemClickedapp(View v, int position);
}
