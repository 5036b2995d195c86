/*
 * Shows the album passed in the "album" extra as a swipeable ViewPager, with a toolbar "N of M"
 * counter that a page-change listener keeps current and left/right arrows that step one page at a
 * time. Picking an image, by the tap-to-select label or by the adapter calling ImageSelected,
 * returns its zero-based index as the "result" extra with RESULT_OK. This works only when no
 * "screen" extra was given; otherwise the screen is browse-only and the label is hidden. onCreate
 * must read the extras before binding and setup, because clickListeners reads firstCall and
 * scrollToPosition. If the album extra is missing, no views are bound and no listeners are set.
 */
package com.obvano.obvano.view.activity.textbehindphotoalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.textbehindalbumadapter.ImageAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.Responses.UserAlbumContent;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.utils.Constants;

import java.util.ArrayList;

public class ObvanoPhotoAlbum extends AppCompatActivity implements View.OnClickListener, ObvaNoPhotoAlbumInterface {
    UserAlbumContentResponse userAlbum;
    @BindView(R.id.imageView_back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView textViewToolbarTitle;
    @BindView(R.id.textView_tap_to_select)
    TextView textViewTapToSelect;
    @BindView(R.id.viewPage)
    ViewPager viewPager;
    @BindView(R.id.imageView_left)
    ImageView imageViewLeft;
    @BindView(R.id.imageView_right)
    ImageView imageViewRight;
    ArrayList<UserAlbumContent> albumContentArrayList = new ArrayList<>();
    /**
     * currentPos is the one-based index of the page shown and totalPos is the item count; together
     * they drive the title and the arrow bounds.
     */
    int currentPos = 1, totalPos = 1;
    /**
     * Zero-based page to jump to on open, taken from the "scroll" extra, which defaults to 0 when
     * absent.
     */
    Integer scrollToPosition = 1;
    /**
     * The initial jump to scrollToPosition happens only while this is false, which needs the
     * "screen" extra to be read without an exception.
     */
    private Boolean firstCall = true;
    /**
     * An empty value means selection mode; any other value hides the select label and makes both
     * selection paths do nothing.
     */
    private String screenName = "";
    AppDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obvano_photo_album);
        Intent intent = getIntent();
        // When this is null, everything below is skipped, so the bound view fields stay null and
        // no listener is set.
        userAlbum = (UserAlbumContentResponse) intent.getSerializableExtra("album");
        if (userAlbum != null) {
            try {
                // getStringExtra gives null when the extra is absent, so it is normalized to "" to
                // keep equalsIgnoreCase calls null-free.
                screenName = intent.getStringExtra("screen");
                if (screenName == null) {
                    screenName = "";
                }
                firstCall = false;
            } catch (Exception e) {
                screenName = "";
                firstCall = true;
            }
            try {
                scrollToPosition = intent.getIntExtra("scroll", 0);
            } catch (Exception e) {
                scrollToPosition = 0;
            }
            database = AppDatabase.getAppDatabase(this);
            // Binding must come before initializeViews and clickListeners, since both use the
            // bound views.
            ButterKnife.bind(this);
            initializeViews();
            clickListeners();
        }
    }

    private void initializeViews() {
        if (!screenName.equalsIgnoreCase("")) {
            textViewTapToSelect.setVisibility(View.GONE);
        }
        if (userAlbum != null) {
            if (userAlbum.getData() != null) {
                // The adapter shares this list, so positions it reports through ImageSelected
                // index straight into it.
                albumContentArrayList = userAlbum.getData();
                ImageAdapter imageAdapter = new ImageAdapter(this, albumContentArrayList, this);
                viewPager.setAdapter(imageAdapter);

                // Right after setAdapter the current item is 0, so with 5 images the title starts
                // as "1 of 5". If data is null, both counters stay at 1 and no title is set.
                currentPos = viewPager.getCurrentItem() + 1;
                totalPos = albumContentArrayList.size();
                textViewToolbarTitle.setText(currentPos + " of " + totalPos);
            }
        }

    }

    private void clickListeners() {
        back.setOnClickListener(this);
        imageViewLeft.setOnClickListener(this);
        imageViewRight.setOnClickListener(this);
        textViewTapToSelect.setOnClickListener(this);
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.showLog("clicklistener : " + currentPos);
            }
        });
        // The listener is added before the setCurrentItem call below, so the programmatic jump
        // also updates the title.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager's zero-based position to the one-based counter, e.g. position
                // 2 of 5 shows "3 of 5".
                currentPos = position + 1;
                textViewToolbarTitle.setText(currentPos + " of " + totalPos);
                Constants.showLog("onPageSelected : " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (scrollToPosition != null) {
            if (firstCall == false) {
                viewPager.setCurrentItem(scrollToPosition, true);
            }
        }
        // Cleared after the first setup, so later calls to clickListeners would not repeat the
        // initial jump.
        firstCall = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                // Back returns RESULT_CANCELED with an empty intent, so the caller gets no
                // "result" extra.
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.imageView_left:
                try {
                    // currentPos > 1 means a previous page exists; getItem(-1) is then the
                    // previous zero-based index.
                    if (currentPos > 1) {
                        viewPager.setCurrentItem(getItem(-1), true);
                    }
                } catch (Exception e) {
                    Constants.showLog("textbehindalbum_left" + e.getLocalizedMessage());
                }

                break;
            case R.id.imageView_right:
                try {
                    // currentPos < totalPos means a next page exists, e.g. on "4 of 5" the pager
                    // moves to index 4.
                    if (currentPos < totalPos) {
                        viewPager.setCurrentItem(getItem(+1), true);
                    }
                } catch (Exception e) {
                    Constants.showLog("textbehindalbum_right" + e.getLocalizedMessage());
                }
                break;
            case R.id.textView_tap_to_select:
                if (screenName == null || screenName.equalsIgnoreCase("")) {
                    // The result is currentPos - 1, so a title of "3 of 5" returns 2, the same
                    // zero-based index ImageSelected would send.
                    UserAlbumContent imageContent = albumContentArrayList.get(currentPos - 1);
                    Intent intent = new Intent();
                    intent.putExtra("result", (currentPos-1));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    /**
     * Offsets the pager's current index without clamping; callers check the bounds first.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void ImageSelected(int position) {
        if (screenName == null || screenName.equalsIgnoreCase("")) {
            UserAlbumContent imageContent = albumContentArrayList.get(position);
            Intent intent = new Intent();
            intent.putExtra("result", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
