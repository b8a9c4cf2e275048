/*
 * Tests the monthly giveaway screen in the same way as the daily one: the box carousel and its win
 * chance, a spend through the shared scenario, and the winner screen. It differs in three ways. An
 * empty winner name is shown as it is. Back returns to the daily fragment, because this screen was
 * opened from the menu. Removing the user's entries drops the count and the chance to zero.
 */
package com.valnerel.magicthegiveaway;

import android.widget.TextView;

import com.valnerel.magicthegiveaway.fragments.DailyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.MonthlyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.WinnerMonthlyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonthlyGiveawayTest extends AppTestCase {

    @Test
    public void showsTheBoxEntriesAndWinChanceAndTheArrowsCycleAndWrap() throws Exception {
        NavigationScreen screen = launchNavigation(R.id.nav_monthly_giveaway);
        TextView box = screen.findViewById(R.id.boosterBoxTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        // 2 entries shown as 2.50% fits a total of 80.
        idleUntilText(winChance, "2.50%");
        assertEquals("Masters 25", box.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.ticketsEnteredCountTextView)).getText().toString());

        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Rivals", box.getText().toString());
        assertEquals("25.00%", winChance.getText().toString());
        db("monthlyEntriesGiveawayCount/boxes/Masters 25/count").setValue(81L); // another user enters the box seen before
        idle();
        // The change to the box no longer shown leaves the current chance as it was.
        assertEquals("25.00%", winChance.getText().toString());
        // Right from the second box wraps to the first and left wraps back again, so the carousel
        // cycles both ways.
        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Masters 25", box.getText().toString());
        screen.findViewById(R.id.leftArrowImageView).performClick();
        idle();
        assertEquals("Rivals", box.getText().toString());
        // Relaunching checks that the last box shown is restored.
        closeActivities();

        NavigationScreen again = launchNavigation(R.id.nav_monthly_giveaway);
        idleUntilText((TextView) again.findViewById(R.id.winChanceTextView), "25.00%");
        assertEquals("Rivals", ((TextView) again.findViewById(R.id.boosterBoxTextView)).getText().toString());
        db("monthlyEntriesUserCount/boxes/Rivals/" + UID).setValue(null); // no entries of this user's any more
        idle();
        // With the user's entries gone, both the count and the chance fall to zero while the box
        // total remains.
        assertEquals("0", ((TextView) again.findViewById(R.id.ticketsEnteredCountTextView)).getText().toString());
        assertEquals("0.00%", ((TextView) again.findViewById(R.id.winChanceTextView)).getText().toString());
    }

    @Test
    public void spendingATicketAddsAnEntryOnlyWithAProfileAndNoTicketUnderWay() throws Exception {
        // After the spend, 3 of 81 entries rounds to 3.70%, up from 2 of 80 at 2.50%.
        spendTicketJob(R.id.nav_monthly_giveaway, "2.50%", "3", "3.70%", "monthlyEntriesGiveawayCount/boxes/Masters 25/count", 81L);
    }

    @Test
    public void anEndedGiveawayShowsTheWinnerUntilANewOneStarts() throws Exception {
        NavigationScreen screen = launchNavigation(R.id.nav_monthly_giveaway);
        db("giveawayActive/monthly").setValue(false);
        idle();
        assertTrue(shownFragment(screen) instanceof WinnerMonthlyFragment);
        TextView winner = screen.findViewById(R.id.winnerMonthlyUsername);
        assertEquals("Chandra", winner.getText().toString());
        // Unlike the daily winner, an empty monthly name is shown empty.
        db("winner/monthly/displayName").setValue("");
        idle();
        assertEquals("", winner.getText().toString());
        db("winner/monthly/displayName").setValue(null);
        db("giveawayActive/monthly").setValue(null);
        idle();
        assertEquals("", winner.getText().toString());
        assertTrue(shownFragment(screen) instanceof WinnerMonthlyFragment);

        db("giveawayActive/monthly").setValue(true);
        idle();
        assertTrue(shownFragment(screen) instanceof MonthlyGiveawayFragment);
        // Back pops the menu transaction back to the daily fragment instead of finishing the
        // activity.
        screen.onBackPressed();
        idle();
        assertTrue(shownFragment(screen) instanceof DailyGiveawayFragment);
    }
}
