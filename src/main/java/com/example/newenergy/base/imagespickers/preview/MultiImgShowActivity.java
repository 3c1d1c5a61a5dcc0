/*
 * Pulls the photo list and start page from the launching intent. An anonymous PagerAdapter serves
 * one Glide-loaded ImageView per page. The counter text follows through a page-change listener,
 * plus one direct call after the jump to the start page.
 */
package com.example.newenergy.base.imagespickers.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.newenergy.databinding.ActivityShowImgBinding;

import java.util.ArrayList;

/**
 * Full-screen image pager. Extras: "photos" (ArrayList of image urls or file paths), "position"
 * (page to open on). The counter reads "n/total"; a tap on an image closes the screen.
 */
public class MultiImgShowActivity extends AppCompatActivity {

    private ActivityShowImgBinding mBinding;
    /**
     * Never null after the fallback in onCreate, so the adapter and showCounter call size()
     * without checks.
     */
    private ArrayList<String> mPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShowImgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.getRoot().setBackgroundColor(Color.BLACK);
        mBinding.showimgText.setTextColor(Color.WHITE);
        mPhotos = getIntent().getStringArrayListExtra("photos");
        // A missing extra yields an empty list: the pager has no pages and the counter stays
        // blank.
        if (mPhotos == null) mPhotos = new ArrayList<>();
        int position = getIntent().getIntExtra("position", 0);

        mBinding.showImgViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                // Glide.with(activity) ties the load to this activity's lifecycle.
                Glide.with(MultiImgShowActivity.this).load(mPhotos.get(index)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Removes the same ImageView that instantiateItem returned as the key.
                container.removeView((View) object);
            }
        });
        mBinding.showImgViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCounter(index);
            }
        });
        // Jumps without animation; ViewPager clamps an out-of-range position, e.g. 5 photos with
        // position 7 opens page index 4.
        mBinding.showImgViewPager.setCurrentItem(position, false);
        // Reads the pager's page back instead of using position, so a clamped page shows as "5/5".
        // Setting page 0, which the pager already holds, fires no onPageSelected, so this call
        // fills the counter.
        showCounter(mBinding.showImgViewPager.getCurrentItem());
    }

    private void showCounter(int index) {
        // Numbering starts at one, e.g. index 2 of 5 photos reads "3/5".
        mBinding.showimgText.setText(mPhotos.isEmpty() ? "" : (index + 1) + "/" + mPhotos.size());
    }
}
