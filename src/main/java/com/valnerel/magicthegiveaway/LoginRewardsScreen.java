/*
 * Shows a signed-in user's monthly login-reward calendar and lets them claim the day's reward
 * through an HTTP endpoint. Two realtime database listeners, one on the user's "daily" node and
 * one on the "monthly" node under loginRewards, copy each snapshot into activity fields and then
 * redraw a 31-slot ticket grid plus the claim button. A tap on the button starts a worker thread
 * that sends a GET request with the user ID. The grid only changes when the database changes.
 * Listeners are re-created on every resume and removed on pause, stop and destroy.
 */
package com.valnerel.magicthegiveaway;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valnerel.magicthegiveaway.databasemanager.databaseobjects.DailyRewards;
import com.valnerel.magicthegiveaway.databasemanager.databaseobjects.MonthlyRewards;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Holds the reward state read from the database in plain fields, and every handler reads and
 * writes them on the main thread. Database callbacks and the button click both arrive there, so
 * the fields need no locking. The worker thread started by the button reads only currentUser and
 * the string resource, and it posts any UI change back through runOnUiThread. The grid is drawn
 * from daysLoggedIn. dailyClaimed decides whether a tap does anything, and dailyRewardsToClaim
 * picks the button artwork.
 */
public class LoginRewardsScreen extends AppCompatActivity {

    // Variables
    FirebaseAuth mAuth;
    /**
     * Captured once in onCreate and never refreshed, so the database paths and the request URL all
     * use the user who was signed in when the screen opened. If that user signs out while the
     * screen is open, this reference and the paths built from it still point at the old user's
     * nodes.
     */
    FirebaseUser currentUser;

    /**
     * Set by the daily listener. While it is true, taps on the claim button are ignored
     * completely, with no spinner, no request and no toast. It starts false, so a tap before the
     * first daily snapshot arrives still sends a request.
     */
    boolean dailyClaimed = false;
    /**
     * Set by the daily listener and read only there, to choose between the enabled and the
     * disabled button artwork. It has no effect on whether a tap sends a request; only
     * dailyClaimed gates that.
     */
    boolean dailyRewardsToClaim = false;

    /**
     * Written only by the monthly listener and used as the switch key when the grid is redrawn.
     * Each case fills slots 1 through daysLoggedIn with claimed art. Values 0 through 31 have
     * cases. Any other value matches no case, so the grid keeps whatever images it already had.
     */
    int daysLoggedIn = 0;
    /**
     * Filled from the monthly snapshot and passed into the grid redraw together with dailyClaimed.
     * The switch picks its images by the day count alone.
     */
    boolean monthlyClaimed = false;
    boolean monthlyRewardsToClaim = false;

    /**
     * The progress bar and the text are swapped as a pair. A visible bar with the text gone means
     * a claim request is in flight. Each database callback, the request's failure path and the end
     * of onCreate put the text back and hide the bar.
     */
    ProgressBar claimLoginRewardsProgressBar;
    TextView claimLoginRewardsText;
    ImageView claimRewardsButton;

    /**
     * mUserRef points at loginRewards/<uid>, and the daily and monthly references are its two
     * children. Both listeners and every removal call use these same reference objects, so
     * removeEventListener is called on the reference the listener was added to.
     */
    DatabaseReference mRootRef, mLoginRewardsRef, mUserRef;
    DatabaseReference mLoginRewardsMonthlyRef, mLoginRewardsDailyRef;
    /**
     * Each field keeps the one listener currently attached to its reference. The field is needed
     * so that updateClaimedRewards and the lifecycle callbacks can detach that exact object. The
     * fields are never set back to null after removal, so later removal calls repeat on a listener
     * that is already detached.
     */
    ValueEventListener mLoginRewardsMonthlyListener, mLoginRewardsDailyListener;

