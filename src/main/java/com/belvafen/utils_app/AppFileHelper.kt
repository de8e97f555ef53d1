/*
 * Resolves content, file and document Uris to filesystem path strings, and moves, copies, zips and
 * unzips files, all as stateless functions on one singleton object. Three resolvers coexist.
 * getUriRealPathapp dispatches by API level and returns "" when nothing matches, while
 * getPathFromUriapp and getRealPathFromURIapp return null. Each resolver picks a branch by Uri
 * scheme and document authority, then queries the content resolver for a data column. Move and
 * copy pair a Boolean wrapper with a throwing variant that copies through FileChannel transfer.
 * Zip creation recurses through folders via zipSubFolderapp, and extraction writes each entry only
 * after a canonical-path check against the target directory.
 */
package com.belvafen.utils_app

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.orhanobut.logger.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Nothing is cached between calls, so the functions need no particular call order; shared behavior
 * comes only from the helpers calling one another.
 */
object AppFileHelper {

    /**
     * Copies inputPathapp+inputFileapp to outputPathapp+inputFileapp in 1 KB chunks, then deletes
     * the source. Paths are joined by plain concatenation, so both directory arguments must end
     * with a separator, e.g. "/a/" + "x.txt". Exceptions are logged under the tag and not
     * rethrown, so the caller gets no failure signal.
     */
    fun moveFile(inputPathapp: String, inputFileapp: String, outputPathapp: String) {
        try {
            // Creates the destination directory tree first so the FileOutputStream below can open
            // its file.
            val dir = File(outputPathapp)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val inputStream = FileInputStream(inputPathapp + inputFileapp)
            val out = FileOutputStream(outputPathapp + inputFileapp)
            val buffer = ByteArray(1024)

            // read returns -1 only at end of stream; each write uses just the read count, so a
            // short final chunk copies no stale buffer bytes.
            while (true) {
                val read: Int = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                out.write(buffer, 0, read)
            }

            inputStream.close()
            out.flush()
            out.close()
            // Deletion is the last step, so an exception during the copy skips it and leaves the
            // source in place.
            File(inputPathapp + inputFileapp).delete()
        } catch (e: Exception) {
            Logger.e("tagDelete", e.message!!)
        }
    }

