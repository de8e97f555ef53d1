/*
 * Callback that receives the integer position of a clicked item.
 */
package com.belvafen.interfaces_app;

public interface AppItemClickListener {
     void onItemClickedapp(int position);
}
