/*
 * Shows the daily giveaway for the signed-in user, one pack at a time, with the user's entered
 * ticket count for that pack and their win chance against the pack's total entries. Values cached
 * in the DefaultDisplayValues preferences fill the screen before Firebase answers.
 * updatePacksAvailable loads the pack list and then calls updateViewingPack and
 * updateTotalTicketsEntered to attach listeners for the chosen pack; the arrows move the index
 * through changeViewingPack, which re-attaches them. Spending a ticket sends a GET to a cloud
 * function on a background thread, while other listeners track the user's profileSetup and
 * submittingTicket flags and whether the giveaway is still active.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valnerel.magicthegiveaway.R;
import com.valnerel.magicthegiveaway.enums.Direction;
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
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;

public class DailyGiveawayFragment extends Fragment {

    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    TextView ticketsEnteredCountText, winPercentText, packText, shadowText;
    ImageView leftArrow, rightArrow, spendTickets;
    ProgressBar progressBar;

    /**
     * Index into packsAvailable of the pack on screen. It starts from the saved packNumber
     * preference and wraps around in changeViewingPack.
     */
    int viewingPack = 0;
    /**
     * Pack names from the packs node, in child order. It stays null until the first packs
     * callback, and each callback replaces the whole list.
     */
    ArrayList<String> packsAvailable = null;
    /**
     * Total entries for the viewed pack and the divisor of the win chance. It is 0 until known and
     * also when the node has no value.
     */
    int totalTickets = 0;
    /**
     * spendingTicket blocks a second spend while one is pending and mirrors the user's
     * submittingTicket flag. profileSetup mirrors the user's profileSetup flag and gates spending.
     * Both start false.
     */
    boolean spendingTicket, profileSetup = false;
    ConstraintLayout dailyTicketCostLayout;

    //References to Firebase Database. Required to use onStop to remove listeners.
    DatabaseReference mRootRef;
    DatabaseReference mGiveawayActiveRef;
    DatabaseReference mGiveawayDailyActiveRef;
    DatabaseReference mPacksListRef;
    DatabaseReference mCountRef;
    DatabaseReference mPackRef;
    DatabaseReference mUserRef;
    DatabaseReference mPacksRef;
    DatabaseReference mDailyEntriesRef;
    DatabaseReference mDailyEntriesGiveawayCountRef;
    DatabaseReference mDailyEntriesGiveawayCountPacksRef;
    DatabaseReference mDailyEntriesGiveawayCountPacksPackRef;
    DatabaseReference mDailyEntriesGiveawayCountPacksPackCountRef;
    DatabaseReference mProfileRef;
    DatabaseReference mProfileUserRef;
    DatabaseReference mProfileUserProfileSetupRef;
    DatabaseReference mUsersRef;
    DatabaseReference mUsersUIDRef;
    DatabaseReference mUsersUIDSubmittingTicketRef;

    //Listener for detecting data change before listeners removed.
    ValueEventListener mGiveawayDailyActiveListener;
    ValueEventListener mPacksListListener;
    ValueEventListener mCountListener;
    ValueEventListener mDailyEntriesGiveawayCountPacksPackCountListener;
    ValueEventListener mProfileUserProfileSetupListener;
    ValueEventListener mUsersUIDSubmittingTicketListener;

    public DailyGiveawayFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_giveaway, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The index is read before any data arrives so that the cached pack can be shown at once.
        // If the list later proves shorter, updatePacksAvailable resets the index to 0.
        viewingPack = getDefaultPackNumber();
        //Setup Firebase
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

        //Set References to views

        //Get Constraint Layout for ticketCost window
        dailyTicketCostLayout = getView().findViewById(R.id.dailyTicketCostLayout);
        //Setup coverText Views
        packText = getView().findViewById(R.id.cardPackTextView);
        // The cached name and count from the last visit stay on screen until the listeners deliver
        // live values.
        packText.setText(getDefaultPackText());
        shadowText = getView().findViewById(R.id.cardPackTextShadow);
        shadowText.setText(getDefaultPackText());
        ticketsEnteredCountText = getView().findViewById(R.id.ticketsEnteredCountTextView);
        ticketsEnteredCountText.setText(getDefaultTicketsEnteredCount());
        winPercentText = getView().findViewById(R.id.winChanceTextView);

        //Spend Tickets Image
        spendTickets = getView().findViewById(R.id.spendTicketsImageView);
        //Arrows
        leftArrow = getView().findViewById(R.id.leftArrowImageView);
        rightArrow = getView().findViewById(R.id.rightArrowImageView);
        //Progress Bar
        progressBar = getView().findViewById(R.id.progressBar);

        //Setup onClicks
        spendTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the profileSetup listener has delivered true, every tap redirects to the
                // profile screen instead of spending a ticket.
                if(profileSetup) {
                    //Get whether client is spending ticket already on load from ValueEventListener
                    if(!spendingTicket) {
                        // The flag is set before the thread starts, so a second tap during the
                        // request gets the toast instead of a second request.
                        spendingTicket = true;
                        //Show loading screen
                        showLoading();
                        // The request runs off the main thread because Android does not allow
                        // network access on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                HttpURLConnection con = null;
                                try {
                                    //Setup HttpURLConnection parameters
                                    String url = getString(R.string.cloudFunctionsHost) + "spendDailyTicket?pack=" + URLEncoder.encode(packsAvailable.get(viewingPack), "UTF-8") + "&user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8");
                                    URL obj = new URL(url);
                                    // The request is sent only when the URL's tail equals the raw
                                    // uid, that is, when encoding left the uid unchanged.
                                    // Otherwise the thread ends without a request and without the
                                    // error toast.
                                    if(url.substring(url.length() - currentUser.getUid().length(), url.length()).equals(currentUser.getUid())){
                                        con = (HttpURLConnection) obj.openConnection();
                                        con.setRequestMethod("GET");
                                        // The User-Agent carries the app's versionName and
                                        // versionCode joined by a slash, both read from the
                                        // package info.
                                        con.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);
                                        // getResponseCode performs the request. For an error
                                        // status, getInputStream below throws, which leads to the
                                        // catch.
                                        int responseCode = con.getResponseCode();
                                        System.out.println("Attempting to spend ticket at URL : " + url);
                                        System.out.println("Response Code: " + responseCode);
                                        // The response body is only logged. On success the loading
                                        // screen stays up until the submittingTicket listener
                                        // reports false and calls hideLoading.
                                        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                                        StringBuffer response = new StringBuffer();
                                        String inputLine;
                                        while ((inputLine = in.readLine()) != null) {
                                            response.append(inputLine);
                                        }
                                        System.out.println(response.toString());
                                        in.close();
                                    }
                                } catch (Exception e) {
                                    System.out.println(e);
                                    //No ticket was spent: hide the loading screen so that the user can try again
                                    progressBar.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            spendingTicket = false;
                                            hideLoading();
                                            Toast.makeText(progressBar.getContext(), "Your ticket could not be spent, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } finally {
                                    // con is still null when the uid check skipped the request, so
                                    // disconnect only runs for an opened connection.
                                    if (con != null) con.disconnect();
                                }
                            }
                        }).start();
                    }else{
                        Toast.makeText(getContext(),"This is a Sorcery-Speed interaction, Planeswalker.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),"Please update your Address and Display Name", Toast.LENGTH_LONG).show();
                    // ProfileFragment replaces this one in fragment_container, and the back stack
                    // entry lets Back return here.
                    ProfileFragment profileFragment = new ProfileFragment();
                    //Setup transaction to change fragments
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    //Replace the current container with the ProfileFragment fragment
                    transaction.replace(R.id.fragment_container,profileFragment,"PROFILE_FRAGMENT").addToBackStack(null).commit();
                }
            }
        });

        //Left Arrow onClick
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeViewingPack(Direction.LEFT);
            }
        });

        //Right Arrow onClick
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeViewingPack(Direction.RIGHT);
            }
        });

        //Set DatabaseReference to values
        //Profile references to get profileSetup
        mRootRef = FirebaseDatabase.getInstance().getReference();
        // Both profileSetup and submittingTicket live under users/<uid>, reached through two
        // separate reference chains. A signed-in user is required because getUid is called without
        // a check.
        mProfileRef = mRootRef.child("users");
        mProfileUserRef = mProfileRef.child(currentUser.getUid());
        mProfileUserProfileSetupRef = mProfileUserRef.child("profileSetup");
        // Each update method first removes its previous listener, so calling them again from
        // onResume does not attach duplicates.
        updateProfileSetup();
        //Check to see if the current giveaway is active
        mGiveawayActiveRef = mRootRef.child("giveawayActive");
        mGiveawayDailyActiveRef = mGiveawayActiveRef.child("daily");
        updateGiveawayActive();
        //Get total number of tickets entered into current giveaway
        mDailyEntriesGiveawayCountRef = mRootRef.child("dailyEntriesGiveawayCount");
        // The per-pack child under this node is chosen later in updateTotalTicketsEntered, once a
        // pack name is known.
        mDailyEntriesGiveawayCountPacksRef = mDailyEntriesGiveawayCountRef.child("packs");
        //Get back all available packs in the current giveaway
        mPacksListRef = mRootRef.child("packs");
        // Once the list arrives, the packs callback calls updateViewingPack and
        // updateTotalTicketsEntered, because both need a pack name.
        updatePacksAvailable();
        //Get information on how many tickets user has entered based on pack
        mDailyEntriesRef = mRootRef.child("dailyEntriesUserCount");
        // The per-user path dailyEntriesUserCount/packs/<pack>/<uid>/count is built in
        // updateViewingPack.
        mPacksRef = mDailyEntriesRef.child("packs");
        //References to getting if user is already submitting a ticket
        mUsersRef = mRootRef.child("users");
        mUsersUIDRef = mUsersRef.child(currentUser.getUid());
        mUsersUIDSubmittingTicketRef = mUsersUIDRef.child("submittingTicket");
        updateSpendingTicket();

        getActivity().setTitle(R.string.title_fragment_daily_giveaway);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy(){
        //This is done to ensure that every ValueEventListener is removed.
        if (mPacksListListener != null)mPacksListRef.removeEventListener(mPacksListListener);
        if (mCountListener != null)mCountRef.removeEventListener(mCountListener);
        if (mGiveawayDailyActiveListener != null)mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
        if (mDailyEntriesGiveawayCountPacksPackCountListener != null)mDailyEntriesGiveawayCountPacksPackCountRef.removeEventListener(mDailyEntriesGiveawayCountPacksPackCountListener);
        if (mProfileUserProfileSetupListener != null)mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        if (mUsersUIDSubmittingTicketListener != null)mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        super.onDestroy();
    }

    @Override
    public void onPause(){
        //This is done to ensure that every ValueEventListener is removed.
        if (mPacksListListener != null)mPacksListRef.removeEventListener(mPacksListListener);
        if (mCountListener != null)mCountRef.removeEventListener(mCountListener);
        if (mGiveawayDailyActiveListener != null)mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
        if (mDailyEntriesGiveawayCountPacksPackCountListener != null)mDailyEntriesGiveawayCountPacksPackCountRef.removeEventListener(mDailyEntriesGiveawayCountPacksPackCountListener);
        if (mProfileUserProfileSetupListener != null)mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        if (mUsersUIDSubmittingTicketListener != null)mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        super.onPause();
    }

    @Override
    public void onStop(){
        //This is done to ensure that every ValueEventListener is removed.
        if (mPacksListListener != null)mPacksListRef.removeEventListener(mPacksListListener);
        if (mCountListener != null)mCountRef.removeEventListener(mCountListener);
        if (mGiveawayDailyActiveListener != null)mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
        if (mDailyEntriesGiveawayCountPacksPackCountListener != null)mDailyEntriesGiveawayCountPacksPackCountRef.removeEventListener(mDailyEntriesGiveawayCountPacksPackCountListener);
        if (mProfileUserProfileSetupListener != null)mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        if (mUsersUIDSubmittingTicketListener != null)mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        super.onStop();
    }

    @Override
    public void onResume(){
        //Re-attach the listeners removed in onPause/onStop
        updatePacksAvailable();
        updateSpendingTicket();
        updateGiveawayActive();
        updateProfileSetup();
        super.onResume();
    }

    //Default Text
    public void setDefaultPackText(String value){
        // Any failure, such as a missing activity, is swallowed, so the cached value may simply
        // not be written.
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            //Storing String
            editor.putString("packText", value);
            editor.apply();
        }catch (Exception e){

        }
    }

    public String getDefaultPackText(){
        // The method returns "DEFAULT" both when nothing is saved and when the preferences cannot
        // be read.
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            return preferences.getString("packText","DEFAULT");
        }catch (Exception e){
            return "DEFAULT";
        }
    }

    public void setPackText(String value){
        // Long names get a smaller font. For example, a 3-character name is shown at 60sp, and an
        // 8-character name at 48sp. The shadow view is kept the same as the main text.
        if(value.length() > 6){
            packText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
            shadowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        }else{
            packText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
            shadowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        }
        packText.setText(value);
        shadowText.setText(value);

    }

    public void setDefaultTicketsEnteredCount(String value){
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            //Storing String
            editor.putString("ticketsEnteredCountDaily", value);
            editor.apply();
        }catch (Exception e){

        }
    }

    public String getDefaultTicketsEnteredCount(){
        // The fallback "0" keeps the text parseable as a number when the win chance is computed
        // from it.
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            return preferences.getString("ticketsEnteredCountDaily","0");
        }catch (Exception e){
            return "0";
        }
    }

    public void setTicketsEnteredCountText(String value) {
        ticketsEnteredCountText.setText(value);
    }

    public void setDefaultPackNumber(int value){
        // The index is saved by position, not by name, so it can point at a different pack if the
        // list order changes.
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            //Storing int
            editor.putInt("packNumber", value);
            editor.apply();
        }catch (Exception e){

        }
    }

    public int getDefaultPackNumber(){
        try {
            SharedPreferences preferences = getActivity().getSharedPreferences("DefaultDisplayValues", MODE_PRIVATE);
            return preferences.getInt("packNumber",0);
        }catch (Exception e){
            return 0;
        }
    }

    public void changeViewingPack(Direction direction){
        // Moving left from 0 wraps to the last pack, and moving right past the end wraps to 0.
        // With 3 packs, LEFT from 0 gives 2 and RIGHT from 2 gives 0. An unknown direction moves
        // right.
        switch (direction){
            case LEFT:
                viewingPack--;
                if(viewingPack < 0){
                    viewingPack = (packsAvailable.size() - 1); //Set Pack Index to End
                }
                break;
            case RIGHT:
                viewingPack++;
                if(viewingPack > (packsAvailable.size() - 1)){
                    viewingPack = 0;
                }
                break;
            default:
                viewingPack++;
                if(viewingPack > (packsAvailable.size() - 1)){
                    viewingPack = 0;
                }
                break;
        }
        // The new index is saved so the same pack is shown on the next visit.
        setDefaultPackNumber(viewingPack);

        // Both listeners are re-pointed at the new pack before the text changes. Their callbacks
        // then refresh the count and the win chance.
        updateViewingPack();
        updateTotalTicketsEntered();
        setPackText(packsAvailable.get(viewingPack));
    }

    public void updatePacksAvailable(){
        //Remove ValueEventListeners if not null
        if (mPacksListListener != null)mPacksListRef.removeEventListener(mPacksListListener);
        //Set new ValueEventListeners
        mPacksListListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A fresh list is built on each callback, so packs removed from the database drop
                // out instead of piling up.
                packsAvailable = new ArrayList<>();
                for(DataSnapshot packIndividual : dataSnapshot.getChildren()){
                    packsAvailable.add(packIndividual.getValue().toString());
                }

                //Check to see if user has selected a pack before from defaults. If not, set the pack to the first available
                try {
                    setPackText(packsAvailable.get(viewingPack));
                }catch (IndexOutOfBoundsException e){
                    //This means that the user has selected something from the default, but that pack is no longer available. So the viewingPack is invalid.
                    //Set it to the first pack available in the current giveaway.
                    viewingPack = 0;
                    setDefaultPackNumber(viewingPack);
                    setPackText(packsAvailable.get(viewingPack));
                }

                // The arrows are only ever made visible here, and only when there is more than one
                // pack to move between.
                if(packsAvailable.size() > 1){
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                }
                // These calls must follow the index check above so that the listeners attach to a
                // valid pack.
                updateViewingPack();
                updateTotalTicketsEntered();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mPacksListRef.addValueEventListener(mPacksListListener);
    }

    public void updateViewingPack(){
        // mCountRef still names the previous pack at this point, so its listener is removed before
        // the reference is rebuilt.
        if (mCountListener != null)mCountRef.removeEventListener(mCountListener);
        //Get current references for setting listener
        mPackRef = mPacksRef.child(packsAvailable.get(viewingPack));
        mUserRef = mPackRef.child(currentUser.getUid());
        mCountRef = mUserRef.child("count");

        //Setup ValueEventListener
        mCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //No count yet means that the user has entered no tickets for this pack
                Object count = dataSnapshot.getValue() == null ? 0L : dataSnapshot.getValue();
                try {
                    setTicketsEnteredCountText(count.toString());
                    // The pack name and count are cached so the next launch can show them before
                    // Firebase answers.
                    setDefaultPackText(packsAvailable.get(viewingPack));
                    setDefaultTicketsEnteredCount(count.toString());
                    try {
                        //Floating point division does not throw on zero, so check it here
                        if (totalTickets == 0) throw new ArithmeticException("/ by zero");
                        NumberFormat formatter = new DecimalFormat("#0.00");
                        // The percentage is computed from the text just set. With 3 entered
                        // tickets and totalTickets 12, 3 / 12 * 100 = 25, which shows as "25.00%".
                        winPercentText.setText(formatter.format(Double.valueOf(ticketsEnteredCountText.getText().toString()) / totalTickets * 100) + "%");
                    } catch (ArithmeticException e) {
                        // This listener shows "0%" for a zero total, while the total-count
                        // listener shows "0.00%".
                        winPercentText.setText("0%");
                    }
                }catch (Exception e){}
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        };
        mCountRef.addValueEventListener(mCountListener);

    }

    public void showLoading(){
        // showLoading and hideLoading swap the ticket-cost panel and the spinner. They touch
        // views, so they must run on the main thread, which is why the worker thread posts its
        // call.
        dailyTicketCostLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading(){
        dailyTicketCostLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void updateGiveawayActive(){
        //If the daily giveaway is no longer active, update code to show that.
        if (mGiveawayDailyActiveListener != null)mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
        mGiveawayDailyActiveListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // String.valueOf(null) is "null", which parses as false, so a missing node
                // redirects just as an explicit false does.
                if(!Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()))){
                    //The Giveaway is no longer active
                    //Redirect this user to the WinnerDaily Fragment
                    WinnerDailyFragment winnerFragment = new WinnerDailyFragment();
                    // The winner screen replaces this one with a back stack entry, so Back returns
                    // here. If the flag is still false, the listener redirects again.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    //Replace the current container with the winnerFragment fragment
                    transaction.replace(R.id.fragment_container,winnerFragment,"WINNER_DAILY_FRAGMENT").addToBackStack(null).commit();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mGiveawayDailyActiveRef.addValueEventListener(mGiveawayDailyActiveListener);
    }

    public void updateTotalTicketsEntered(){
        if (mDailyEntriesGiveawayCountPacksPackCountListener != null)mDailyEntriesGiveawayCountPacksPackCountRef.removeEventListener(mDailyEntriesGiveawayCountPacksPackCountListener);
        try {
            // If packsAvailable is still null or the index is invalid, the cached pack name from
            // preferences is used instead.
            mDailyEntriesGiveawayCountPacksPackRef = mDailyEntriesGiveawayCountPacksRef.child(packsAvailable.get(viewingPack));
        }catch (Exception e){
            mDailyEntriesGiveawayCountPacksPackRef = mDailyEntriesGiveawayCountPacksRef.child(getDefaultPackText());
        }
        // This builds the path dailyEntriesGiveawayCount/packs/<pack>/count.
        mDailyEntriesGiveawayCountPacksPackCountRef = mDailyEntriesGiveawayCountPacksPackRef.child("count");

        //Setup listener for dailyEntriesGiveawayCount

        mDailyEntriesGiveawayCountPacksPackCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase returns whole numbers as Long, so the value is unboxed to long and then
                // narrowed to int.
                totalTickets = dataSnapshot.getValue() == null ? 0 : (int)(long)dataSnapshot.getValue();
                try {
                    //Floating point division does not throw on zero, so check it here
                    if (totalTickets == 0) throw new ArithmeticException("/ by zero");
                    NumberFormat formatter = new DecimalFormat("#0.00");
                    // This reads whatever count the text view holds, which may still be the cached
                    // value. Whichever of the two listeners fires last sets the shown percentage.
                    winPercentText.setText(formatter.format(Double.valueOf(ticketsEnteredCountText.getText().toString()) / totalTickets * 100) + "%");
                }catch (ArithmeticException e){
                    winPercentText.setText("0.00%");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        mDailyEntriesGiveawayCountPacksPackCountRef.addValueEventListener(mDailyEntriesGiveawayCountPacksPackCountListener);
    }

    public void updateProfileSetup(){
        if (mProfileUserProfileSetupListener != null)mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);

        mProfileUserProfileSetupListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only a value whose text is "true", in any letter case, enables spending; a
                // missing node counts as false.
                profileSetup = Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mProfileUserProfileSetupRef.addValueEventListener(mProfileUserProfileSetupListener);
    }

    public void updateSpendingTicket(){
        if (mUsersUIDSubmittingTicketListener != null)mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);

        mUsersUIDSubmittingTicketListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A true value blocks new spends through the click check but does not show the
                // spinner. A false value ends any loading screen, including the one left up after
                // a successful request.
                spendingTicket = Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()));
                //If spendingTicket is already false, then that means the user is no longer submitting a ticket.
                //Hide the progressBar.
                if(!spendingTicket){
                    hideLoading();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mUsersUIDSubmittingTicketRef.addValueEventListener(mUsersUIDSubmittingTicketListener);
    }
}
