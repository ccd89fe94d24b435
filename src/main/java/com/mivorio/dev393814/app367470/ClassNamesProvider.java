/*
 * Supplies an array of class names, given a Context to look them up.
 */
package com.mivorio.dev393814.app367470;

import android.content.Context;

public interface ClassNamesProvider {
	String[] getClassNamesArray(Context context);
}