    fun isAboveKitKatapp(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    /**
     * Chooses the resolver by API level: KITKAT and above can resolve document Uris, while older
     * levels run a plain media query on the Uri with no selection.
     */
    @JvmStatic
    fun getUriRealPathapp(ctxapp: Context, uriapp: Uri): String? {
        val ret: String?
        if (isAboveKitKatapp()) {
            ret = getUriRealPathAboveKitkatapp(ctxapp, uriapp)
        } else {
            ret = getImageRealPathapp(ctxapp.contentResolver, uriapp, null)
        }
        return ret
    }

    /**
     * ret starts as "", so a null context or Uri, or a Uri that matches no branch, yields ""
     * rather than null.
     */
    fun getUriRealPathAboveKitkatapp(ctxapp: Context?, uriapp: Uri?): String? {
        var ret: String? = ""
        if (ctxapp != null && uriapp != null) {
            // Non-document content Uris are queried directly, except the isGooglePhotoDocapp
            // authority, whose last path segment is returned as the path without any query.
            if (isContentUriapp(uriapp) && !isDocumentUriapp(ctxapp, uriapp)) {
                if (isGooglePhotoDocapp(uriapp.authority)) {
                    ret = uriapp.lastPathSegment
                } else {
                    ret = getImageRealPathapp(ctxapp.contentResolver, uriapp, null)
                }
            } else if (isFileUriapp(uriapp)) {
                ret = uriapp.path
            } else if (isDocumentUriapp(ctxapp, uriapp)) {
                var docId = DocumentsContract.getDocumentId(uriapp)
                val uriAuthority = uriapp.authority
                if (isMediaDocapp(uriAuthority)) {
                    // Media document ids have the form type:id, e.g. "image:42" gives docType
                    // "image" and realDocId "42"; any other shape leaves ret as "".
                    val idArr = docId.split(":").toTypedArray()
                    if (idArr.size == 2) {
                        val docType = idArr[0]
                        val realDocId = idArr[1]
                        val mediaContentUri =
                            if ("image" == docType) {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == docType) {
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == docType) {
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            } else {
                                // Unrecognized types fall back to the images collection.
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }
                        // The id goes straight into the selection text, e.g. "_id = 42". The
                        // collection constant itself is passed on so that getImageRealPathapp can
                        // match it by identity.
                        val whereClause = MediaStore.Images.ImageColumns._ID + " = " + realDocId
                        ret = getImageRealPathapp(ctxapp.contentResolver, mediaContentUri, whereClause)
                    }

                } else if (isDownloadDocapp(uriAuthority)) {
                    val downloadUri = Uri.parse("content://downloads/public_downloads")
                    // Download document ids are parsed as a Long; a non-numeric id makes
                    // Long.valueOf throw NumberFormatException, which this method does not catch.
                    val contentUri = ContentUris.withAppendedId(downloadUri, java.lang.Long.valueOf(docId))
                    ret = getImageRealPathapp(ctxapp.contentResolver, contentUri, null)
                } else if (isExternalStoreDocapp(uriAuthority)) {
                    val idArr = docId.split(":").toTypedArray()
                    if (idArr.size == 2) {
                        val type = idArr[0]
                        val realDocId = idArr[1]
                        // Only the primary volume is resolved, e.g. "primary:DCIM/a.jpg" becomes
                        // the external storage directory + "/DCIM/a.jpg"; other volumes leave "".
                        if ("primary".equals(type, ignoreCase = true)) {
                            ret =
                                Environment.getExternalStorageDirectory().toString() + "/" + realDocId
                        }
                    }
                }
            }
        }

        return ret
    }


    /**
     * Either argument being null gives false without calling DocumentsContract.
     */
    fun isDocumentUriapp(ctxapp: Context?, uriapp: Uri?): Boolean {
        var ret = false
        if (ctxapp != null && uriapp != null) {
            ret = DocumentsContract.isDocumentUri(ctxapp, uriapp)
        }
        return ret
    }

    /**
     * The scheme check ignores case, so "CONTENT" also counts; a null Uri or a null scheme gives
     * false.
     */
    fun isContentUriapp(uriapp: Uri?): Boolean {
        var ret = false
        if (uriapp != null) {
            val uriSchema = uriapp.scheme
            if ("content".equals(uriSchema, ignoreCase = true)) {
                ret = true
            }
        }
        return ret
    }

    fun isFileUriapp(uriapp: Uri?): Boolean {
        var ret = false
        if (uriapp != null) {
            val uriSchema = uriapp.scheme
            if ("file".equals(uriSchema, ignoreCase = true)) {
                ret = true
            }
        }
        return ret
    }

    /**
     * This check and the three below compare the authority exactly and case-sensitively, so a null
     * authority never matches.
     */
    fun isExternalStoreDocapp(uriAuthorityapp: String?): Boolean {
        var ret = false

        if ("com.android.externalstorage.documents" == uriAuthorityapp) {
            ret = true
        }

        return ret
    }

    fun isDownloadDocapp(uriAuthorityapp: String?): Boolean {
        var ret = false

        if ("com.android.providers.downloads.documents" == uriAuthorityapp) {
            ret = true
        }

        return ret
    }

    fun isMediaDocapp(uriAuthorityapp: String?): Boolean {
        var ret = false

        if ("com.android.providers.media.documents" == uriAuthorityapp) {
            ret = true
        }

        return ret
    }

    fun isGooglePhotoDocapp(uriAuthorityapp: String?): Boolean {
        var ret = false

        if ("com.google.android.apps.photos.content" == uriAuthorityapp) {
            ret = true
        }

        return ret
    }

    /**
     * Queries all columns with the given selection and reads the first row's data column. It
     * returns "" when the cursor is null or empty, or when the column is absent: getColumnIndex
     * then gives -1 and getString throws, which the catch below turns into "".
     */
    fun getImageRealPathapp(contentResolverapp: ContentResolver, uriapp: Uri, whereClauseapp: String?): String {
        var ret = ""
        val cursor = contentResolverapp.query(uriapp, null, whereClauseapp, null, null)

        if (cursor != null) {
            val moveToFirst = cursor.moveToFirst()
            if (moveToFirst) {
                var columnName = MediaStore.Images.Media.DATA
                // Uses identity (===): only the exact MediaStore constant objects select the audio
                // or video column, and any other Uri keeps the images column.
                if (uriapp === MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    columnName = MediaStore.Images.Media.DATA
                } else if (uriapp === MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                    columnName = MediaStore.Audio.Media.DATA
                } else if (uriapp === MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                    columnName = MediaStore.Video.Media.DATA
                }
                try {
                    val imageColumnIndex = cursor.getColumnIndex(columnName)
                    ret = cursor.getString(imageColumnIndex)
                } catch (ex: Exception) {
                    ret = ""
                } finally {
                    cursor.close()
                }

            }
        }
        return ret
    }


    /**
     * Resolves like getRealPathFromURIapp, with two differences: download documents get no
     * display-name lookup, and the document branch needs KITKAT or later. Unmatched cases return
     * null.
     */
    @JvmStatic
    fun getPathFromUriapp(contextapp: Context, uriapp: Uri): String? {
        // Uri is different in versions after KITKAT (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(contextapp, uriapp)) {
            if (isExternalStorageDocumentapp(uriapp)) {
                val docId = DocumentsContract.getDocumentId(uriapp)
                // Expects "primary:relative/path"; ids on other volumes fall through to the final
                // null.
                val split = docId.split(":").toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory().toString() + "/"
                            + split[1])
                }
            } else if (isDownloadsDocumentapp(uriapp)) {
                val id = DocumentsContract.getDocumentId(uriapp)
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumnapp(contextapp, contentUri, null, null)
            } else if (isMediaDocumentapp(uriapp)) {
                val docId = DocumentsContract.getDocumentId(uriapp)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // A type other than image, video or audio leaves contentUri null, and
                // getDataColumnapp returns null for it without querying. split[1] is the row id
                // bound to "_id=?".
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                return getDataColumnapp(contextapp, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uriapp.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUriapp(uriapp)) uriapp.lastPathSegment else getDataColumnapp(
                    contextapp, uriapp, null, null
            )
        } else if ("file".equals(uriapp.scheme, ignoreCase = true)) {
            return uriapp.path
        }
        return null
    }

    /**
     * Reads the "_data" column of the first matching row. A null Uri makes the elvis return null
     * before any query. The finally block closes the cursor on every path, and
     * getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks the column.
     */
    fun getDataColumnapp(
            contextapp: Context, uriapp: Uri?, selectionapp: String?,
            selectionArgsapp: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = contextapp.contentResolver.query(uriapp ?: return null, projection, selectionapp, selectionArgsapp, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uriapp The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocumentapp(uriapp: Uri): Boolean {
        return "com.android.externalstorage.documents" == uriapp.authority
    }

    /**
     * @param uriapp The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocumentapp(uriapp: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uriapp.authority
    }

    /**
     * @param uriapp The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocumentapp(uriapp: Uri): Boolean {
        return "com.android.providers.media.documents" == uriapp.authority
    }

    /**
     * @param uriapp The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUriapp(uriapp: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uriapp.authority
    }

    /**
     * Handles primary and secondary external volumes, download documents (by display name, "raw:"
     * id or numeric id) and media documents, plus plain content and file Uris. It returns null
     * when nothing matches.
     */
    @JvmStatic
    fun getRealPathFromURIapp(contextapp: Context, uriapp: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(contextapp, uriapp)) {
            if (isExternalStorageDocumentapp(uriapp)) {
                val docId = DocumentsContract.getDocumentId(uriapp)
                val split = docId.split(":").toTypedArray()
                // For example, "primary:Music/x.mp3" gives the external directory +
                // "/Music/x.mp3", and a bare "primary" gives the external directory + "/".
                // "1A2B-3C4D:Pictures/y.png" gives "storage/1A2B-3C4D/Pictures/y.png", which has
                // no leading slash.
                return if ("primary".equals(split[0], ignoreCase = true)) {
                    if (split.size > 1) {
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        Environment.getExternalStorageDirectory().toString() + "/"
                    }
                } else {
                    "storage/" + docId.replace(":", "/")
                }
            } else if (isDownloadsDocumentapp(uriapp)) {
                // A download's path is first built from its display name under the public Download
                // folder, without checking that the file exists there. The id logic below runs
                // only when the name query returns null.
                val fileName = getFilePathapp(contextapp, uriapp)
                if (fileName != null) {
                    return Environment.getExternalStorageDirectory()
                            .toString() + "/Download/" + fileName
                }

                var id = DocumentsContract.getDocumentId(uriapp)
                // A "raw:" id carries a filesystem path, e.g.
                // "raw:/storage/emulated/0/Download/a.pdf", which is returned only if that file
                // exists. Otherwise the stripped id goes on to Long.valueOf, which throws for
                // non-numeric text.
                if (id.startsWith("raw:")) {
                    id = id.replaceFirst("raw:".toRegex(), "")
                    val file = File(id)
                    if (file.exists()) return id
                }
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumnapp(contextapp, contentUri, null, null)
            } else if (isMediaDocumentapp(uriapp)) {
                val docId = DocumentsContract.getDocumentId(uriapp)
                val split = docId.split(":").toTypedArray()
                // A type outside image, video and audio keeps this null, so the result is null.
                var contentUri: Uri? = null
                when (split[0]) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                return getDataColumnapp(contextapp, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uriapp.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUriapp(uriapp)) uriapp.lastPathSegment else getDataColumnapp(
                    contextapp, uriapp, null, null
            )
        } else if ("file".equals(uriapp.scheme, ignoreCase = true)) {
            return uriapp.path
        }
        return null
    }

    /**
     * Returns the first row's "_display_name" value, which is a file name rather than a path. A
     * null Uri or an empty result gives null, and the cursor is closed in finally.
     */
    fun getFilePathapp(contextapp: Context, uriapp: Uri?): String? {
        var cursor: Cursor? = null
        val column = "_display_name"
        val projection = arrayOf(column)
        if (uriapp == null) return null
        try {
            cursor = contextapp.contentResolver.query(uriapp, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }


    /**
     * Moves a file. If the file cannot be moved (due to other circumstances), copies and deletes the original file.
     *
     * @param fromapp File to move.
     * @param toapp New file.
     * @param overwriteapp Whether to overwrite the 'to' file.
     * @return Returns true if successful, false otherwise.
     */
    @JvmOverloads
    fun moveapp(fromapp: File, toapp: File, overwriteapp: Boolean = true): Boolean {
        // Any IOException, including FileNotFoundException, maps to false; other exception types
        // still propagate.
        try {
            moveWithExceptionsapp(fromapp, toapp, overwriteapp)

            return true
        } catch (e: IOException) {
            return false
        }

    }

    /**
     * The steps run in a fixed order: check that the source exists, optionally delete the target,
     * attempt a rename, and only if the rename fails, copy and then delete the source.
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun moveWithExceptionsapp(fromapp: File, toapp: File, overwriteapp: Boolean = true) {
        if (!fromapp.exists()) throw FileNotFoundException(String.format("'from' file was not found (%s).", fromapp.toString()))
        if (overwriteapp && toapp.exists() && !toapp.delete()) throw IOException(String.format("'to' file was cannot be overwritten (%s).", toapp.toString()))

        // Attempt simple rename.
        if (fromapp.renameTo(toapp)) return

        // Fallback to copy and delete original.
        if (!toapp.createNewFile()) throw IOException(String.format("'to' file was cannot be created (%s).", toapp.toString()))

        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(fromapp).channel
            outChannel = FileOutputStream(toapp).channel

            // Transfers inChannel.size() bytes into the target, starting at position 0, in a
            // single transferFrom call.
            outChannel.transferFrom(inChannel, 0, inChannel.size())

            // Each channel is closed and then set to null on success, so the finally block does
            // not close it again; on failure, finally closes whichever channel is still open.
            inChannel.close()
            inChannel = null
            outChannel.close()
            outChannel = null
        } catch (e: IOException) {
            // A failed copy removes the partial target before rethrowing, leaving the source
            // untouched.
            toapp.delete()
            throw e
        } finally {
            if (inChannel != null)
                inChannel.close()
            if (outChannel != null)
                outChannel.close()
        }
        // Runs only after the copy has succeeded; the result of the delete is not checked.
        fromapp.delete()
    }



    /**
     * Copies a file.
     *
     * @param fromapp File to copy.
     * @param toapp Destination file.
     * @param overwriteapp Whether to overwrite the 'to' file.
     * @return Returns true if successful, false otherwise.
     */
    @JvmOverloads
    fun copyapp(fromapp: File, toapp: File, overwriteapp: Boolean = true): Boolean {
        // Any IOException maps to false, and a successful copy returns true.
        try {
            copyWithExceptionsapp(fromapp, toapp, overwriteapp)

            return true
        } catch (e: IOException) {
            return false
        }

    }

    /**
     * Follows the same copy path as moveWithExceptionsapp but has no rename attempt and keeps the
     * source. With overwriteapp false, an existing target makes createNewFile return false and the
     * call throws.
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun copyWithExceptionsapp(fromapp: File, toapp: File, overwriteapp: Boolean = true) {
        if (!fromapp.exists()) throw FileNotFoundException(String.format("'from' file was not found (%s).", fromapp.toString()))
        if (overwriteapp && toapp.exists() && !toapp.delete()) throw IOException(String.format("'to' file was cannot be overwritten (%s).", toapp.toString()))
        if (!toapp.createNewFile()) throw IOException(String.format("'to' file was cannot be created (%s).", toapp.toString()))

        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(fromapp).channel
            outChannel = FileOutputStream(toapp).channel

            outChannel.transferFrom(inChannel, 0, inChannel.size())

            inChannel.close()
            inChannel = null
            outChannel.close()
            outChannel = null
        } catch (e: IOException) {
            toapp.delete()
            throw e
        } finally {
            if (inChannel != null)
                inChannel.close()
            if (outChannel != null)
                outChannel.close()
        }
    }


    /**
     * Returns the extension with its dot, or "" unless the last dot comes after the last '/' or
     * '\\'. For example, "a/b.txt" has the dot at 3 and the slash at 1, giving ".txt";
     * "dir.v2/file" has the dot at 3 and the slash at 6, giving "". With no dot, -1 > -1 is false,
     * giving "". ".bashrc" has the dot at 0 > -1, giving ".bashrc".
     */
    fun getExtensionapp(filePathapp: String): String {
        val startIndex = filePathapp.lastIndexOf('.')
        return if (startIndex > filePathapp.lastIndexOf('/').coerceAtLeast(filePathapp.lastIndexOf('\\')))
            filePathapp.substring(startIndex)
        else
            ""
    }

    /**
     * Only the file name is passed, so directory parts of the path never affect the result.
     */
    fun getExtensionapp(fileapp: File): String {
        return getExtensionapp(fileapp.name)
    }



    /**
     * Zips sourcePathapp into toLocationapp. Any exception, including one from opening the
     * destination, prints a stack trace and returns false; otherwise it returns true.
     */
    @JvmStatic
    fun zipFileAtPathapp(sourcePathapp: String, toLocationapp: String?): Boolean {

        val BUFFER = 2048

        val sourceFile = File(sourcePathapp)

        try {

            val dest = FileOutputStream(toLocationapp)
            val out = ZipOutputStream(BufferedOutputStream(dest))

            if (sourceFile.isDirectory) {
                // Passing the parent's path length keeps the source folder's name in entry names.
                // For "/sdcard/docs" the length is 7, so "/sdcard/docs/a.txt" becomes the entry
                // "/docs/a.txt".
                zipSubFolderapp(out, sourceFile, sourceFile.parent.length)
            } else {
                val data = ByteArray(BUFFER)
                val fi = FileInputStream(sourcePathapp)
                val origin = BufferedInputStream(fi, BUFFER)

                // A single file becomes one entry named by its last path component, with no folder
                // part.
                val entry = ZipEntry(getLastPathComponentapp(sourcePathapp))
                entry.time = sourceFile.lastModified() // to keep modification time after unzipping
                out.putNextEntry(entry)
                var count: Int = origin.read(data, 0, BUFFER)

                while (count != -1) {
                    out.write(data, 0, count)
                    count = origin.read(data, 0, BUFFER)
                }
            }
            // Closing the ZipOutputStream finishes the archive by writing its central directory;
            // without this the output is not a readable zip.
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Walks depth-first and adds one entry per regular file, so directories get no entries of
     * their own and empty folders are not stored. Each entry name is the file path minus its first
     * basePathLengthapp characters.
     */
    private fun zipSubFolderapp(outapp: ZipOutputStream, folderapp: File, basePathLengthapp: Int) {

        val BUFFER = 2048

        val fileList = folderapp.listFiles()
        var origin: BufferedInputStream? = null
        for (file in fileList) {
            if (file.isDirectory) {
                zipSubFolderapp(outapp, file, basePathLengthapp)
            } else {
                val unmodifiedFilePath = file.path
                val relativePath = unmodifiedFilePath.substring(basePathLengthapp)
                val fi = FileInputStream(unmodifiedFilePath)
                origin = BufferedInputStream(fi, BUFFER)
                val entry = ZipEntry(relativePath)
                entry.time = file.lastModified() // to keep modification time after unzipping
                outapp.putNextEntry(entry)
                val data = ByteArray(BUFFER)
                var count: Int = origin.read(data, 0, BUFFER)

                while (count != -1) {
                    outapp.write(data, 0, count)
                    count = origin.read(data, 0, BUFFER)
                }

                // Closes each input before the loop moves on to the next file.
                origin.close()
            }
        }
    }

    /**
     * Splits on '/' and returns the last piece. A trailing slash gives "" because Kotlin's split
     * keeps trailing empty strings, e.g. "a/b/" splits into ["a","b",""].
     */
    fun getLastPathComponentapp(filePathapp: String): String {
        val segments = filePathapp.split("/".toRegex()).toTypedArray()
        if (segments.size == 0)
            return ""
        val lastPathComponent = segments[segments.size - 1]
        return lastPathComponent
    }


    /**
     * Extracts every entry of zipFileapp into targetDirectoryapp, creating directories as needed.
     * A null target resolves entries against the working directory through File(null, name) and
     * File(""). Any failure propagates after the stream has been closed.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unpackZipapp(zipFileapp: File?, targetDirectoryapp: File?) {
        val zis = ZipInputStream(BufferedInputStream(FileInputStream(zipFileapp)))
        try {
            var ze: ZipEntry
            var size: Int
            val buffer = ByteArray(8 * 1024)
            val basePath = (targetDirectoryapp ?: File("")).canonicalPath
            // The separator suffix stops a sibling such as "/out2/x" from matching the base "/out"
            // as a plain prefix.
            val basePrefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            // The end of the archive surfaces as a null entry, which ends the loop
            while (true) {
                ze = zis.nextEntry ?: break

                val file = File(targetDirectoryapp, ze.name)
                val canonicalPath = file.canonicalPath
                // Entries whose canonical path lands outside the target directory, such as "../x"
                // resolving above it, are skipped without being written.
                if (canonicalPath != basePath && !canonicalPath.startsWith(basePrefix))
                    continue
                // A file entry also needs its parent directory created, since the archive may
                // contain no directory entries.
                val dir = if (ze.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs())
                    throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                if (ze.isDirectory)
                    continue
                val fout = FileOutputStream(file)
                try {
                    // zis.read returns -1 at the end of the current entry, not of the whole
                    // archive, so each file receives only its own bytes.
                    while (zis.read(buffer).also { size = it } != -1)
                        fout.write(buffer, 0, size)
                } finally {
                    fout.close()
                }
            }
        } catch (ex: Exception) {
            throw ex
        } finally {
            zis.close()
        }
    }

}
