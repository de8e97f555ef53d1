package com.belvafen.cursor_app;

import android.database.AbstractCursor;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.DocumentsContract.Document;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.lorlerex.extensions.LoggerM;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DocumentInfo;

import java.io.File;

public class AppSortingCursorWrapper extends AbstractCursor {
    private final Cursor mCursorapp;
    private final int[] mPositionapp;

    private final String[] mValueStringapp;
    private final long[] mValueLongapp;


    public AppSortingCursorWrapper(Cursor cursor, int sortOrder) {
        mCursorapp = cursor;
        final int count = cursor.getCount();
        mPositionapp = new int[count];

        switch (sortOrder) {
            case 1:
                mValueStringapp = new String[count];
                mValueLongapp = null;
                break;
            case 2:
            case 3:
                LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE 58");
                mValueStringapp = null;
                mValueLongapp = new long[count];
                break;
            default:
                throw new IllegalArgumentException();
        }

        cursor.moveToPosition(-1);
        LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE count " + count);
        for (int i = 0; i < count; i++) {
            cursor.moveToNext();
            mPositionapp[i] = i;

            switch (sortOrder) {
                case 1: {
                    final String mimeType = DocumentInfo.getCursorString(cursor, Document.COLUMN_MIME_TYPE);
                    final String mValue = DocumentInfo.getCursorString(cursor, Document.COLUMN_DISPLAY_NAME);
                    // Prefix directories so they sort before files
                    mValueStringapp[i] = AppUtils.isDirapp(mimeType) ? '\u0001' + mValue : mValue;
                    break;
                }
                case 2:
                    mValueLongapp[i] = DocumentInfo.getCursorLong(cursor, Document.COLUMN_LAST_MODIFIED);
                    break;
                case 3: {
                    long fileSize = DocumentInfo.getCursorLong(cursor, Document.COLUMN_SIZE);
                    String fileTitle = DocumentInfo.getCursorString(cursor, Document.COLUMN_DISPLAY_NAME);
                    LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  ");
                    LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  ");
                    LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE fileSize " + fileSize +" && "+ fileTitle);

                    try {
                        final String authority = DocumentInfo.getCursorString(cursor, "android:authority");
                        DocumentInfo mDoc = new DocumentInfo();

                        mDoc.updateFromCursor(cursor, authority);
                        if (mDoc.pathapp != null) {
                            LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  mDoc.path != null ");
                            if (!TextUtils.isEmpty(mDoc.pathapp)) {
                                File file = new File(mDoc.pathapp);
                                LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  mPath " + mDoc.pathapp);
                                fileSize = AppUtils.getDirectorySizeapp(file);
                                LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  fileSize " + fileSize);
                            } else {
                                LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  mDoc.path empty ");
                            }
                        } else {
                            LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE  mDoc.path null ");
                        }
                    } catch (Exception e) {
                        LoggerM.e("mTagOrder", "SortingCursorWrapper ERROR " + e.getMessage());
                    }
                    mValueLongapp[i] = fileSize;
                    break;
                }
            }
        }

        switch (sortOrder) {
            case 1:
                synchronized (AppSortingCursorWrapper.class) {
                    binarySortapp(mPositionapp, mValueStringapp);
                }
                break;
            case 2:
            case 3:
                LoggerM.e("mTagOrder", "SortingCursorWrapper SORT_ORDER_SIZE 99");
                for (int mPosition : mPositionapp) {
                    LoggerM.e("mTagSortPosition", "SortingCursorWrapper mPosition " + mPosition);
                }
                for (long mValueLong : mValueLongapp) {
                    LoggerM.e("mTagValuePosition", "SortingCursorWrapper mValueLong " + mValueLong +"  &&&  "+ Formatter.formatFileSize(AppDocumentsApplication.getInstanceapp(), mValueLong));
                }
                binarySortapp(mPositionapp, mValueLongapp);
                break;
        }
    }


    @Override
    public Bundle getExtras() {
        return mCursorapp.getExtras();
    }

    @Override
    public void close() {
        super.close();
        mCursorapp.close();
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return mCursorapp.moveToPosition(mPositionapp[newPosition]);
    }

    @Override
    public String[] getColumnNames() {
        return mCursorapp.getColumnNames();
    }

    @Override
    public int getCount() {
        return mCursorapp.getCount();
    }

    @Override
    public double getDouble(int column) {
        return mCursorapp.getDouble(column);
    }

    @Override
    public float getFloat(int column) {
        return mCursorapp.getFloat(column);
    }

    @Override
    public int getInt(int column) {
        return mCursorapp.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return mCursorapp.getLong(column);
    }

    @Override
    public short getShort(int column) {
        return mCursorapp.getShort(column);
    }

    @Override
    public String getString(int column) {
        return mCursorapp.getString(column);
    }

    @Override
    public int getType(int column) {
        return mCursorapp.getType(column);
    }

    @Override
    public boolean isNull(int column) {
        return mCursorapp.isNull(column);
    }


    private static void binarySortapp(int[] mPositionapp, String[] mValueString) {

        final int size = mPositionapp.length;
        for (int i = 1; i < size; i++) {
            final int tempPosition = mPositionapp[i];
            final String tempValue = mValueString[i];
            int left = 0;
            int right = i;
            while (left < right) {
                final int middle = (left + right) >>> 1;
                final int diff = DocumentInfo.compareToIgnoreCaseNullable(tempValue, mValueString[middle]);
                if (diff < 0) {
                    right = middle;
                } else {
                    left = middle + 1;
                }
            }
            final int numbersToMove = i - left;
            if (numbersToMove == 1) {
                mPositionapp[left + 1] = mPositionapp[left];
                mValueString[left + 1] = mValueString[left];
            } else if (numbersToMove == 2) {
                mPositionapp[left + 2] = mPositionapp[left + 1];
                mValueString[left + 2] = mValueString[left + 1];
                mPositionapp[left + 1] = mPositionapp[left];
                mValueString[left + 1] = mValueString[left];
            } else {
                System.arraycopy(mPositionapp, left, mPositionapp, left + 1, numbersToMove);
                System.arraycopy(mValueString, left, mValueString, left + 1, numbersToMove);
            }
            mPositionapp[left] = tempPosition;
            mValueString[left] = tempValue;
        }
    }

    // Sorts in descending order of value
    private static void binarySortapp(int[] mPositionapp, long[] mValueLong) {

        final int size = mPositionapp.length;
        for (int i = 1; i < size; i++) {
            final int tempPosition = mPositionapp[i];
            final long tempValue = mValueLong[i];
            int left = 0;
            int right = i;
            while (left < right) {
                final int middle = (left + right) >>> 1;
                final int diff = longCompareapp(tempValue, mValueLong[middle]);
                if (diff > 0) {
                    right = middle;
                } else {
                    left = middle + 1;
                }
            }
            final int numbersToMove = i - left;
            if (numbersToMove == 1) {
                mPositionapp[left + 1] = mPositionapp[left];
                mValueLong[left + 1] = mValueLong[left];
            } else if (numbersToMove == 2) {
                mPositionapp[left + 2] = mPositionapp[left + 1];
                mValueLong[left + 2] = mValueLong[left + 1];
                mPositionapp[left + 1] = mPositionapp[left];
                mValueLong[left + 1] = mValueLong[left];
            } else {
                System.arraycopy(mPositionapp, left, mPositionapp, left + 1, numbersToMove);
                System.arraycopy(mValueLong, left, mValueLong, left + 1, numbersToMove);
            }
            mPositionapp[left] = tempPosition;
            mValueLong[left] = tempValue;
        }
    }

    public static int longCompareapp(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }


}
