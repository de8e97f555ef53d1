/*
 * Abstract activity base whose protected initAdapp hook does nothing unless a subclass overrides
 * it.
 */
package com.belvafen;

import com.belvafen.common_app.AppActionBarActivity;

abstract public class AppAboutVariantFlavour extends AppActionBarActivity {

    protected void initAdapp() {
    }
}
