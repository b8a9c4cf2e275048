package com.valnerel.magicthegiveaway.databasemanager.databaseobjects;

/**
 * User watched rewards spin wheel object, this represents the data required to track which items have
 * been achieved on the spin wheel. Stored in the database.
 */
public class WatchedRewardsSpinWheel {
    private String rewardSelected;
    private boolean spinAvailable;
    /**
     * No bound is enforced, so callers decrementing this should stop at zero themselves.
     */
    private int videosUntilSpin;

    /**
     * Constructor - Default watched rewards spin wheel object.
     */
    public WatchedRewardsSpinWheel() {
        // The default reward is the literal string "1M"; anything compared against it must use the
        // same exact text.
        rewardSelected = "1M";
        spinAvailable = false;
        // A new user must watch five videos before spinAvailable would be set, which starts false.
        videosUntilSpin = 5;
    }

    /**
     * Constructor - Custom watched rewards spin wheel object.
     * @param rewardSelected the selected reward
     * @param spinAvailable whether a spin is available
     * @param videosUntilSpin number of videos left until a spin
     */
    public WatchedRewardsSpinWheel(String rewardSelected, boolean spinAvailable, int videosUntilSpin) {
        // A null rewardSelected is accepted here and by the setter, so readers of
        // getRewardSelected should allow for null.
        this.rewardSelected = rewardSelected;
        this.spinAvailable = spinAvailable;
        this.videosUntilSpin = videosUntilSpin;
    }

    /**
     * Return and set methods.
     */
    public String getRewardSelected() { return rewardSelected; }
    public void setRewardSelected(String rewardSelected) {
        this.rewardSelected = rewardSelected;
    }
    public boolean getSpinAvailable() { return spinAvailable; }
    public void setSpinAvailable(boolean spinAvailable) {
        this.spinAvailable = spinAvailable;
    }
    public int getVideosUntilSpin() { return videosUntilSpin; }
    public void setVideosUntilSpin(int videosUntilSpin) {
        this.videosUntilSpin = videosUntilSpin;
    }
}
