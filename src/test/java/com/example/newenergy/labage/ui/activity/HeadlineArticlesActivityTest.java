/*
 * Opens the headline list as home "more" does (type 0) and searches it with a keyword. It then
 * taps the single match and checks that BrowserActivity is started with the article id and sharing
 * on. rows() reads the adapter's data list, so the sizes compared are article counts only.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ArticleInfoBean;
import com.example.newenergy.labage.ui.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadlineArticlesActivityTest {

    /**
     * getData is the BaseQuickAdapter data list, which getItemCount can exceed when headers,
     * footers or an empty view are added. The unchecked cast requires the list's adapter to be
     * that type with ArticleBean rows.
     */
    @SuppressWarnings("unchecked")
    private static List<ArticleInfoBean.ArticleBean> rows(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ArticleInfoBean.ArticleBean, ?>) rv.getAdapter()).getData();
    }

    /** Home "more" (type 0) lists the first channel, the search key filters it, a row opens the article. */
    @Test
    public void listsSearchesAndOpensArticle() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        HeadlineArticlesActivity a = Robolectric.buildActivity(HeadlineArticlesActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Re-finds the list and guards against a missing adapter while the first load is still in
        // progress.
        AppTestSupport.waitUntil(() -> rv != null && rv.getAdapter() != null && rows(a.<RecyclerView>findViewById(R.id.rv)).size() == 2);
        android.widget.EditText input = a.findViewById(R.id.et_input);
        input.setText("配置");
        // The search action filters the channel to the one article with 配置 in it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> rows(rv).size() == 1);
        assertEquals("星河X9 官方配置表发布", rows(rv).get(0).getTitle());
        // Measures and lays out the list by hand so a view holder exists for position 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        // The article opens by id 3 with the share flag set to true.
        assertEquals("3", next.getStringExtra("id"));
        assertEquals(true, next.getBooleanExtra("share", false));
    }
}
