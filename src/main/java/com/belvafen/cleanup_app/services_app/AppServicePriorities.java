/*
 * Integer codes for the four cleanup tasks (junk, RAM, duplicates and space), numbered 1 to 4.
 */
package com.belvafen.cleanup_app.services_app;

public class AppServicePriorities {
// JUNK -> 1
    // RAM -> 2
    // DUPLICATE -> 3
    // SPACE ->4
    public static final int JUNKapp = 1;
    public static final int RAMapp = 2;
    public static final int DUPapp = 3;
    public static final int SPACEapp = 4;
}
