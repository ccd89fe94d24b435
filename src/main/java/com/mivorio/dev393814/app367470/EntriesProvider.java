/*
 * A ContentProvider over one SQLite table of feed entries. RssService deletes and inserts through
 * it, and the list and pager screens query it. Every query registers, and every change notifies,
 * the one CONTENT_URI whatever uri is passed, so each insert or delete reaches every open cursor.
 * Rows are added or removed but not edited, since update changes nothing.
 */
package com.mivorio.dev393814.app367470;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The stored feed entries, one table.
 */
public final class EntriesProvider extends ContentProvider {
	static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev393814.app367470.entries/entries");
	static final String TABLE = "entries";
	static final String ID = "_id";
	static final String FEED_ID = "feed_id";
	static final String TITLE = "title";
	static final String GUID = "guid";
	static final String LINK = "link";
	static final String MEDIA_LINK = "media_link";
	static final String THUMB = "thumb";
	static final String DESCRIPTION = "description";
	static final String CONTENT = "content";
	static final String ENCODED = "encoded";
	static final String PUB_DATE = "pub_date";
	static final String UPDATED = "updated";
	static final String CHANNEL_IMAGE = "channel_image";
	/** Newest first; the dates are in DateHelper's sortable format. */
	static final String ORDER = PUB_DATE + " DESC, " + ID;

	private SQLiteOpenHelper helper;

	@Override
	public final boolean onCreate() {
		// Building the helper does not open the database; the first query or write opens it
		// through getReadableDatabase or getWritableDatabase.
		helper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
		// Registering CONTENT_URI lets the notifyChange calls in insert and delete mark this
		// cursor as changed.
		cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
		return cursor;
	}

	@Override
	public final Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert(TABLE, null, values);
		getContext().getContentResolver().notifyChange(CONTENT_URI, null);
		// The new row id is appended to CONTENT_URI. SQLiteDatabase.insert gives -1 when no row is
		// added, and the URI then ends in -1.
		return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
	}

	@Override
	public final int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
		// Notifies even when nothing matched, so a delete of zero rows still makes observers
		// requery.
		getContext().getContentResolver().notifyChange(CONTENT_URI, null);
		return count;
	}

	@Override
	public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public final String getType(Uri uri) {
		return null;
	}

	static final class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, "entries.db", null, 1);
		}

		@Override
		public final void onCreate(SQLiteDatabase db) {
			// AUTOINCREMENT keeps ids from being reused after deletes, so each insert gets a
			// larger _id and the ORDER tie-break stays in insert order.
			db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ FEED_ID + " INTEGER, " + TITLE + " TEXT, " + GUID + " TEXT, " + LINK + " TEXT, "
					+ MEDIA_LINK + " TEXT, " + THUMB + " TEXT, " + DESCRIPTION + " TEXT, " + CONTENT + " TEXT, "
					+ ENCODED + " TEXT, " + PUB_DATE + " TEXT, " + UPDATED + " TEXT, " + CHANNEL_IMAGE + " TEXT)");
		}

		@Override
		public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
