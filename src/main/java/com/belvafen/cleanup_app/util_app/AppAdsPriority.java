/*
 * Integer constants kept under one class; several share a value: JUNK and GAME are 1, BOOST and
 * NOTI are 2, COOLER and APPADDICTION are 3.
 */
package com.belvafen.cleanup_app.util_app;

public class AppAdsPriority {

    public static final int JUNK_BATCHapp = 1;
    public static final int BOOST_BATCHapp = 2;
    public static final int NOTI_BATCHapp = 2;
    public static final int COOLER_BATCHapp = 3;
    public static final int GAME_BATCHapp = 1;
    public static final int APPADDICTION_BATCHapp = 3;
    public static final int DUP_BATCHapp = 4;
    public static final int SOCIAL_BATCHapp = 5;
}