    /**
     * One view per calendar slot, numbered in reading order across a grid of five columns. Slot k
     * sits in row (k-1)/5+1 and column (k-1)%5+1 using integer division. For example, slot 14 is
     * row 3, column 4, and slot 31 is alone in row 7, column 1.
     */
    ImageView loginReward1, loginReward2, loginReward3, loginReward4, loginReward5, loginReward6, loginReward7, loginReward8, loginReward9, loginReward10, loginReward11, loginReward12, loginReward13, loginReward14, loginReward15, loginReward16, loginReward17, loginReward18, loginReward19, loginReward20, loginReward21, loginReward22, loginReward23, loginReward24, loginReward25, loginReward26, loginReward27, loginReward28, loginReward29, loginReward30, loginReward31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs after the action-bar setup but before any findViewById call. Every
        // lookup below depends on that order, because before the layout is inflated the lookups
        // return null and the first setter call on those views would throw.
        super.onCreate(savedInstanceState);
        // Set up the support ActionBar
        getSupportActionBar().setElevation(0);
        // getSupportActionBar returns null when the activity theme has no action bar, so this
        // screen needs a theme that provides one. The up arrow enabled here is handled by
        // onSupportNavigateUp, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Inflates the grid, the claim button, its text and its progress bar. All of the view IDs
        // looked up below have to exist in this layout, or the matching field stays null and the
        // first redraw throws when it uses that field.
        setContentView(R.layout.activity_login_rewards_screen);

        // Initialization
        mAuth = FirebaseAuth.getInstance();
        // getCurrentUser returns null when nobody is signed in, and the getUid call below would
        // then throw. A user must therefore be signed in before this activity starts, because
        // nothing here checks for that case.
        currentUser = mAuth.getCurrentUser();
        mRootRef = FirebaseDatabase.getInstance().getReference();
        mLoginRewardsRef = mRootRef.child("loginRewards");
        // Builds the per-user subtree loginRewards/<uid>. Both listeners read below this node,
        // while the claim itself goes through the HTTP endpoint. The screen learns of a successful
        // claim only when this subtree changes.
        mUserRef = mLoginRewardsRef.child(currentUser.getUid());
        mLoginRewardsDailyRef = mUserRef.child("daily");
        mLoginRewardsMonthlyRef = mUserRef.child("monthly");

        // The text label and the spinner share the button's area. Their visibility is swapped on
        // every state change, which is why both are looked up before the listeners that toggle
        // them are attached.
        claimLoginRewardsText = findViewById(R.id.claimLoginRewardsText);
        claimLoginRewardsProgressBar = findViewById(R.id.claimLoginRewardsProgressBar);

