/*
 * Serializable holder for one group of duplicate images, kept as a full list and a filtered list.
 */
package com.belvafen.cleanup_app.duplicates_app;

import java.io.Serializable;
import java.util.ArrayList;

public class AppDuplicateGroup implements Serializable {

    public ArrayList<AppImageDetail> filteredChildren;
    public ArrayList<AppImageDetail> childrenapp;
}
