/*
 * Serves ViewPager pages by index from a fixed fragment list, with titles taken from a parallel
 * list.
 */
package library.common.framework.ui.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of a ViewPager from a list of fragments, with the tab title of each at the same index. */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // Off-screen pages are held at most at STARTED, so only the visible page gets onResume,
        // which is what triggers a presenter's onShow.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter titles list leaves the remaining pages untitled; with three fragments
        // and two titles, page 2 has no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
