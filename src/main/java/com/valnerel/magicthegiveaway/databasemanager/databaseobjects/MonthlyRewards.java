package com.valnerel.magicthegiveaway.databasemanager.databaseobjects;

/**
 * User monthly rewards object, this represents the data required to track which monthly rewards have
 * been achieved. Stored in the database.
 */
public class MonthlyRewards {
    /**
     * Field names and getter/setter pairs are likely what the database mapping relies on, so
     * renaming them may break stored records.
     */
    private boolean claimed;
    private int daysLoggedIn;
    private boolean rewardsToClaim;

    /**
     * Constructor - Default monthly rewards.
     */
    public MonthlyRewards() {
        claimed = false;
        // The count starts at zero and no setter here bounds it, so negative or overflowing values
        // are stored as given.
        daysLoggedIn = 0;
        rewardsToClaim = false;
    }

    /**
     * Constructor - Custom monthly rewards
     * @param claimed whether the monthly reward has been claimed
     * @param daysLoggedIn number of days logged in
     * @param rewardsToClaim whether there are rewards to claim
     */
    public MonthlyRewards(boolean claimed, int daysLoggedIn, boolean rewardsToClaim) {
        // Values are taken as given with no checks, so a loaded record is reproduced exactly,
        // including any inconsistent flag combination.
        this.claimed = claimed;
        this.daysLoggedIn = daysLoggedIn;
        this.rewardsToClaim = rewardsToClaim;
    }

    /**
     * Return and set methods.
     */
    public boolean getClaimed() { return claimed; }
    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }
    public int getDaysLoggedIn() { return daysLoggedIn; }
    public void setDaysLoggedIn(int daysLoggedIn) {
        this.daysLoggedIn = daysLoggedIn;
    }
    public boolean getRewardsToClaim() { return rewardsToClaim; }
    public void setRewardsToClaim(boolean rewardsToClaim) {
        this.rewardsToClaim = rewardsToClaim;
    }
}
