/*
 * Pages fragments built from a Cursor's rows and remembers each fragment's row "_id". When rows
 * move, getItemPosition looks that id up in positionIds, which subclasses fill. A null cursor
 * gives an empty adapter.
 */
package com.mivorio.dev393814.app367470;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Maps row id to page position. While it is null, getItemPosition returns POSITION_NONE for
	 * every page.
	 */
	protected SparseIntArray positionIds;
	/**
	 * Maps each live fragment to its row id; instantiateItem adds entries and destroyItem removes
	 * them.
	 */
	protected HashMap fragmentIds = new HashMap();
	protected int idColumnIndex;
	protected Cursor cursor;
	protected Context context;
	protected boolean cursorValid;


	/**
	 * A cursor without an "_id" column makes getColumnIndexOrThrow throw. A null cursor leaves
	 * idColumnIndex at -1.
	 */
	public CursorPagerAdapter(Context context, FragmentManager fm, Cursor cursor) {
		super(fm);
		boolean valid = cursor != null;
		this.cursor = cursor;
		this.cursorValid = valid;
		this.context = context;
		int columnIndex;
		if(valid) {
			columnIndex = cursor.getColumnIndexOrThrow("_id");
		} else {
			columnIndex = -1;
		}

		this.idColumnIndex = columnIndex;
	}

	public abstract Fragment createFragment(Cursor cursorItem);

	public void destroyItem(ViewGroup container, int position, Object object) {
		this.fragmentIds.remove(object);
		super.destroyItem(container, position, object);
	}

	public int getCount() {
		// Counts the cursor's rows, or 0 when no cursor was given.
		return this.cursorValid?this.cursor.getCount():0;
	}

	public Fragment getItem(int position) {
		Fragment fragment;
		if(this.cursorValid) {
			// The cursor is moved to the row first, so createFragment reads that row's values.
			this.cursor.moveToPosition(position);
			fragment = this.createFragment(this.cursor);
		} else {
			fragment = null;
		}

		return fragment;
	}

	/**
	 * Uses the row's "_id" read as an int, and falls back to the default id when the cursor is
	 * invalid or cannot reach the row.
	 */
	public long getItemId(int position) {
        return cursorValid && cursor.moveToPosition(position)
                ? cursor.getInt(idColumnIndex)
                : super.getItemId(position);
    }

    @Override
    public int getItemPosition(Object object) {
        Integer fragmentId = (Integer) fragmentIds.get(object);
        // Returns POSITION_NONE when the fragment has no recorded id, when positionIds is null, or
        // when the id is missing from it.
        return fragmentId != null && positionIds != null
                ? positionIds.get(fragmentId, POSITION_NONE)
                : POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
		// The cursor must be positioned before the id is read; an invalid cursor or an unreachable
		// row throws IllegalStateException.
		if(!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else if(!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn\'t move cursor to position " + position);
        }
		int id = this.cursor.getInt(this.idColumnIndex);
		Object item = super.instantiateItem(container, position);
		// Records the id so getItemPosition can find the fragment later.
		this.fragmentIds.put(item, Integer.valueOf(id));
		return item;
	}
}
