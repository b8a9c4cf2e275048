/*
 * Drives the acquire-more-tickets screen through its video reward cycle, starting from the seeded
 * database. Claiming rewards counts down the videos left until a spin, the spin draws a new reward
 * and resets the count, and guard toasts appear whenever a claim or spin is not allowed. Two
 * helpers read a view's text and the drawable resource behind the reward image. The single test
 * must run its stages in order, since each one starts from the state the previous stage left.
 */
package com.valnerel.magicthegiveaway;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AcquireMoreTicketsTest extends AppTestCase {

    /**
     * Casts without a check, so the id must belong to a TextView in the current layout.
     */
    private static String text(NavigationScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int rewardImage(NavigationScreen screen) {
        // Robolectric's drawable shadow keeps the resource id the drawable was made from, which
        // lets images be compared by id.
        return shadowOf(((ImageView) screen.findViewById(R.id.rewardTicketImageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void watchingVideosClaimsRewardsUntilASpinThatDrawsANewReward() throws Exception {
        NavigationScreen screen = launchNavigation(R.id.nav_acquire_more_tickets);
        assertEquals("3", text(screen, R.id.rewardsLeftToClaim));
        assertEquals("2", text(screen, R.id.videosUntilSpinCount));
        assertEquals("1", text(screen, R.id.rewardTicketCount));
        assertEquals(R.drawable.ticket_monthly, rewardImage(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.claimVideoRewardsText).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.spinButtonLayout).getVisibility());
        assertEquals("Ad", text(screen, R.id.bannerAdView));

        // Only one of these two quick taps counts: videos until spin goes from 2 to 1 and rewards
        // left from 3 to 2, while the other tap toasts that no video is loaded.
        screen.findViewById(R.id.claimRewardsImageView).performClick();
        screen.findViewById(R.id.claimRewardsImageView).performClick();
        assertEquals("Your rewarded video has not yet loaded, Planeswalker.", ShadowToast.getTextOfLatestToast());
        idleUntilText((TextView) screen.findViewById(R.id.videosUntilSpinCount), "1");
        assertEquals("2", text(screen, R.id.rewardsLeftToClaim));

        // The third counted claim brings the count to 0; the extra idle lets the spin layout
        // replace the countdown layout after the text changes.
        screen.findViewById(R.id.claimRewardsImageView).performClick();
        idleUntilText((TextView) screen.findViewById(R.id.videosUntilSpinCount), "0");
        idle();
        assertEquals("1", text(screen, R.id.rewardsLeftToClaim));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.spinButtonLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.videosUntilSpinLayout).getVisibility());
        // While a spin is pending, claiming is refused with a toast.
        screen.findViewById(R.id.claimRewardsImageView).performClick();
        assertEquals("Claim your Spin Rewards first, Planeswalker.", ShadowToast.getTextOfLatestToast());

        // The spin resets the count to 5 and stores the drawn reward as a count followed by a
        // letter; a trailing D selects the daily ticket image and any other letter the monthly
        // one.
        screen.findViewById(R.id.spinImageView).performClick();
        idleUntilText((TextView) screen.findViewById(R.id.videosUntilSpinCount), "5");
        idle();
        String reward = (String) value("watchedRewards/" + UID + "/spinWheel/rewardSelected");
        assertEquals(reward.substring(0, reward.length() - 1), text(screen, R.id.rewardTicketCount));
        assertEquals(reward.endsWith("D") ? R.drawable.ticket_daily : R.drawable.ticket_monthly, rewardImage(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.spinButtonLayout).getVisibility());
        // A second spin before the countdown reaches 0 again is rejected.
        screen.findViewById(R.id.spinImageView).performClick();
        assertEquals("Nice try", ShadowToast.getTextOfLatestToast());

        // With leftToClaim at 0, the claim is refused even though other counters remain.
        db("watchedRewards/" + UID + "/daily/leftToClaim").setValue(0L);
        idle();
        screen.findViewById(R.id.claimRewardsImageView).performClick();
        assertEquals("Sorry Planeswalker, you have no more rewards to claim.", ShadowToast.getTextOfLatestToast());

        // With the node gone the screen falls back to 0 rewards, 5 videos and no spin button.
        db("watchedRewards/" + UID).setValue(null); // as for a new user, who has no watched rewards yet
        idle();
        assertEquals("0", text(screen, R.id.rewardsLeftToClaim));
        assertEquals("5", text(screen, R.id.videosUntilSpinCount));
        assertEquals(View.GONE, screen.findViewById(R.id.spinButtonLayout).getVisibility());
    }
}
