/*
 * Hosts the app's main screens as fragments in one container and switches between them from the
 * options menu. On a fresh start, onCreate places the daily giveaway fragment; after a recreation
 * the fragment manager restores whatever was showing. Each menu choice replaces the container's
 * fragment with a new instance and records the change on the back stack, so Back returns to the
 * previous screen. The login rewards item opens a separate activity instead of a fragment.
 */
package com.valnerel.magicthegiveaway;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.valnerel.magicthegiveaway.fragments.AcquireMoreTicketsFragment;
import com.valnerel.magicthegiveaway.fragments.CommunityFragment;
import com.valnerel.magicthegiveaway.fragments.DailyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.GiveawayInstructionsFragment;
import com.valnerel.magicthegiveaway.fragments.MonthlyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.PatreonFragment;
import com.valnerel.magicthegiveaway.fragments.ProfileFragment;
import com.valnerel.magicthegiveaway.fragments.SponsorsFragment;

//Main screen: shows each screen's fragment in fragment_container, chosen from the options menu
public class NavigationScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_screen);
        // Runs only on first creation, because a replace here after a recreation would throw away
        // the restored fragment and its state.
        if (savedInstanceState == null) {
            // This first transaction is not added to the back stack, so Back on the daily screen
            // finishes the activity, as DailyGiveawayTest checks.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new DailyGiveawayFragment(), "DAILY_GIVEAWAY_FRAGMENT").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_daily_giveaway: fragment = new DailyGiveawayFragment(); break;
            case R.id.nav_monthly_giveaway: fragment = new MonthlyGiveawayFragment(); break;
            case R.id.nav_acquire_more_tickets: fragment = new AcquireMoreTicketsFragment(); break;
            case R.id.nav_profile: fragment = new ProfileFragment(); break;
            case R.id.nav_giveaway_instructions: fragment = new GiveawayInstructionsFragment(); break;
            case R.id.nav_community: fragment = new CommunityFragment(); break;
            case R.id.nav_sponsors: fragment = new SponsorsFragment(); break;
            case R.id.nav_patreon: fragment = new PatreonFragment(); break;
            // Starts its own activity and returns early, so the fragment transaction below never
            // runs on this path.
            case R.id.nav_login_rewards:
                startActivity(new Intent(this, LoginRewardsScreen.class));
                return true;
            default:
                // Ids not listed here go to the superclass, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }
        // The back stack entry lets Back undo this switch, which MonthlyGiveawayTest relies on to
        // get back to the daily fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        return true;
    }
}
