/*
 * Robolectric tests for recommended articles: opening one from the home list, opening the full
 * list from the home screen, and showing an article's title, view count and body. The home screen
 * comes from HomePageTest.loggedIn, and the list helpers list and rows come from HomeNoticeTest.
 * Each started screen is built from the intent that nextStarted returns, so the extras the test
 * checks are the ones the real screen receives. The last test opens an article id that the backend
 * does not know and expects a refusal toast.
 */
package com.quanevo.huishe.homepage;

import static com.quanevo.huishe.homepage.HomeNoticeTest.list;
import static com.quanevo.huishe.homepage.HomeNoticeTest.rows;
import static com.quanevo.huishe.homepage.HomePageTest.className;
import static com.quanevo.huishe.homepage.HomePageTest.loggedIn;
import static com.quanevo.huishe.homepage.HomePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.RecommendListActivity;
import com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity;
import com.quanevo.huishe.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommended articles: from the home page, the list and an article. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest extends AppTest {

    /**
     * One user session drives three screens in a row: home, then the list, then the article it
     * opens.
     */
    @Test
    public void homeOpensTheArticlesAndAnArticle() {
        MainActivity main = loggedIn("13800000001");
        ListView home = main.findViewById(R.id.mlv_home_advertorial);
        await(() -> home.getAdapter().getCount() > 0);
        // Position 0 of the home list is expected to open the article with id "1".
        home.performItemClick(null, 0, 0);
        assertEquals("1", nextStarted(main).getStringExtra("advertorialId"));

        // The list is not opened through the home rows but through the ll_tuijian_more button,
        // which is expected to start RecommendListActivity.
        click(main, R.id.ll_tuijian_more);
        Intent more = nextStarted(main);
        assertEquals(RecommendListActivity.class.getName(), className(more));
        Activity articles = Robolectric.buildActivity(RecommendListActivity.class, more).setup().get();
        // The list is searched from the decor view because the helper takes a view root rather
        // than an id.
        ListView list = list(articles.getWindow().getDecorView());
        await(() -> rows(list) > 0);
        assertEquals(2, rows(list));

        // Position 2 of this list is expected to start the article with id "2", the one the banner
        // opened on the home screen.
        list.performItemClick(null, 2, 2);
        Intent open = nextStarted(articles);
        assertEquals(RecommendedDetailsActivity.class.getName(), className(open));
        assertEquals("2", open.getStringExtra("advertorialId"));
        Activity article = Robolectric.buildActivity(RecommendedDetailsActivity.class, open).setup().get();
        // The title is filled after the article loads, so an empty title means the answer has not
        // been handled yet.
        await(() -> !text(article, R.id.tev_title).isEmpty());
        assertEquals("家庭收纳的五个办法", text(article, R.id.tev_title));
        assertEquals("56", text(article, R.id.tev_guankan));
        // The body is given to the WebView as data, so the shadow's last loaded data is compared
        // with the expected HTML.
        assertEquals("<p>按季节整理衣物</p>", shadowOf((WebView) article.findViewById(R.id.wb_goods)).getLastLoadData().data);
    }

    @Test
    public void anArticleThatIsGoneIsRefused() {
        // No login is done first, and id "99" belongs to no article, so the screen is expected to
        // show a refusal toast.
        Robolectric.buildActivity(RecommendedDetailsActivity.class, new Intent().putExtra("advertorialId", "99")).setup();
        assertEquals("文章不存在", toast("文章不存在"));
    }
}
