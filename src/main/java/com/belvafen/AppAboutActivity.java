package com.belvafen;

/**
 * The about screen. Nothing starts it yet: the application only leaves it out of the
 * watched-screen count (AppDocumentsApplication.onActivityCreated).
 */
public class AppAboutActivity extends AppAboutVariantFlavour {
}
