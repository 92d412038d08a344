/*
 * Tab item that instantiates the fragment class named by c, first writing the tab position into
 * Bundle d, which must be non-null.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tab.TabItem;

public class FragmentPagerItem extends TabItem {
    public String c;
    public Bundle d;
    
    public static void d(Bundle data, int position) {
        data.putInt("FragmentPagerItem:Position", position);
    }
    
    public Fragment c(Context context, int position) {
        d(d, position);
        return Fragment.instantiate(context, c, d);
    }
}
