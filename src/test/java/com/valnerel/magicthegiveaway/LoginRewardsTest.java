/*
 * Tests the login rewards screen. The 31 ticket images follow the number of days logged in, and
 * the claim button advances them once and then shows as disabled. A refused claim brings back the
 * claim text, and a missing node resets every ticket to unclaimed. assertTickets maps each day to
 * its view by name and checks the expected drawable, while image reads the resource id behind an
 * ImageView.
 */
package com.valnerel.magicthegiveaway;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRewardsTest extends AppTestCase {

    private static int image(LoginRewardsScreen screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Each of the 31 tickets: claimed up to daysLoggedIn, monthly on days 14 and 28 to 31. */
    private static void assertTickets(LoginRewardsScreen screen, int daysLoggedIn) {
        for (int day = 1; day <= 31; day++) {
            // Days 14 and 28 to 31 expect the monthly images; every other day expects the daily
            // ones.
            boolean monthly = day == 14 || day >= 28;
            int expected = day <= daysLoggedIn
                    ? (monthly ? R.drawable.login_rewards_ticket_monthly_claimed : R.drawable.login_rewards_ticket_daily_claimed)
                    : (monthly ? R.drawable.login_rewards_ticket_monthly_unclaimed : R.drawable.login_rewards_ticket_daily_unclaimed);
            // Rows hold five days each; for example, day 14 gives (13/5)+1 = row 3 and (13%5)+1 =
            // item 4, so row_3_login_reward_4, and day 31 is row 7 item 1.
            String name = "row_" + ((day - 1) / 5 + 1) + "_login_reward_" + ((day - 1) % 5 + 1);
            // Looked up by name at run time; a name that does not exist returns 0, and the image
            // lookup then fails on a null view.
            int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
            assertEquals("day " + day, expected, image(screen, id));
        }
    }

    @Test
    public void claimingAdvancesTheTicketsOnceAndUpCloses() throws Exception {
        final LoginRewardsScreen screen = launch(LoginRewardsScreen.class);
        // The seed starts at 4 days logged in with the button enabled.
        assertTickets(screen, 4);
        assertEquals(R.drawable.blank_button, image(screen, R.id.login_reward_button));

        // The progress bar shows straight away; the wait ends when day 5 turns to claimed.
        screen.findViewById(R.id.login_reward_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.claimLoginRewardsProgressBar).getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return image(screen, R.id.row_1_login_reward_5) == R.drawable.login_rewards_ticket_daily_claimed;
            }
        });
        assertTickets(screen, 5);
        assertEquals(R.drawable.blank_button_disabled, image(screen, R.id.login_reward_button));
        assertEquals(View.GONE, screen.findViewById(R.id.claimLoginRewardsProgressBar).getVisibility());

        // A second tap after claiming shows no progress bar, so no claim is sent.
        screen.findViewById(R.id.login_reward_button).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.claimLoginRewardsProgressBar).getVisibility());
        // A change to the day count alone redraws the tickets, here up to day 29.
        db("loginRewards/" + UID + "/monthly/daysLoggedIn").setValue(29L);
        idle();
        assertTickets(screen, 29);

        db("loginRewards/" + UID + "/daily/claimed").setValue(false); // nothing to claim: the backend refuses
        idle();
        // The tap still shows progress and sends the claim; the refusal hides the bar, shows the
        // claim text again and toasts.
        screen.findViewById(R.id.login_reward_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.claimLoginRewardsProgressBar).getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return screen.findViewById(R.id.claimLoginRewardsProgressBar).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, screen.findViewById(R.id.claimLoginRewardsText).getVisibility());
        assertEquals("Your login rewards could not be claimed, Planeswalker. Try again.", ShadowToast.getTextOfLatestToast());

        // With the node gone, every ticket shows unclaimed and the button is enabled again.
        db("loginRewards/" + UID).setValue(null); // as for a new user, who has no login rewards yet
        idle();
        assertTickets(screen, 0);
        assertEquals(R.drawable.blank_button, image(screen, R.id.login_reward_button));

        // The home (up) menu item finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
