/*
 * Single-method callback interface; implementers supply clickOKapp.
 */
package com.belvafen.cleanup_app;

public interface AppDialogListners {
    public void clickOKapp();
}
