/*
 * Shows a screen where the current Firebase user earns tickets by watching rewarded video ads and
 * by claiming a spin reward. Four Realtime Database listeners under watchedRewards/<uid> fill the
 * fields rewardsLeftToClaimCount, rewardSelected, spinAvailable and videosUntilSpin. They also
 * update the views and cache the values in shared preferences, so the screen can show them before
 * the database answers. Claim and spin clicks check those fields, then either show the ad or send
 * a GET request to the rewards host on a background thread. A finished ad also sends such a
 * request. Listeners are attached in onViewCreated and again in onResume, and removed in onPause,
 * onStop and onDestroy.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valnerel.magicthegiveaway.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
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
 * The display fields are assigned in onViewCreated, so any listener or ad callback that touches
 * them relies on that method having run first.
 */
public class AcquireMoreTicketsFragment extends Fragment {

    /**
     * Views filled from database values and from the ad state; all are looked up in onViewCreated.
     */
    TextView rewardsLeftToClaim;
    TextView videosUntilSpinCount;
    TextView rewardTicketCount;
    TextView watchVideoForRewards;
    TextView spinLabel;
    /**
     * Last value read from spinWheel/rewardSelected: a count followed by a one-letter unit, as in
     * "1D".
     */
    String rewardSelected;
    /**
     * Mirrors spinWheel/spinAvailable; the spin click also clears it right away and sets it again
     * if that claim fails.
     */
    boolean spinAvailable;
    /**
     * Mirrors spinWheel/videosUntilSpin; a spin is allowed only while this is 0 and spinAvailable
     * is true.
     */
    int videosUntilSpin;
    /**
     * Mirrors daily/leftToClaim and gates the claim button; it stays 0 until the database sends a
     * number.
     */
    int rewardsLeftToClaimCount;

    ImageView claimRewardsButton;
    ImageView spinButton;
    ImageView rewardTicket;

    ProgressBar spinProgressBar;
    ProgressBar claimRewardsProgressBar;

    ConstraintLayout videosUntilSpinLayout;
    ConstraintLayout spinButtonLayout;

    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    RewardedVideoAd mRewardedVideoAd;
    /**
     * Database paths built in onViewCreated: watchedRewards/<uid>/daily/leftToClaim and
     * watchedRewards/<uid>/spinWheel/{rewardSelected, spinAvailable, videosUntilSpin}.
     */
    DatabaseReference mRootRef;
    DatabaseReference mWatchedRewardsRef;
    DatabaseReference mWatchedRewardsUserRef;
    DatabaseReference mWatchedRewardsLeftToClaimRef;
    DatabaseReference mWatchedRewardsDailyRef;
    DatabaseReference mWatchedRewardsSpinWheelRef;
    DatabaseReference mWatchedRewardsSpinWheelRewardSelectedRef;
    DatabaseReference mWatchedRewardsSpinWheelSpinAvailableRef;
    DatabaseReference mWatchedRewardsSpinWheelVideosUntilSpinRef;

    /**
     * The listener now attached to each path, kept so that it can be removed before a new one is
     * added and when the fragment stops.
     */
    ValueEventListener mWatchedRewardsLeftToClaimListener;
    ValueEventListener mWatchedRewardsSpinWheelRewardSelectedListener;
    ValueEventListener mWatchedRewardsSpinWheelSpinAvailableListener;
    ValueEventListener mWatchedRewardsSpinWheelVideosUntilSpinListener;

    PublisherAdView mPublisherAdView;

    public AcquireMoreTicketsFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates with a null parent, so the layout root gets no layout params from the container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_acquire_more_tickets, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The uid of this user builds every database path and claim URL below, so a user must be
        // signed in before this screen opens.
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        // The ad callbacks switch between the "watch video" text and the progress bar, and a
        // granted reward is claimed on the server.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // An ad is ready: show the text the user taps and hide the spinner.
                watchVideoForRewards.setVisibility(View.VISIBLE);
                claimRewardsProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Starts loading the next ad at once, and keeps the text hidden behind the spinner
                // until onRewardedVideoAdLoaded fires again.
                loadRewardedVideoAd();
                watchVideoForRewards.setVisibility(View.GONE);
                claimRewardsProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

