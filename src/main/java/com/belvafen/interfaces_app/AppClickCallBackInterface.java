/*
 * Callback contract passing a Loader and the DirectoryResult it delivered to the implementer.
 */
package com.belvafen.interfaces_app;

import androidx.loader.content.Loader;

import com.belvafen.model.DirectoryResult;

public interface AppClickCallBackInterface {

    void getLoaderCallback(Loader<DirectoryResult> directoryResultLoader, DirectoryResult directoryResult);
}
