/*
 * Robolectric tests for the owners' meeting: the vote lists of the two tabs, opening a vote,
 * casting a vote, reading closed votes, and voting twice. The login, count, rows, text and app
 * helpers come from ActivitiesTest, so a test logs in as a user before building any screen. listOf
 * finds a tab's list by the fragment class, because both tabs use the same list id. vote() opens a
 * detail screen for a vote id and waits until it is filled, and each call builds a new screen,
 * which lets later tests compare a new screen with one that was already open.
 */
package com.quanevo.huishe.homepage;

import static com.quanevo.huishe.homepage.ActivitiesTest.app;
import static com.quanevo.huishe.homepage.ActivitiesTest.count;
import static com.quanevo.huishe.homepage.ActivitiesTest.loginAs;
import static com.quanevo.huishe.homepage.ActivitiesTest.rows;
import static com.quanevo.huishe.homepage.ActivitiesTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.MeetingDetailActivity;
import com.quanevo.huishe.homepage.activity.OwersMeetingActivity;
import com.quanevo.huishe.homepage.been.VoteInfoListBean;
import com.quanevo.huishe.homepage.fragment.WuyeFragment;
import com.quanevo.huishe.homepage.fragment.YezhuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Owners' meeting: the votes of the property and of the owners, a vote's detail, casting a vote. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest extends AppTest {

    /**
     * Both fragments use ptr_listview, so the fragment's class picks the tab; null is returned
     * when that fragment or its view does not exist yet.
     */
    private static View listOf(OwersMeetingActivity meeting, Class<? extends Fragment> tab) {
        for (Fragment f : meeting.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.ptr_listview);
        return null;
    }

    private static MeetingDetailActivity vote(String voteId) {
        // The extra keys are spelled titel and vote_id as the detail screen reads them; the same
        // keys are checked in the intent the list starts.
        Intent intent = new Intent(app(), MeetingDetailActivity.class).putExtra("titel", "表决议题").putExtra("vote_id", voteId);
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        // tv_haveSend is filled once the vote's answer is handled, so waiting on it keeps the
        // asserts from reading an empty screen.
        await(() -> !text(detail, R.id.tv_haveSend).isEmpty());
        return detail;
    }

    @Test
    public void theMeetingListsThePropertysAndTheOwnersVotes() {
        loginAs("13800000001");
        OwersMeetingActivity meeting = Robolectric.buildActivity(OwersMeetingActivity.class).setup().get();
        // Waits until the property tab has 2 votes and the owners' tab has 1, because both load
        // independently.
        await(() -> count(listOf(meeting, WuyeFragment.class)) == 2 && count(listOf(meeting, YezhuFragment.class)) == 1);
        View property = listOf(meeting, WuyeFragment.class), owners = listOf(meeting, YezhuFragment.class);
        assertEquals("地面停车位调整", ((VoteInfoListBean) rows(property).getItem(0)).getTitle());
        assertEquals("业主委员会换届", ((VoteInfoListBean) rows(owners).getItem(0)).getTitle());

        ListView list = ((PullToRefreshListView) property).getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, 1); // row 0 is the pull indicator
        Intent open = nextStarted(meeting);
        assertEquals(MeetingDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("vote_id"));
        assertEquals("表决议题", open.getStringExtra("titel"));
    }

    @Test
    public void aVoteIsCastAndKeptWithItsCounts() {
        loginAs("13800000001");
        MeetingDetailActivity detail = vote("1");
        assertEquals("地面停车位调整", text(detail, R.id.tv_title));
        assertEquals("进行中", text(detail, R.id.tv_status));
        assertEquals("4人已投", text(detail, R.id.tv_haveVoteNum));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_toupiao).getVisibility());

        // Voting yes turns the count of voters from 4 to 5, and the yes count shown afterwards is
        // 4.
        click(detail, R.id.tv_yes);
        await(() -> "我已投赞成票".equals(text(detail, R.id.tv_voteInfo)));
        assertEquals("我已投赞成票", text(detail, R.id.tv_voteInfo));
        assertEquals("4", text(detail, R.id.tv_yesNum));
        assertEquals("5人已投", text(detail, R.id.tv_haveVoteNum));

        // A second screen for the same vote shows the vote as already cast, with 4 yes and 1 no,
        // so the vote was kept; the ll_toupiao buttons are hidden.
        MeetingDetailActivity again = vote("1");
        assertEquals("我已投赞成票", text(again, R.id.tv_voteInfo));
        assertEquals("4", text(again, R.id.tv_yesNum));
        assertEquals("1", text(again, R.id.tv_noNum));
        assertEquals(View.GONE, again.findViewById(R.id.ll_toupiao).getVisibility());
    }

    @Test
    public void aClosedVoteShowsWhetherIVoted() {
        loginAs("13800000001");
        // Vote 2 is closed; the first user did not vote, so the closed message is shown instead of
        // a vote.
        MeetingDetailActivity notVoted = vote("2");
        assertEquals("已通过", text(notVoted, R.id.tv_status));
        assertEquals("已超期，我未投票", text(notVoted, R.id.tv_voteInfo));

        // Logging in again as the second user, who voted, changes what the same vote's screen
        // shows, including the time of the vote.
        loginAs("13800000002");
        MeetingDetailActivity voted = vote("2");
        assertEquals("我已投赞成票", text(voted, R.id.tv_voteInfo));
        assertEquals("2030-01-10 20:15", text(voted, R.id.tv_voteInfo_time));
    }

    @Test
    public void votingAgainFromAnOldScreenIsRefused() {
        loginAs("13800000001");
        // Both screens are opened before any vote, so the stale one still shows its buttons after
        // the vote is cast on the other.
        MeetingDetailActivity stale = vote("3");
        MeetingDetailActivity detail = vote("3");
        click(detail, R.id.tv_no);
        await(() -> "我已投反对票".equals(text(detail, R.id.tv_voteInfo)));
        // The stale screen's yes click is refused, so casting a second vote from an old screen is
        // rejected.
        click(stale, R.id.tv_yes);
        assertEquals("您已投过票", toast("您已投过票"));
    }
}