        // Initialize LoginReward ImageViews
        loginReward1 = findViewById(R.id.row_1_login_reward_1);
        // IDs follow row_R_login_reward_C with five columns per row, so field n maps to row
        // (n-1)/5+1 and column (n-1)%5+1. For example, loginReward2 is row 1, column 2. Keeping
        // this mapping is what lets the switch cases treat slot numbers as day numbers.
        loginReward2 = findViewById(R.id.row_1_login_reward_2);
        loginReward3 = findViewById(R.id.row_1_login_reward_3);
        loginReward4 = findViewById(R.id.row_1_login_reward_4);
        loginReward5 = findViewById(R.id.row_1_login_reward_5);
        // Row 2 starts at slot 6, following from (6-1)/5+1 = 2. Each later row likewise starts at
        // a slot number of the form 5r+1: 11, 16, 21, 26 and 31.
        loginReward6 = findViewById(R.id.row_2_login_reward_1);
        loginReward7 = findViewById(R.id.row_2_login_reward_2);
        loginReward8 = findViewById(R.id.row_2_login_reward_3);
        loginReward9 = findViewById(R.id.row_2_login_reward_4);
        loginReward10 = findViewById(R.id.row_2_login_reward_5);
        loginReward11 = findViewById(R.id.row_3_login_reward_1);
        loginReward12 = findViewById(R.id.row_3_login_reward_2);
        loginReward13 = findViewById(R.id.row_3_login_reward_3);
        loginReward14 = findViewById(R.id.row_3_login_reward_4);
        loginReward15 = findViewById(R.id.row_3_login_reward_5);
        loginReward16 = findViewById(R.id.row_4_login_reward_1);
        loginReward17 = findViewById(R.id.row_4_login_reward_2);
        loginReward18 = findViewById(R.id.row_4_login_reward_3);
        loginReward19 = findViewById(R.id.row_4_login_reward_4);
        loginReward20 = findViewById(R.id.row_4_login_reward_5);
        loginReward21 = findViewById(R.id.row_5_login_reward_1);
        loginReward22 = findViewById(R.id.row_5_login_reward_2);
        loginReward23 = findViewById(R.id.row_5_login_reward_3);
        loginReward24 = findViewById(R.id.row_5_login_reward_4);
        loginReward25 = findViewById(R.id.row_5_login_reward_5);
        loginReward26 = findViewById(R.id.row_6_login_reward_1);
        loginReward27 = findViewById(R.id.row_6_login_reward_2);
        loginReward28 = findViewById(R.id.row_6_login_reward_3);
        loginReward29 = findViewById(R.id.row_6_login_reward_4);
        loginReward30 = findViewById(R.id.row_6_login_reward_5);
        // Row 7 holds only slot 31, the last day a month can have. 6 rows of 5 give 30 slots, and
        // this view adds the 31st.
        loginReward31 = findViewById(R.id.row_7_login_reward_1);

