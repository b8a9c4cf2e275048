/*
 * Runs the monthly giveaway screen, where the signed-in user browses the available booster boxes,
 * sees how many tickets they and everyone else have entered for each, and spends a ticket on the
 * shown box. Firebase Realtime Database listeners feed the shared fields: the "boxes" list,
 * per-user and per-box counts, the user's profileSetup and submittingTicket flags, and the
 * giveawayActive/monthly switch. Spending a ticket sends an HTTP GET on a worker thread, and the
 * loading spinner stays up until the submittingTicket listener reads false or the request fails.
 * Box name, index and count are cached in SharedPreferences so the screen shows the last values
 * before data arrives. Every listener is detached when the fragment pauses, and onResume
 * re-attaches four of them; the two count listeners come back through the box list callback.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class MonthlyGiveawayFragment extends Fragment {

    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    DatabaseReference mRootRef;
    DatabaseReference mGiveawayActiveRef;
    DatabaseReference mGiveawayMonthlyActiveRef;
    ValueEventListener mGiveawayMonthlyActiveListener;
    DatabaseReference mUsersRef;
    DatabaseReference mBoxesListRef;
    ValueEventListener mBoxesListListener;
    DatabaseReference mBoxesRef;
    DatabaseReference mMonthlyEntriesRef;
    DatabaseReference mBoxRef;
    DatabaseReference mUserRef;
    DatabaseReference mProfileRef;
    DatabaseReference mProfileUserRef;
    DatabaseReference mCountRef;
    DatabaseReference mUsersUIDRef;
    DatabaseReference mUsersUIDSubmittingTicketRef;
    DatabaseReference mProfileUserProfileSetupRef;
    /**
     * Each listener field pairs with the reference it was added to, and removal must go through
     * that same reference. For that reason the count references are reassigned only after their
     * old listener has been removed.
     */
    ValueEventListener mCountListener;
    ValueEventListener mUsersUIDSubmittingTicketListener;
    ValueEventListener mProfileUserProfileSetupListener;


    DatabaseReference mMonthlyEntriesGiveawayCountRef;
    DatabaseReference mMonthlyEntriesGiveawayCountBoxesRef;
    DatabaseReference mMonthlyEntriesGiveawayCountBoxesBoxRef;
    DatabaseReference mMonthlyEntriesGiveawayCountBoxesBoxCountRef;
    ValueEventListener mMonthlyEntriesGiveawayCountBoxesBoxCountListener;

    /**
     * Mirrors users/<uid>/profileSetup and stays false until the first snapshot arrives, so taps
     * made before then go to the profile screen.
     */
    boolean profileSetup = false;

    /**
     * Index into boxesAvailable, saved as "boxNumber" so the same box is shown again next time.
     */
    int viewingBox = 0;
    /**
     * Stays null until the first snapshot of the "boxes" node arrives, and is then rebuilt on
     * every change.
     */
    ArrayList<String> boxesAvailable = null;

    ImageView spendTickets;
    ImageView leftArrow;
    ImageView rightArrow;

    TextView boxText;
    TextView shadowText;

    /**
     * Shared by both count listeners, so whichever fires last computes the win percentage with the
     * current totals.
     */
    int totalTickets = 0;
    TextView ticketsEnteredCountText;
    TextView winPercentText;

    ConstraintLayout monthlyTicketCostLayout;
    ProgressBar progressBar;

    /**
     * Set to true locally on a tap, then overwritten by every submittingTicket snapshot and
     * cleared again on failure.
     */
    boolean spendingTicket;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_monthly_giveaway, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The saved index is read first so the first box list snapshot can try to show the same
        // box; that snapshot resets it to 0 if it falls out of range.
        viewingBox = getDefaultBoxNumber();

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

        monthlyTicketCostLayout = getView().findViewById(R.id.monthlyTicketCostLayout);

        boxText = getView().findViewById(R.id.boosterBoxTextView);
        // The main text and its shadow start with the cached name and count until the listeners
        // supply live values.
        boxText.setText(getDefaultBoxText());

        shadowText = getView().findViewById(R.id.boosterBoxTextShadow);
        shadowText.setText(getDefaultBoxText());
        ticketsEnteredCountText = getView().findViewById(R.id.ticketsEnteredCountTextView);
        ticketsEnteredCountText.setText(getDefaultTicketsEnteredCount());

        winPercentText = getView().findViewById(R.id.winChanceTextView);

        spendTickets = getView().findViewById(R.id.spendTicketsImageView);
        leftArrow = getView().findViewById(R.id.leftArrowImageView);
        rightArrow = getView().findViewById(R.id.rightArrowImageView);
        progressBar = getView().findViewById(R.id.progressBar);

        spendTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping with no profile set up redirects to the profile screen, and tapping
                // while a spend is in progress only shows a toast. Otherwise one request starts.
                if (profileSetup){
                    if(!spendingTicket){
                        // The flag is set before the thread starts, so a second tap during the
                        // request hits the toast branch and sends no second request.
                        spendingTicket = true;
                        showLoading();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                HttpURLConnection conn = null;
                                try {
                                    // Box name and user id are URL-encoded into the query. The id
                                    // goes last so the check below can compare the tail of the
                                    // string.
                                    String urlSpendTicket = getString(R.string.ticketServiceHost) + "spendMonthlyTicket?box=" + URLEncoder.encode(boxesAvailable.get(viewingBox), "UTF-8") + "&user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8");
                                    URL urlToRequest = new URL(urlSpendTicket);

                                    // Only send the request if the URL ends with the current user's id
                                    if (urlSpendTicket.substring(urlSpendTicket.length()-currentUser.getUid().length(), urlSpendTicket.length()).equals(currentUser.getUid())){

                                        // When this succeeds, nothing here hides the spinner. That
                                        // happens when updateSpendingTicket's listener reads
                                        // submittingTicket as false.
                                        conn = (HttpURLConnection) urlToRequest.openConnection();
                                        conn.setRequestMethod("GET");
                                        // The User-Agent carries the app's versionName and
                                        // versionCode joined by a slash, for example 1.2/7.
                                        conn.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);
                                        // getResponseCode() is what actually sends the request and
                                        // waits for the status line.
                                        int responseCode = conn.getResponseCode();

                                        System.out.println("Attempting to spend ticket at URL : " + urlSpendTicket);
                                        System.out.println("Response Code: " + responseCode);
                                        //Throws for an error response, as a failed connection does
                                        conn.getInputStream().close();
                                    }

                                } catch (Exception e) {
                                    System.out.println(e);
                                    //No ticket was spent: hide the loading screen so that the user can try again
                                    progressBar.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // post() runs this on the main thread, which is needed
                                            // because the worker thread may not touch views.
                                            spendingTicket = false;
                                            hideLoading();
                                            Toast.makeText(progressBar.getContext(), "Your ticket could not be spent, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } finally {
                                    // Runs on both success and failure. conn is still null when
                                    // the URL check fails or an exception happens before
                                    // openConnection.
                                    if (conn != null) conn.disconnect();
                                }
                            }
                        }).start();
                    } else {
                        Toast.makeText(getContext(), "This is a Sorcery-Speed interaction, Planeswalker.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please update your Address and Display Name", Toast.LENGTH_LONG).show();
                    // The transaction is added to the back stack, so pressing Back returns here
                    // after the profile is edited.
                    ProfileFragment frag = new ProfileFragment();

                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, frag, "PROFILE_FRAGMENT")
                            .addToBackStack(null)
                            .commit();
                }

            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LEFT and RIGHT wrap around the box list; see changeViewingBox.
                changeViewingBox(Direction.LEFT);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeViewingBox(Direction.RIGHT);
            }
        });

        // The listeners below are attached in this order: profile setup, giveaway active, box
        // list, and submitting flag. The box list callback also uses mBoxesRef, which is assigned
        // after updateBoxesAvailable, so it relies on the callback arriving after this method
        // returns.
        mRootRef = FirebaseDatabase.getInstance().getReference();

        mProfileRef = mRootRef.child("users");
        mProfileUserRef = mProfileRef.child(currentUser.getUid());
        mProfileUserProfileSetupRef = mProfileUserRef.child("profileSetup");
        updateProfileSetup();

        mGiveawayActiveRef = mRootRef.child("giveawayActive");
        mGiveawayMonthlyActiveRef = mGiveawayActiveRef.child("monthly");

        updateGiveawayActive();

        mMonthlyEntriesGiveawayCountRef = mRootRef.child("monthlyEntriesGiveawayCount");
        mMonthlyEntriesGiveawayCountBoxesRef = mMonthlyEntriesGiveawayCountRef.child("boxes");

        mBoxesListRef = mRootRef.child("boxes");
        updateBoxesAvailable();

        mMonthlyEntriesRef = mRootRef.child("monthlyEntriesUserCount");
        mBoxesRef = mMonthlyEntriesRef.child("boxes");

        mUsersRef = mRootRef.child("users");
        mUsersUIDRef = mUsersRef.child(currentUser.getUid());
        mUsersUIDSubmittingTicketRef = mUsersUIDRef.child("submittingTicket");

        updateSpendingTicket();

        getActivity().setTitle(R.string.title_fragment_monthly_giveaway);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Detaches every listener that exists, because each keeps a reference to this fragment's
     * views.
     */
    @Override
    public void onDestroy() {
        // All six blocks are guarded because a listener field is still null until its update
        // method has run at least once.
        if (mBoxesListListener != null) {
            mBoxesListRef.removeEventListener(mBoxesListListener);
        }
        if (mCountListener != null) {
            mCountRef.removeEventListener(mCountListener);
        }
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        if (mMonthlyEntriesGiveawayCountBoxesBoxCountListener != null) {
            mMonthlyEntriesGiveawayCountBoxesBoxCountRef.removeEventListener(mMonthlyEntriesGiveawayCountBoxesBoxCountListener);
        }
        if (mProfileUserProfileSetupListener != null){
            mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        }
        if (mUsersUIDSubmittingTicketListener != null){
            mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        }
        super.onDestroy();
    }

    /**
     * Detaches the same six listeners as onDestroy, so no database updates reach the fragment
     * while it is not in the foreground.
     */
    @Override
    public void onPause() {
        if (mBoxesListListener != null) {
            mBoxesListRef.removeEventListener(mBoxesListListener);
        }
        if (mCountListener != null) {
            mCountRef.removeEventListener(mCountListener);
        }
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        if (mMonthlyEntriesGiveawayCountBoxesBoxCountListener != null) {
            mMonthlyEntriesGiveawayCountBoxesBoxCountRef.removeEventListener(mMonthlyEntriesGiveawayCountBoxesBoxCountListener);
        }
        if (mProfileUserProfileSetupListener != null){
            mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        }
        if (mUsersUIDSubmittingTicketListener != null){
            mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        }
        super.onPause();
    }

    /**
     * Repeats the removal done in onPause; removing a listener that is already gone has no effect
     * in Firebase.
     */
    @Override
    public void onStop() {
        if (mBoxesListListener != null) {
            mBoxesListRef.removeEventListener(mBoxesListListener);
        }
        if (mCountListener != null) {
            mCountRef.removeEventListener(mCountListener);
        }
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        if (mMonthlyEntriesGiveawayCountBoxesBoxCountListener != null) {
            mMonthlyEntriesGiveawayCountBoxesBoxCountRef.removeEventListener(mMonthlyEntriesGiveawayCountBoxesBoxCountListener);
        }
        if (mProfileUserProfileSetupListener != null){
            mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        }
        if (mUsersUIDSubmittingTicketListener != null){
            mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        }
        super.onStop();
    }

    /**
     * Re-attaches four listeners directly. The per-user count and total count listeners are
     * re-created when the box list snapshot arrives.
     */
    @Override
    public void onResume() {
        updateBoxesAvailable();
        updateSpendingTicket();
        updateGiveawayActive();
        updateProfileSetup();
        super.onResume();
    }

    /**
     * Failures are swallowed. getActivity() is null once the fragment is detached, and this only
     * caches a display value.
     */
    public void setDefaultBoxText(String box){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
            sharedPrefEditor.putString("boxText", box);
            sharedPrefEditor.apply();
        } catch (Exception e){

        }
    }

    /**
     * Returns "DEFAULT" both when nothing has been saved and when reading fails.
     */
    public String getDefaultBoxText(){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
             return sharedPref.getString("boxText", "DEFAULT");
        } catch (Exception e){
            return "DEFAULT";
        }
    }

    public void setBoxText(String box){
        // Names longer than six characters drop from 60sp to 48sp; a three-letter code stays at
        // 60sp. The shadow view always mirrors the main text.
        if (box.length() > 6) {
            boxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
            shadowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        } else {
            boxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
            shadowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        }
        boxText.setText(box);
        shadowText.setText(box);
    }

    /**
     * Caches the user's entry count for the current box under "ticketsEnteredCountMonthly", and
     * the next visit shows it until data arrives.
     */
    public void setDefaultTicketsEnteredCount(String ticketsEnteredCount){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
            sharedPrefEditor.putString("ticketsEnteredCountMonthly", ticketsEnteredCount);
            sharedPrefEditor.apply();
        } catch (Exception e){

        }
    }

    /**
     * Returns "0" both when nothing has been saved and when reading fails.
     */
    public String getDefaultTicketsEnteredCount(){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return sharedPref.getString("ticketsEnteredCountMonthly", "0");
        } catch (Exception e){
            return "0";
        }
    }

    public void setTicketsEnteredCountText(String ticketsEnteredCount){
        ticketsEnteredCountText.setText(ticketsEnteredCount);
    }

    /**
     * Stores the index, not the name, so a reordered box list can show a different box on the next
     * visit.
     */
    public void setDefaultBoxNumber(int box){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
            sharedPrefEditor.putInt("boxNumber", box);
            sharedPrefEditor.apply();
        } catch (Exception e){

        }
    }

    /**
     * Returns 0 both when nothing has been saved and when reading fails.
     */
    public int getDefaultBoxNumber(){
        try{
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return sharedPref.getInt("boxNumber", 0);
        } catch (Exception e){
            return 0;
        }
    }

    /**
     * Expects boxesAvailable to be loaded. With 3 boxes, LEFT from 0 gives -1, which wraps to 2,
     * and RIGHT from 2 gives 3, which wraps to 0. Any other direction acts like RIGHT.
     */
    public void changeViewingBox(Direction dir){

        switch (dir) {
            case LEFT:
                viewingBox = viewingBox - 1;
                if (viewingBox < 0){
                    viewingBox = boxesAvailable.size()-1;
                }
                break;
            case RIGHT:
                viewingBox = viewingBox + 1;
                if (viewingBox > boxesAvailable.size()-1){
                    viewingBox = 0;
                }
                break;
            default:
                viewingBox = viewingBox + 1;
                if (viewingBox > boxesAvailable.size()-1){
                    viewingBox = 0;
                }
                break;
        }

        // The index is saved and both count listeners are moved to the new box before the text
        // changes, so the counts shown belong to the box shown.
        setDefaultBoxNumber(viewingBox);
        updateViewingBox();
        updateTotalTicketsEntered();
        setBoxText(boxesAvailable.get(viewingBox));
    }

    /**
     * Any earlier listener is removed first, so repeated calls from onViewCreated and onResume
     * never leave two listeners on the list.
     */
    public void updateBoxesAvailable(){
        if (mBoxesListListener != null) {
            mBoxesListRef.removeEventListener(mBoxesListListener);
        }
        mBoxesListListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each snapshot rebuilds the list in child order and stores each value's
                // toString() as a box name.
                boxesAvailable = new ArrayList<String>();

                for (DataSnapshot boxes : dataSnapshot.getChildren()) {
                    boxesAvailable.add(boxes.getValue().toString());
                }

                // If the saved index is past the end of a shorter list, it resets to 0 and saves
                // that. For example, index 4 with 3 boxes shows box 0.
                try{
                    setBoxText(boxesAvailable.get(viewingBox));
                } catch (IndexOutOfBoundsException e){
                    viewingBox = 0;
                    setDefaultBoxNumber(0);
                    setBoxText(boxesAvailable.get(viewingBox));
                }

                // The arrows are only made visible here, when there is more than one box; nothing
                // in this class hides them again.
                if (boxesAvailable.size() > 1){
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                }

                // Re-points both count listeners at the current box, which also brings them back
                // after onResume.
                updateViewingBox();
                updateTotalTicketsEntered();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mBoxesListRef.addValueEventListener(mBoxesListListener);
    }

    public void updateViewingBox(){
        if (mCountListener != null) {
            mCountRef.removeEventListener(mCountListener);
        }

        // Reads monthlyEntriesUserCount/boxes/<box>/<uid>/count, the current user's entries for
        // the shown box.
        mBoxRef = mBoxesRef.child(boxesAvailable.get(viewingBox));
        mUserRef = mBoxRef.child(currentUser.getUid());
        mCountRef = mUserRef.child("count");

        mCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //No count yet means that the user has entered no tickets for this box
                Object count = dataSnapshot.getValue() == null ? 0L : dataSnapshot.getValue();
                setTicketsEnteredCountText(count.toString());
                setDefaultTicketsEnteredCount(count.toString());
                // The cached box name is saved only once a count has arrived for that box, so the
                // cache keeps name and count together.
                setDefaultBoxText(boxesAvailable.get(viewingBox));

                // The win chance is the user's count over the box total. For example, 3 of 120
                // gives 3 / 120 * 100 = 2.5, formatted as "2.50%". The percentage is parsed back
                // from the text view because totalTickets is set by the other listener.
                if (totalTickets == 0) {
                    winPercentText.setText("0%");
                } else {
                    try {
                        NumberFormat df = new DecimalFormat("#0.00");
                        winPercentText.setText(df.format(Double.parseDouble(ticketsEnteredCountText.getText().toString()) / totalTickets * 100) + "%");
                    } catch (ArithmeticException e) {
                        winPercentText.setText("0%");
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mCountRef.addValueEventListener(mCountListener);
    }

    public void showLoading(){
        monthlyTicketCostLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading(){
        monthlyTicketCostLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void updateGiveawayActive(){
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        mGiveawayMonthlyActiveListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing value becomes the string "null", which parses as false, so an absent
                // flag also opens the winner screen, just as "false" does.
                if (!Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()))){

                    WinnerMonthlyFragment frag = new WinnerMonthlyFragment();

                    getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, frag, "WINNER_MONTHLY_FRAGMENT")
                                .addToBackStack(null)
                                .commit();

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mGiveawayMonthlyActiveRef.addValueEventListener(mGiveawayMonthlyActiveListener);
    }

    public void updateTotalTicketsEntered(){
        if (mMonthlyEntriesGiveawayCountBoxesBoxCountListener != null) {
            mMonthlyEntriesGiveawayCountBoxesBoxCountRef.removeEventListener(mMonthlyEntriesGiveawayCountBoxesBoxCountListener);
        }
        // If the list lookup throws, for example while boxesAvailable is still null, the box name
        // last cached in preferences is used instead.
        try {
            mMonthlyEntriesGiveawayCountBoxesBoxRef = mMonthlyEntriesGiveawayCountBoxesRef.child(boxesAvailable.get(viewingBox));
        } catch (Exception e){
            mMonthlyEntriesGiveawayCountBoxesBoxRef = mMonthlyEntriesGiveawayCountBoxesRef.child(getDefaultBoxText());
        }
        // Reads monthlyEntriesGiveawayCount/boxes/<box>/count, the total entries from all users
        // for the box.
        mMonthlyEntriesGiveawayCountBoxesBoxCountRef = mMonthlyEntriesGiveawayCountBoxesBoxRef.child("count");
        mMonthlyEntriesGiveawayCountBoxesBoxCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Firebase returns whole numbers as Long, hence the unboxing to long before
                // narrowing to int. A missing node counts as 0.
                totalTickets = dataSnapshot.getValue() == null ? 0 : (int)(long)dataSnapshot.getValue();

                // With no entries the text reads "0.00%", while the per-user listener writes "0%"
                // in the same case.
                if (totalTickets == 0) {
                    winPercentText.setText("0.00%");
                } else {
                    try{
                        NumberFormat df = new DecimalFormat("#0.00");
                        winPercentText.setText(df.format(Double.parseDouble(ticketsEnteredCountText.getText().toString()) / totalTickets * 100) + "%");
                    } catch (ArithmeticException e){
                        winPercentText.setText("0.00%");
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mMonthlyEntriesGiveawayCountBoxesBoxCountRef.addValueEventListener(mMonthlyEntriesGiveawayCountBoxesBoxCountListener);
    }

    public void updateProfileSetup(){
        if (mProfileUserProfileSetupListener != null){
            mProfileUserProfileSetupRef.removeEventListener(mProfileUserProfileSetupListener);
        }
        mProfileUserProfileSetupListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Any value other than a case-insensitive "true", including a missing node, leaves
                // profileSetup false and sends taps to the profile screen.
                profileSetup = Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mProfileUserProfileSetupRef.addValueEventListener(mProfileUserProfileSetupListener);
    }

    public void updateSpendingTicket(){
        if (mUsersUIDSubmittingTicketListener != null) {
            mUsersUIDSubmittingTicketRef.removeEventListener(mUsersUIDSubmittingTicketListener);
        }
        mUsersUIDSubmittingTicketListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The database flag overrides the local one set on a tap. When it reads false the
                // spinner is hidden and the next tap is allowed again.
                spendingTicket = Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()));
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
