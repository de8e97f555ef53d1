/*
 * Callback that receives the integer position of a long-pressed item.
 */
package com.belvafen.interfaces_app;

public interface AppItemLongClickListener {
    void onItemLongClickedapp(int position);
}
