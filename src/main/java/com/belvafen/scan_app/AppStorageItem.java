/*
 * Base type for any item that can report how much storage it takes.
 */
package com.belvafen.scan_app;

import java.io.Serializable;

public abstract class AppStorageItem implements Serializable {

    protected abstract long getSizeapp();
}
