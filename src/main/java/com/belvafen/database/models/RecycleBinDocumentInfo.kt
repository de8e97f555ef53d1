/*
 * Takes five values from a RecycleBinModel once, at construction. The document type is derived
 * from the display name.
 */
package com.belvafen.database.models

/**
 * One recycle-bin row as the recycle-bin grid reads it.
 *
 * @property documentPathapp Path of the file inside the recycle bin (the row's newPath)
 * @property documentIdapp URI of the original document (the row's originalDocumentUri)
 * @property originalDocumentIdapp ID of the original document (the row's originalDocumentID)
 * @property mimeTypeapp Mime type of the document
 * @property documentTypeapp Extension of the display name, "" when it has none
 */
class RecycleBinDocumentInfo(recycleBinModel: RecycleBinModel) {
    val documentPathapp: String = recycleBinModel.newPath
    val documentIdapp: String = recycleBinModel.originalDocumentUri
    val originalDocumentIdapp: String = recycleBinModel.originalDocumentID
    val mimeTypeapp: String = recycleBinModel.mimeType
    /**
     * For example, "report.final.pdf" gives "pdf", while "README" and "notes." both give "".
     */
    val documentTypeapp: String = recycleBinModel.displayName.substringAfterLast('.', "")
}
