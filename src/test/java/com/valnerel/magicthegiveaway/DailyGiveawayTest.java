package com.valnerel.magicthegiveaway;

import android.view.View;
import android.widget.TextView;

import com.valnerel.magicthegiveaway.fragments.DailyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.ProfileFragment;
import com.valnerel.magicthegiveaway.fragments.WinnerDailyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyGiveawayTest extends AppTestCase {

    @Test
    public void showsThePackEntriesAndWinChanceAndTheArrowsCycleAndWrap() throws Exception {
        NavigationScreen screen = launchNavigation(0);
        TextView pack = screen.findViewById(R.id.cardPackTextView);
        TextView entries = screen.findViewById(R.id.ticketsEnteredCountTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        idleUntilText(winChance, "7.50%");
        assertEquals("Dominaria", pack.getText().toString());
        assertEquals("3", entries.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leftArrowImageView).getVisibility());

        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Ixalan", pack.getText().toString());
        assertEquals("5", entries.getText().toString());
        assertEquals("20.00%", winChance.getText().toString());

        screen.findViewById(R.id.leftArrowImageView).performClick();
        screen.findViewById(R.id.leftArrowImageView).performClick();
        idle();
        assertEquals("Amonkhet", pack.getText().toString());
        assertEquals("0.00%", winChance.getText().toString());
        screen.findViewById(R.id.rightArrowImageView).performClick();
        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Ixalan", pack.getText().toString());
        closeActivities();

        NavigationScreen again = launchNavigation(0);
        idleUntilText((TextView) again.findViewById(R.id.winChanceTextView), "20.00%");
        assertEquals("Ixalan", ((TextView) again.findViewById(R.id.cardPackTextView)).getText().toString());
    }

    @Test
    public void spendingATicketAddsAnEntryOnlyWithAProfileAndNoTicketUnderWay() throws Exception {
        db("users/" + UID + "/profileSetup").setValue(true);
        NavigationScreen screen = launchNavigation(0);
        final TextView entries = screen.findViewById(R.id.ticketsEnteredCountTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        final View progressBar = screen.findViewById(R.id.progressBar);
        idleUntilText(winChance, "7.50%");

        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return entries.getText().toString().equals("4") && progressBar.getVisibility() == View.GONE;
            }
        });
        idleUntilText(winChance, "9.76%");
        assertEquals(41L, value("dailyEntriesGiveawayCount/packs/Dominaria/count"));

        db("users/" + UID + "/submittingTicket").setValue(true);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals("This is a Sorcery-Speed interaction, Planeswalker.", ShadowToast.getTextOfLatestToast());

        db("users/" + UID + "/profileSetup").setValue(false);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        idle();
        assertEquals("Please update your Address and Display Name", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(screen) instanceof ProfileFragment);
    }

    @Test
    public void anEndedGiveawayShowsTheWinnerUntilANewOneStarts() throws Exception {
        NavigationScreen screen = launchNavigation(0);
        db("giveawayActive/daily").setValue(false);
        idle();
        assertTrue(shownFragment(screen) instanceof WinnerDailyFragment);
        TextView winner = screen.findViewById(R.id.winnerDailyUsername);
        assertEquals("Liliana", winner.getText().toString());
        db("winner/daily/displayName").setValue("");
        idle();
        assertEquals("NotFunny", winner.getText().toString());

        db("giveawayActive/daily").setValue(true);
        idle();
        assertTrue(shownFragment(screen) instanceof DailyGiveawayFragment);
    }
}
