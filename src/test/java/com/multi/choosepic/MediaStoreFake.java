/*
 * Registers itself with Robolectric under the MediaStore authority, so content resolver calls for
 * media URIs reach it, and keeps rows in memory per URI path. insert appends a copy of the values.
 * query returns the rows stored for the same path as a cursor with the requested columns, ignoring
 * selection, arguments and sort order. install must run before the code under test queries, and
 * the rows last only as long as the provider instance.
 */
package com.multi.choosepic;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test fake of the MediaStore provider: rows inserted at a content URI are returned by queries of that URI. */
public class MediaStoreFake extends ContentProvider {
    /**
     * Keyed by URI path only, so the authority and any query string are not part of the key.
     */
    private final Map<String, List<ContentValues>> rows = new HashMap<String, List<ContentValues>>();

    public static void install() {
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
    }

    /** A file row as the pickers read it: its path and its album. */
    public static ContentValues file(String path, String bucketId, String bucketName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucketId);
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucketName);
        return values;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> list = rows.computeIfAbsent(uri.getPath(), k -> new ArrayList<ContentValues>());
        list.add(new ContentValues(values));
        // The returned id is the row's 1-based place in its list; the third insert at a path gets
        // id 3 appended.
        return ContentUris.withAppendedId(uri, list.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection gives both the cursor's columns and the size of each row, so a null
        // projection is not handled.
        MatrixCursor cursor = new MatrixCursor(projection);
        List<ContentValues> list = rows.get(uri.getPath());
        // An unknown path gives an empty cursor with the requested columns, not null.
        if (list != null) {
            for (ContentValues values : list) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A column missing from the inserted values yields null in that row.
                    row[i] = values.get(projection[i]);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