                // Network work runs off the main thread; the displayed counts are not changed
                // here, only through the database listeners once the data changes.
                new Thread(new Runnable() {
                    public void run() {
                        HttpURLConnection con = null;
                        try {
                            // The uid is URL-encoded as UTF-8 and put last in the query, after the
                            // path from the rewardsApiHost string.
                            URL url = new URL(getString(R.string.rewardsApiHost) + "claimWatchedRewards?user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8"));
                            // The request is sent only when the URL ends with the raw uid, that
                            // is, only when encoding left the uid unchanged; otherwise nothing is
                            // sent and no toast is shown.
                            if (url.toString().substring(url.toString().length() - currentUser.getUid().length(), url.toString().length()).equals(currentUser.getUid())) {
                                con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("GET");
                                // The User-Agent is the app's versionName and versionCode joined
                                // by a slash.
                                con.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);

                                // getResponseCode sends the request; an error status makes
                                // getInputStream throw below, which leads to the failure toast.
                                int responseCode = con.getResponseCode();
                                System.out.println("Attempting to claim watched rewards at URL : " + url);
                                System.out.println("Response Code: " + responseCode);

                                BufferedReader in = new BufferedReader
                                        (new InputStreamReader(con.getInputStream()));
                                String inputLine;
                                StringBuffer response = new StringBuffer();
                                // The body is only read and printed; its content does not change
                                // any state.
                                while ((inputLine = in.readLine()) != null) {
                                    response.append(inputLine);
                                }
                                System.out.println(response.toString());
                                in.close();
                            }
                        } catch (Exception e) {
                            System.out.println(e);
                            //The reward was not claimed: tell the user
                            watchVideoForRewards.post(new Runnable() {
                                public void run() {
                                    Toast.makeText(watchVideoForRewards.getContext(), "Your reward could not be claimed, Planeswalker.", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } finally {
                            // Runs after success or failure, and only if a connection was opened.
                            if (con != null) con.disconnect();
                        }
                    }
                }).start();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Toast.makeText(getContext(), "Rewarded Video Ad failed to load.", Toast.LENGTH_SHORT).show();
                //Try again later: an ad that cannot load now fails again at once
                watchVideoForRewards.postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) loadRewardedVideoAd();
                    }
                }, 30000);
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        // Starts loading the first ad right after the listener is set, so its callbacks reach the
        // code above.
        loadRewardedVideoAd();

        mPublisherAdView = getView().findViewById(R.id.bannerAdView);
        PublisherAdRequest.Builder adBuilder = new PublisherAdRequest.Builder();
        adBuilder.addTestDevice("E1C0520BA3AB03873DF9BFFCB47B48C5");
        // Loads the banner ad with the device added as a test device.
        mPublisherAdView.loadAd(adBuilder.build());

        spinButtonLayout = getView().findViewById(R.id.spinButtonLayout);
        videosUntilSpinLayout = getView().findViewById(R.id.videosUntilSpinLayout);

        claimRewardsButton = getView().findViewById(R.id.claimRewardsImageView);
        claimRewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a loaded ad, 3 rewards left and no spin pending shows the
                // ad; 0 left gives the "no more rewards" toast even if a spin is also pending; a
                // pending spin blocks the ad; any other case means the ad has not loaded yet.
                if (mRewardedVideoAd.isLoaded() && rewardsLeftToClaimCount > 0 && !spinAvailable) {
                    mRewardedVideoAd.show();
                } else if (rewardsLeftToClaimCount == 0) {
                    Toast.makeText(getContext(), "Sorry Planeswalker, you have no more rewards to claim.", Toast.LENGTH_SHORT).show();
                } else if (spinAvailable) {
                    Toast.makeText(getContext(), "Claim your Spin Rewards first, Planeswalker.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getContext(), "Your rewarded video has not yet loaded, Planeswalker.", Toast.LENGTH_SHORT).show();
            }
        });

        rewardTicket = getView().findViewById(R.id.rewardTicketImageView);

        spinButton = getView().findViewById(R.id.spinImageView);
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A spin is claimed only when both database values allow it. The local state is
                // changed at once, so a second tap before the server answers gets the "Nice try"
                // toast instead of a second request.
                if (videosUntilSpin == 0 && spinAvailable) {
                    spinAvailable = false;
                    // 5 stands in locally for the new count until the videosUntilSpin listener
                    // sends the real value.
                    videosUntilSpin = 5;
                    // Shows the spinner in place of the label while the request runs;
                    // showHideSpinDisplay puts the label back.
                    spinProgressBar.setVisibility(View.VISIBLE);
                    spinLabel.setVisibility(View.GONE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpURLConnection con = null;
                            try {
                                // Builds the spin claim URL in the same way as the watched reward
                                // claim, with the same check that the URL ends with the raw uid.
                                URL url = new URL(getString(R.string.rewardsApiHost) + "claimSpinRewards?user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8"));
                                if (url.toString().substring(url.toString().length() - currentUser.getUid().length(), url.toString().length()).equals(currentUser.getUid())) {
                                    con = (HttpURLConnection) url.openConnection();
                                    con.setRequestMethod("GET");
                                    con.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);

                                    int responseCode = con.getResponseCode();
                                    System.out.println("Attempting to claim watched rewards at URL : " + url);
                                    System.out.println("Response Code: " + responseCode);

                                    BufferedReader in = new BufferedReader
                                            (new InputStreamReader(con.getInputStream()));
                                    String inputLine;
                                    StringBuffer response = new StringBuffer();
                                    while ((inputLine = in.readLine()) != null) {
                                        response.append(inputLine);
                                    }
                                    System.out.println(response.toString());
                                    in.close();
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                                //The spin was not claimed: give it back so that the user can try again
                                spinButton.post(new Runnable() {
                                    public void run() {
                                        spinAvailable = true;
                                        videosUntilSpin = 0;
                                        showHideSpinDisplay(true);
                                        Toast.makeText(spinButton.getContext(), "Your spin could not be claimed, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } finally {
                                if (con != null) con.disconnect();
                            }
                        }
                    }).start();
                } else {
                    Toast.makeText(getContext(), "Nice try", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rewardsLeftToClaim = getView().findViewById(R.id.rewardsLeftToClaim);
        // Shows the cached count from the last visit, "0" on the first, until the database
        // listener answers.
        rewardsLeftToClaim.setText(getDefaultRewardsLeftToClaim());
        watchVideoForRewards = getView().findViewById(R.id.claimVideoRewardsText);
        rewardTicketCount = getView().findViewById(R.id.rewardTicketCount);
        videosUntilSpinCount = getView().findViewById(R.id.videosUntilSpinCount);
        // Shows the cached reward, or "1D" (one daily ticket) when none is cached, before the
        // rewardSelected listener answers.
        updateRewardDisplay(getDefaultRewardSelected());
        videosUntilSpinCount.setText(getDefaultVideosUntilSpin());
        spinLabel = getView().findViewById(R.id.spinLabel);
        claimRewardsProgressBar = getView().findViewById(R.id.claimRewardsProgressBar);
        spinProgressBar = getView().findViewById(R.id.spinProgressBar);
        // The screen starts in the waiting state: spinner shown and spin layout hidden until the
        // ad and the spinAvailable value arrive.
        watchVideoForRewards.setVisibility(View.GONE);
        claimRewardsProgressBar.setVisibility(View.VISIBLE);
        spinButtonLayout.setVisibility(View.GONE);
        videosUntilSpinLayout.setVisibility(View.VISIBLE);

        //DEAL WITH REWARDS LEFT TO CLAIM
        mRootRef = FirebaseDatabase.getInstance().getReference();
        mWatchedRewardsRef = mRootRef.child("watchedRewards");
        // All paths are under the current uid, so each user reads only their own reward data.
        mWatchedRewardsUserRef = mWatchedRewardsRef.child(currentUser.getUid());
        mWatchedRewardsDailyRef = mWatchedRewardsUserRef.child("daily");
        mWatchedRewardsLeftToClaimRef = mWatchedRewardsDailyRef.child("leftToClaim");
        // Each update method removes its old listener before adding a new one. onResume calls them
        // again, so without the removal each path would get a second listener.
        updateRewardsLeftToClaim();

        //DEAL WITH A SPIN WHEEL SPIN REWARD
        mWatchedRewardsSpinWheelRef = mWatchedRewardsUserRef.child("spinWheel");
        mWatchedRewardsSpinWheelRewardSelectedRef = mWatchedRewardsSpinWheelRef.child("rewardSelected");
        updateRewardSelected();
        mWatchedRewardsSpinWheelSpinAvailableRef = mWatchedRewardsSpinWheelRef.child("spinAvailable");
        updateSpinAvailable();
        mWatchedRewardsSpinWheelVideosUntilSpinRef = mWatchedRewardsSpinWheelRef.child("videosUntilSpin");
        updateVideosUntilSpin();

        getActivity().setTitle(R.string.title_fragment_acquire_more_tickets);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        // Each listener is removed only if it was made; the reference field is set in the same
        // update method as the listener, so it is never null here.
        if (mWatchedRewardsLeftToClaimListener != null) {
            mWatchedRewardsLeftToClaimRef.removeEventListener(mWatchedRewardsLeftToClaimListener);
        }
        if (mWatchedRewardsSpinWheelRewardSelectedListener != null) {
            mWatchedRewardsSpinWheelRewardSelectedRef.removeEventListener(mWatchedRewardsSpinWheelRewardSelectedListener);
        }
        if (mWatchedRewardsSpinWheelSpinAvailableListener != null) {
            mWatchedRewardsSpinWheelSpinAvailableRef.removeEventListener(mWatchedRewardsSpinWheelSpinAvailableListener);
        }
        if (mWatchedRewardsSpinWheelVideosUntilSpinListener != null) {
            mWatchedRewardsSpinWheelVideosUntilSpinRef.removeEventListener(mWatchedRewardsSpinWheelVideosUntilSpinListener);
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        // Removes the same four listeners as onStop; removing a listener a second time is
        // harmless, and onResume adds them back.
        if (mWatchedRewardsLeftToClaimListener != null) {
            mWatchedRewardsLeftToClaimRef.removeEventListener(mWatchedRewardsLeftToClaimListener);
        }
        if (mWatchedRewardsSpinWheelRewardSelectedListener != null) {
            mWatchedRewardsSpinWheelRewardSelectedRef.removeEventListener(mWatchedRewardsSpinWheelRewardSelectedListener);
        }
        if (mWatchedRewardsSpinWheelSpinAvailableListener != null) {
            mWatchedRewardsSpinWheelSpinAvailableRef.removeEventListener(mWatchedRewardsSpinWheelSpinAvailableListener);
        }
        if (mWatchedRewardsSpinWheelVideosUntilSpinListener != null) {
            mWatchedRewardsSpinWheelVideosUntilSpinRef.removeEventListener(mWatchedRewardsSpinWheelVideosUntilSpinListener);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        //The ad service keeps its listener, and with it this fragment, until it is cleared
        if (mRewardedVideoAd != null) {
            // Clears the listener before the database listeners are removed.
            mRewardedVideoAd.setRewardedVideoAdListener(null);
        }
        if (mWatchedRewardsLeftToClaimListener != null) {
            mWatchedRewardsLeftToClaimRef.removeEventListener(mWatchedRewardsLeftToClaimListener);
        }
        if (mWatchedRewardsSpinWheelRewardSelectedListener != null) {
            mWatchedRewardsSpinWheelRewardSelectedRef.removeEventListener(mWatchedRewardsSpinWheelRewardSelectedListener);
        }
        if (mWatchedRewardsSpinWheelSpinAvailableListener != null) {
            mWatchedRewardsSpinWheelSpinAvailableRef.removeEventListener(mWatchedRewardsSpinWheelSpinAvailableListener);
        }
        if (mWatchedRewardsSpinWheelVideosUntilSpinListener != null) {
            mWatchedRewardsSpinWheelVideosUntilSpinRef.removeEventListener(mWatchedRewardsSpinWheelVideosUntilSpinListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Adds the four listeners back after onPause removed them. The first onResume follows
        // onViewCreated, where they were already added, so the old ones are replaced.
        updateRewardSelected();
        updateRewardsLeftToClaim();
        updateSpinAvailable();
        updateVideosUntilSpin();
        super.onResume();
    }

    private void loadRewardedVideoAd() {
        // Loads by the rewarded ad unit id from resources; the result comes back through
        // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd.loadAd(getString(R.string.adMobRewardedVideoAdId), new AdRequest.Builder().build());
        mRewardedVideoAd.setImmersiveMode(true);
    }

    /**
     * Stores the value in the "DefaultDisplayValues" preferences file for the next time the view
     * is built. Any error, such as when no activity is attached, is ignored.
     */
    private void setDefaultRewardsLeftToClaim(String rewardsLeftToClaim) {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultDisplayValueEditor = defaultDisplayValue.edit();
            defaultDisplayValueEditor.putString("rewardsLeftToClaim", rewardsLeftToClaim);
            defaultDisplayValueEditor.apply();
        } catch (Exception e) { }
    }

    /**
     * Returns the cached count as text, or "0" when none is stored or the preferences cannot be
     * read.
     */
    private String getDefaultRewardsLeftToClaim() {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return defaultDisplayValue.getString("rewardsLeftToClaim", "0");
        } catch (Exception e) { return "0"; }
    }

    /**
     * Listens to daily/leftToClaim; on each change it sets the text, the count used by the claim
     * button and the cache.
     */
    public void updateRewardsLeftToClaim() {
        if (mWatchedRewardsLeftToClaimListener != null) {
            mWatchedRewardsLeftToClaimRef.removeEventListener(mWatchedRewardsLeftToClaimListener);
        }

        mWatchedRewardsLeftToClaimListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing value leaves the cached text shown, and rewardsLeftToClaimCount stays
                // as it was (0 before any data).
                if (dataSnapshot.getValue() == null) return; //None yet for a new user: keep what is shown
                rewardsLeftToClaim.setText(dataSnapshot.getValue().toString());
                // The database returns whole numbers as Long, so it is unboxed to long and then
                // narrowed to int.
                rewardsLeftToClaimCount = (int) (long) dataSnapshot.getValue();
                setDefaultRewardsLeftToClaim(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };//makes the listener to actually get the data. They are called on anytime there is data change at the specified path
        mWatchedRewardsLeftToClaimRef.addValueEventListener(mWatchedRewardsLeftToClaimListener);
    }

    private void setDefaultRewardSelected(String rewardSelected) {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultDisplayValueEditor = defaultDisplayValue.edit();
            defaultDisplayValueEditor.putString("rewardSelected", rewardSelected);
            defaultDisplayValueEditor.apply();
        } catch (Exception e) { }
    }

    /**
     * Returns the cached reward, or "1D" when none is stored or the preferences cannot be read.
     */
    private String getDefaultRewardSelected() {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return defaultDisplayValue.getString("rewardSelected", "1D");
        } catch (Exception e) { return "1D"; }
    }

    /**
     * Listens to spinWheel/rewardSelected; the value's string form is stored in the field and the
     * cache, then drawn.
     */
    public void updateRewardSelected() {
        if (mWatchedRewardsSpinWheelRewardSelectedListener != null) {
            mWatchedRewardsSpinWheelRewardSelectedRef.removeEventListener(mWatchedRewardsSpinWheelRewardSelectedListener);
        }

        mWatchedRewardsSpinWheelRewardSelectedListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null) return; //None yet for a new user: keep what is shown
                rewardSelected = dataSnapshot.getValue().toString();
                setDefaultRewardSelected(rewardSelected);
                updateRewardDisplay(rewardSelected);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };//makes the listener to actually get the data. They are called on anytime there is data change at the specified path
        mWatchedRewardsSpinWheelRewardSelectedRef.addValueEventListener(mWatchedRewardsSpinWheelRewardSelectedListener);
    }

    /**
     * Splits the value before its last character: "1D" shows count "1" with the daily ticket
     * image, and "3M" shows "3" with the monthly one. Any other last letter changes the count but
     * keeps the current image. The value must have at least one character.
     */
    public void updateRewardDisplay(String rewardSelected) {
            rewardTicketCount.setText(rewardSelected.substring(0, rewardSelected.length() - 1));
            switch (rewardSelected.substring(rewardSelected.length() - 1)) {
                case "M":
                    rewardTicket.setImageResource(R.drawable.ticket_monthly);
                    break;
                case "D":
                    rewardTicket.setImageResource(R.drawable.ticket_daily);
                    break;
            }
    }

    /**
     * Listens to spinWheel/spinAvailable and switches the layout to match.
     */
    public void updateSpinAvailable() {
        if (mWatchedRewardsSpinWheelSpinAvailableListener != null) {
            mWatchedRewardsSpinWheelSpinAvailableRef.removeEventListener(mWatchedRewardsSpinWheelSpinAvailableListener);
        }

        mWatchedRewardsSpinWheelSpinAvailableListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing value becomes the text "null", which parses as false, so a user with
                // no spinWheel data sees the video counter, not the spin button.
                spinAvailable = Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()));
                showHideSpinDisplay(spinAvailable);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };//makes the listener to actually get the data. They are called on anytime there is data change at the specified path
        mWatchedRewardsSpinWheelSpinAvailableRef.addValueEventListener(mWatchedRewardsSpinWheelSpinAvailableListener);
    }

    /**
     * True shows the spin button and the disabled claim image; false shows the videos-until-spin
     * counter and the normal claim image. Both hide the spin spinner and show its label, which
     * ends the waiting state set by a spin click.
     */
    public void showHideSpinDisplay(boolean spinAvailable) {
        if (spinAvailable) {
            spinButtonLayout.setVisibility(View.VISIBLE);
            spinProgressBar.setVisibility(View.GONE);
            spinLabel.setVisibility(View.VISIBLE);
            videosUntilSpinLayout.setVisibility(View.GONE);
            claimRewardsButton.setImageResource(R.drawable.claim_rewards_disabled);
        } else {
            spinButtonLayout.setVisibility(View.GONE);
            videosUntilSpinLayout.setVisibility(View.VISIBLE);
            spinProgressBar.setVisibility(View.GONE);
            spinLabel.setVisibility(View.VISIBLE);
            claimRewardsButton.setImageResource(R.drawable.claim_rewards);
        }
    }

    /**
     * Caches the videos-until-spin count as text in the same preferences file, ignoring any error.
     */
    private void setDefaultVideosUntilSpin(String videosUntilSpin) {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultDisplayValueEditor = defaultDisplayValue.edit();
            defaultDisplayValueEditor.putString("videosUntilSpin", videosUntilSpin);
            defaultDisplayValueEditor.apply();
        } catch (Exception e) { }
    }

    /**
     * Returns the cached count, or "0" when none is stored or the preferences cannot be read.
     */
    private String getDefaultVideosUntilSpin() {
        try {
            SharedPreferences defaultDisplayValue = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return defaultDisplayValue.getString("videosUntilSpin", "0");
        } catch (Exception e) { return "0"; }
    }

    /**
     * Listens to spinWheel/videosUntilSpin; a value of 0 together with spinAvailable true is what
     * allows the spin click.
     */
    public void updateVideosUntilSpin() {
        if (mWatchedRewardsSpinWheelVideosUntilSpinListener != null) {
            mWatchedRewardsSpinWheelVideosUntilSpinRef.removeEventListener(mWatchedRewardsSpinWheelVideosUntilSpinListener);
        }

        mWatchedRewardsSpinWheelVideosUntilSpinListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null) return; //None yet for a new user: keep what is shown
                // Narrowed from the Long the database returns, as with leftToClaim; the same text
                // goes to the cache and the display.
                videosUntilSpin = (int) (long) dataSnapshot.getValue();
                setDefaultVideosUntilSpin(dataSnapshot.getValue().toString());
                updateVideosUntilSpinDisplay(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };//makes the listener to actually get the data. They are called on anytime there is data change at the specified path
        mWatchedRewardsSpinWheelVideosUntilSpinRef.addValueEventListener(mWatchedRewardsSpinWheelVideosUntilSpinListener);
    }

    /**
     * Shows the count as given, with no formatting.
     */
    public void updateVideosUntilSpinDisplay(String videosUntilSpin) {
        videosUntilSpinCount.setText(videosUntilSpin);
    }
}
