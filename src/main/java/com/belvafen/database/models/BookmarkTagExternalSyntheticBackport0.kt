/*
 * Declares an empty class with no members or behavior.
 */
package com.belvafen.database.models

class BookmarkTagExternalSyntheticBackport0