        // Initialize Buttons
        // LoginRewards button
        claimRewardsButton = findViewById(R.id.login_reward_button);
        // The listener runs on the main thread and does no network work itself. It only swaps the
        // spinner in and hands the request to a new thread, so the tap returns at once.
        claimRewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a false dailyClaimed lets a tap through. Once the daily snapshot reports
                // the day as claimed, taps do nothing and give no feedback. Two quick taps before
                // the database updates both pass this check, and each one starts its own request
                // thread.
                if (dailyClaimed == false) {
                    // The spinner replaces the label before the thread starts. On success the code
                    // below never hides it again. It stays until the daily or monthly listener
                    // fires after the server updates the database, and that callback restores the
                    // label.
                    claimLoginRewardsProgressBar.setVisibility(View.VISIBLE);
                    claimLoginRewardsText.setVisibility(View.GONE);
                    // Android does not allow network calls on the main thread, so the request runs
                    // on a plain Thread. No reference to it is kept, and nothing cancels it if the
                    // activity is closed while it runs.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpURLConnection connection = null;
                            try {
                                // The query string is appended to the host resource with no
                                // separator added, so the rewardsApiHost string has to end where a
                                // path segment can follow. For example, a host ending in "/" gives
                                // ".../claimLoginRewards?user=...".
                                String apiURL = getString(R.string.rewardsApiHost) + "claimLoginRewards?";
                                // Encodes the ID as form data, which turns spaces into "+" and
                                // other reserved characters into %XX escapes. For IDs made only of
                                // letters and digits, the encoded text equals the raw ID, which is
                                // the case the check below relies on.
                                apiURL += "user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8");
                                URL apiLinkURL = new URL(apiURL);

                                // Takes as many characters from the end of the URL as the raw ID
                                // has. For a 28-character ID, it compares the last 28 characters
                                // of the URL with the ID. Encoding never makes text shorter, so
                                // the start index is never negative.
                                String testString = apiURL.substring(apiURL.length() - currentUser.getUid().length(), apiURL.length());
                                // The check fails whenever encoding changed the ID. For example,
                                // "a b" becomes "a+b" and the tail no longer matches. Nothing is
                                // sent, the finally block sees a null connection, and because no
                                // runOnUiThread call is made the spinner stays visible with no
                                // toast.
                                if (!(testString.equals(currentUser.getUid()))) {
                                    // URL is not valid because it doesn't end with the user ID
                                    return;
                                }
                                // Send API Request to cloud function
                                // Connecting to endpoint
                                connection = (HttpURLConnection) apiLinkURL.openConnection();
                                // The claim is sent as a GET request with the user ID in the query
                                // string. There is no body and no auth header, so the endpoint
                                // receives only the URL and the User-Agent header.
                                connection.setRequestMethod("GET");
                                // The header value is versionName, then a slash, then versionCode;
                                // for example, name "1.4" and code 9 give "1.4/9". getPackageInfo
                                // can throw NameNotFoundException. It is a checked exception, and
                                // the catch below handles it the same way as a network failure.
                                connection.setRequestProperty("User-Agent", getPackageManager().getPackageInfo(getPackageName(), 0).versionName + "/" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                                // getResponseCode makes the connection and sends the request. The
                                // code is only printed, so success or failure is decided by the
                                // next step: for status 400 and above, HttpURLConnection's
                                // getInputStream throws, which moves control to the failure path.
                                int responseCode = connection.getResponseCode();
                                System.out.println("Response Code: " + responseCode);

                                // The stream is decoded with the platform's default charset. The
                                // reader is closed only after a full read; if readLine throws
                                // midway, control jumps to the catch, and only disconnect in the
                                // finally releases the connection.
                                BufferedReader reader= new BufferedReader(new InputStreamReader(connection.getInputStream()));
                                StringBuffer stringBuffer= new StringBuffer();
                                String line = "";
                                // Reads the whole body line by line and appends the lines with
                                // their line breaks removed. For example, a body of "ok\ndone"
                                // ends up as "okdone". The text is only printed and never parsed,
                                // so the server's reply has no effect on the screen.
                                while ((line=reader.readLine())!=null) {
                                    stringBuffer.append(line);
                                }
                                System.out.println(stringBuffer.toString());
                                reader.close();
                                // On success the worker leaves the UI alone. The screen relies on
                                // the server writing to loginRewards/<uid>: that write fires a
                                // listener, which redraws the grid, updates the button artwork and
                                // hides the spinner. If the server replies with success but writes
                                // nothing, the spinner stays.
                                return;
                            } catch (Exception e) {
                                // Any exception lands here, including a malformed URL, encoding
                                // errors, network or DNS failures, error status codes and a
                                // missing package entry. Each of them gets the same response: the
                                // label comes back and a short toast asks the user to try again.
                                System.out.println(e);
                                // Nothing was claimed: show the button again and tell the user
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        claimLoginRewardsProgressBar.setVisibility(View.GONE);
                                        claimLoginRewardsText.setVisibility(View.VISIBLE);
                                        Toast.makeText(LoginRewardsScreen.this, "Your login rewards could not be claimed, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            } finally {
                                // Runs on every exit from the try, including the early return from
                                // the ID check. At that point connection is still null, which is
                                // why it is tested before disconnect is called.
                                if (connection != null) connection.disconnect();
                            }
                        }
                    });
                    // Starts the request. The click handler returns right away, and the only later
                    // effect on this screen comes from the failure runnable or a database
                    // callback.
                    thread.start();
                }
            }
        });

        // Attaches both listeners once the views exist, because their first callbacks draw into
        // these views. onResume runs right after onCreate and calls this again. That second call
        // detaches the two listeners added here and attaches new ones, so each node ends up with
        // one listener from this screen.
        updateClaimedRewards();

        // Load layout
        claimLoginRewardsText.setVisibility(View.VISIBLE);
        claimLoginRewardsProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detaches both listeners if they exist. After onPause and onStop have already removed
        // them, this repeats the removal on the same objects, because the fields still hold them.
        if (mLoginRewardsMonthlyListener != null) { mLoginRewardsMonthlyRef.removeEventListener(mLoginRewardsMonthlyListener); }
        if (mLoginRewardsDailyListener != null) { mLoginRewardsDailyRef.removeEventListener(mLoginRewardsDailyListener); }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops database updates as soon as the screen leaves the foreground. A dialog or a partly
        // covering window counts, so the grid stops tracking changes until onResume attaches fresh
        // listeners.
        if (mLoginRewardsMonthlyListener != null) { mLoginRewardsMonthlyRef.removeEventListener(mLoginRewardsMonthlyListener); }
        if (mLoginRewardsDailyListener != null) { mLoginRewardsDailyRef.removeEventListener(mLoginRewardsDailyListener); }

        super.onPause();
    }

    @Override
    protected void onStop() {
        // Repeats the removal done in onPause, since onStop always follows onPause. The null
        // checks only matter if the listeners were never created.
        if (mLoginRewardsMonthlyListener != null) { mLoginRewardsMonthlyRef.removeEventListener(mLoginRewardsMonthlyListener); }
        if (mLoginRewardsDailyListener != null) { mLoginRewardsDailyRef.removeEventListener(mLoginRewardsDailyListener); }

        super.onStop();
    }

    @Override
    protected void onResume() {
        // Re-creates both listeners on every return to the foreground. Adding a value listener
        // delivers the current data once, so the grid and the button catch up with any claim made
        // while the screen was paused.
        updateClaimedRewards();
        super.onResume();
    }

    // getSupportActionBar Listeners
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this activity and returns to whatever started it, instead of going to a declared
        // parent activity. onPause, onStop and onDestroy then detach the listeners.
        finish();
        // Reports that the up navigation was not handled. The activity is already finishing
        // because of the call above, so the value makes no difference to the user here.
        return false;
    }

    // Pull DailyRewards data from snapshot
    private void updateDailyLoginRewardsData(DataSnapshot dataSnapshot) {
        // Maps the snapshot's children onto DailyRewards through its getters and setters. getValue
        // returns null when the node does not exist, which is the case for a user who has never
        // claimed anything.
        DailyRewards dailyRewards = dataSnapshot.getValue(DailyRewards.class);
        // Falls back to a default-built object, so the two fields below get whatever values its
        // no-argument constructor leaves. The daily node therefore never has to exist for the
        // screen to draw.
        if (dailyRewards == null) dailyRewards = new DailyRewards(); // No record yet: a new user's
        dailyClaimed = dailyRewards.getClaimed();
        dailyRewardsToClaim = dailyRewards.getRewardsToClaim();
    }

    // Pull MonthlyRewards data from snapshot
    private void updateMonthlyLoginRewardsData(DataSnapshot dataSnapshot) {
        // Same mapping as the daily case, but onto MonthlyRewards. An absent monthly node gives
        // null here, and the default object stands in for it below.
        MonthlyRewards monthlyRewards = dataSnapshot.getValue(MonthlyRewards.class);
        if (monthlyRewards == null) monthlyRewards = new MonthlyRewards(); // No record yet: a new user's
        monthlyClaimed = monthlyRewards.getClaimed();
        // The day count read here drives the whole grid. A stored value above 31 or below 0 hits
        // no switch case, and the images stay as they were.
        daysLoggedIn = monthlyRewards.getDaysLoggedIn();
        monthlyRewardsToClaim = monthlyRewards.getRewardsToClaim();
    }

    // Create event listeners to update ImageView widgets based off database change
    private void updateClaimedRewards() {
        // Detaches any earlier listener before a new one replaces the field. If this were skipped,
        // each resume would add one more listener and every change would redraw the grid several
        // times.
        if (mLoginRewardsMonthlyListener != null) { mLoginRewardsMonthlyRef.removeEventListener(mLoginRewardsMonthlyListener); }
        // Each monthly change copies the snapshot into the fields, then redraws. The redraw uses
        // dailyClaimed from whatever daily snapshot arrived last, or its starting value false if
        // none has arrived yet.
        mLoginRewardsMonthlyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                updateMonthlyLoginRewardsData(dataSnapshot);
                // Redraws all 31 slots from the freshly stored day count. For example, a count
                // that goes from 13 to 14 flips slot 14 to the claimed monthly art, and the other
                // 30 slots are set again to the same images.
                updateLoginRewardsImageViews(daysLoggedIn, dailyClaimed, monthlyClaimed);
                // Load layout
                claimLoginRewardsProgressBar.setVisibility(View.GONE);
                claimLoginRewardsText.setVisibility(View.VISIBLE);
            }
            // Errors such as a denied read are dropped. The spinner and grid keep their last
            // state, and the listener is not retried until the next onResume builds a new one.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Registering a value listener delivers the node's current content once, followed by a
        // callback for each later change. That first delivery is what draws the grid when the
        // screen opens.
        mLoginRewardsMonthlyRef.addValueEventListener(mLoginRewardsMonthlyListener);

        // Same replace-and-detach step as above, applied to the daily node, so this node also has
        // at most one listener from this screen at any time.
        if (mLoginRewardsDailyListener != null) { mLoginRewardsDailyRef.removeEventListener(mLoginRewardsDailyListener); }
        mLoginRewardsDailyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Copies claimed and to-claim flags into the fields. The click gate reads
                // dailyClaimed from here, so a server write that sets the day as claimed also
                // disables further requests.
                updateDailyLoginRewardsData(dataSnapshot);
                // Redraws with the current daysLoggedIn. If this daily snapshot arrives before the
                // first monthly one, the count is still 0 and all slots show unclaimed until the
                // monthly callback draws again.
                updateLoginRewardsImageViews(daysLoggedIn, dailyClaimed, monthlyClaimed);
                // The button artwork follows dailyRewardsToClaim, while taps follow dailyClaimed.
                // The two flags come from the same snapshot, so the button art and the tap gate
                // only agree if the server keeps them consistent.
                if (dailyRewardsToClaim) {
                    claimRewardsButton.setImageResource(R.drawable.blank_button);
                } else {
                    claimRewardsButton.setImageResource(R.drawable.blank_button_disabled);
                }
                // Load layout
                claimLoginRewardsProgressBar.setVisibility(View.GONE);
                claimLoginRewardsText.setVisibility(View.VISIBLE);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Attaching delivers the current daily data once. After that the callback fires on each
        // change under loginRewards/<uid>/daily until a lifecycle method removes it.
        mLoginRewardsDailyRef.addValueEventListener(mLoginRewardsDailyListener);
    }

    // Update layout widgets
    private void updateLoginRewardsImageViews(int daysLoggedIn, boolean dailyClaimed, boolean monthlyClaimed) {
        // Each case n marks slots 1 through n as claimed and slots n+1 through 31 as unclaimed.
        // Whether a slot uses daily or monthly art is fixed by position: slots 14 and 28 through
        // 31 always use monthly art and the rest daily. Values outside 0 to 31 match nothing.
        switch (daysLoggedIn) {
            // Zero days: all 31 slots are unclaimed. This is also what a brand-new user sees, and
            // what the grid shows when the daily snapshot arrives before the monthly one.
            case 0:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // One day: only slot 1 (row 1, column 1) is claimed. The other 30 stay unclaimed,
            // including monthly slots 14 and 28 through 31.
            case 1:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Two days: slot 2 (row 1, column 2) joins slot 1 as claimed, leaving 29 unclaimed
            // slots.
            case 2:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Three days: slots 1 to 3 are claimed. The change from case 2 is slot 3, at row 1,
            // column 3.
            case 3:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Four days: slot 4 (row 1, column 4) becomes claimed, with 27 slots left unclaimed.
            case 4:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Five days: slot 5 completes row 1, so the whole first row is claimed and rows 2
            // through 7 are untouched.
            case 5:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Six days: slot 6 is the first claimed slot in row 2, at column 1, because (6-1)/5+1
            // = 2.
            case 6:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Seven days: slots 1 to 7 are claimed, and slot 7 at row 2, column 2 is the new one.
            // Slot 14 still shows unclaimed monthly art.
            case 7:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Eight days: slot 8 (row 2, column 3) is added, leaving 23 unclaimed.
            case 8:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Nine days: slot 9 at row 2, column 4 becomes claimed. Slots 10 to 31 remain
            // unclaimed.
            case 9:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Ten days: slot 10 completes row 2, so two full rows, slots 1 to 10, are claimed.
            case 10:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Eleven days: slot 11 opens row 3 at column 1, since (11-1)/5+1 = 3.
            case 11:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twelve days: slots 1 to 12 are claimed, and slot 12 at row 3, column 2 is the new
            // one. 19 remain unclaimed.
            case 12:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Thirteen days: slot 13 (row 3, column 3) is the last daily slot before the first
            // monthly slot. Slot 14 still shows unclaimed monthly art.
            case 13:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Fourteen days: slot 14 (row 3, column 4) switches from unclaimed to claimed monthly
            // art, the first monthly milestone. Slots 15 through 27 are still unclaimed daily
            // slots.
            case 14:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Fifteen days: slot 15 completes row 3 with claimed daily art. Slot 14 keeps its
            // claimed monthly art, and slots 16 to 31 stay unclaimed.
            case 15:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Sixteen days: slot 16 opens row 4 at column 1, with 15 slots left unclaimed.
            case 16:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Seventeen days: slot 17 at row 4, column 2 becomes claimed. Claimed slots now hold
            // 16 daily tickets plus monthly slot 14.
            case 17:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Eighteen days: slot 18 (row 4, column 3) is added, and 13 slots remain unclaimed.
            case 18:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Nineteen days: slot 19 at row 4, column 4 turns to claimed daily art, leaving slots
            // 20 to 31.
            case 19:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty days: slot 20 completes row 4, so four full rows, slots 1 to 20, are claimed.
            case 20:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-one days: slot 21 opens row 5 at column 1, since (21-1)/5+1 = 5. Ten slots
            // remain unclaimed.
            case 21:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-two days: slot 22 at row 5, column 2 becomes claimed, leaving slots 23 to 31.
            case 22:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-three days: slot 23 (row 5, column 3) is added, and eight slots stay
            // unclaimed.
            case 23:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-four days: slot 24 at row 5, column 4 turns claimed. Only slots 25 to 31
            // remain.
            case 24:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-five days: slot 25 completes row 5, so rows 1 to 5 are fully claimed.
            case 25:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-six days: slot 26 opens row 6 at column 1. It is the second-to-last daily
            // slot, and five slots are left.
            case 26:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_unclaimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-seven days: slot 27 at row 6, column 2 is the last daily slot. From here on,
            // each added day flips a monthly slot.
            case 27:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-eight days: slot 28 (row 6, column 3) switches to claimed monthly art. Slots
            // 29 to 31 still show unclaimed monthly art.
            case 28:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Twenty-nine days: slot 29 at row 6, column 4 becomes a claimed monthly slot, leaving
            // slots 30 and 31.
            case 29:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Thirty days: slot 30 completes row 6 as claimed monthly art. Only slot 31, alone in
            // row 7, is still unclaimed.
            case 30:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_unclaimed);
                break;
            // Thirty-one days: every slot is claimed, with daily art in 26 slots and monthly art
            // in slots 14 and 28 through 31. A count of 32 or more matches no case and leaves this
            // drawing in place.
            case 31:
                loginReward1.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward2.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward3.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward4.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward5.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward6.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward7.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward8.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward9.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward10.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward11.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward12.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward13.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward14.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward15.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward16.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward17.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward18.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward19.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward20.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward21.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward22.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward23.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward24.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward25.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward26.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward27.setImageResource(R.drawable.login_rewards_ticket_daily_claimed);
                loginReward28.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward29.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward30.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                loginReward31.setImageResource(R.drawable.login_rewards_ticket_monthly_claimed);
                break;
        }
    }
}
