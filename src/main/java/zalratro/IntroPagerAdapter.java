/*
 * Builds each intro page on demand from the IntroPage at its position and removes it when the
 * pager lets it go. The inflated page view is also the key object the pager keeps for that
 * position, which is why isViewFromObject compares the two by identity. The button listeners
 * receive this adapter and a kind: 0 for skip and 1 for start.
 */
package zalratro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.zalratro.StartActivityClickListener;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.IntroActivity;

import java.util.ArrayList;

import model.IntroPage;

/**
 * The intro's pages: each shows its screen picture and a skip button; the last one also has the
 * start button. Both buttons lead to StartActivity.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<IntroPage> pages;

    public IntroPagerAdapter(IntroActivity activity, ArrayList<IntroPage> pages) {
        this.context = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand further down,
        // after its picture and buttons are set.
        View page = LayoutInflater.from(context).inflate(R.layout.item_intro_page, container, false);
        ((ImageView) page.findViewById(R.id.intro_screen)).setImageDrawable(pages.get(position).screen);
        page.findViewById(R.id.intro_skip).setOnClickListener(new StartActivityClickListener(this, 0));
        View start = page.findViewById(R.id.intro_start);
        // Only the final position shows start. With 3 pages that is position 2.
        start.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
        start.setOnClickListener(new StartActivityClickListener(this, 1));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
