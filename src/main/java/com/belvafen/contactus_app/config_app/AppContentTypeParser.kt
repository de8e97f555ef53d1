/*
 * Splits a Content-Type header value on ";" to get the MIME type and the charset. A missing
 * charset falls back to UTF-8.
 */
package com.belvafen.contactus_app.config_app

import java.util.Locale

/**
 * ContentTypeParse class:
 *
 * Utility class for app.
 */
object AppContentTypeParser {
    private const val UTF8App: String = "UTF-8"
    private const val CHARSETApp: String = "charset"
    private const val PARTS_DELIMITERApp: String = ";"
    private const val VALUE_DELIMITERApp: String = "="

    /**
     * Get MimeType.
     * @param contentTypeApp
     * @return String
     */
    fun getMimeTypeApp(contentTypeApp: String): String {
        // For "text/html; charset=utf-8" this returns "text/html". A value without ";" is returned
        // as is, untrimmed.
        return if (contentTypeApp.contains(PARTS_DELIMITERApp)) {
            contentTypeApp.split(PARTS_DELIMITERApp.toRegex())[0].trim()
        } else contentTypeApp
    }

    /**
     * Get Charset.
     * @param contentTypeApp
     * @return String
     */
    fun getCharsetApp(contentTypeApp: String): String {
        if (contentTypeApp.contains(PARTS_DELIMITERApp)) {
            // Only the first parameter after the MIME type is checked. " charset=utf-8" splits
            // into " charset" and "utf-8", which gives "UTF-8".
            val charsetParts = contentTypeApp.split(PARTS_DELIMITERApp.toRegex())
            val charsetParts1 = charsetParts[1].split(VALUE_DELIMITERApp.toRegex())
            if (charsetParts1[0].trim().startsWith(CHARSETApp)) {
                return charsetParts1[1].trim().uppercase(Locale.getDefault())
            }
        }

        // Also reached when the first parameter is something other than charset.
        return UTF8App
    }
}
