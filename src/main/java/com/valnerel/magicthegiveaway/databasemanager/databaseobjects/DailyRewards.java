package com.valnerel.magicthegiveaway.databasemanager.databaseobjects;

/**
 * User daily rewards object, this represents the data required to track which daily rewards have
 * been achieved. Stored in the database.
 */
public class DailyRewards {
    /**
     * Claimed and rewardsToClaim are stored independently; no code here keeps them consistent, so
     * callers must update both together.
     */
    private boolean claimed;
    private boolean rewardsToClaim;

    /**
     * Constructor - Default daily rewards.
     */
    public DailyRewards() {
        claimed = false;
        // A new user starts with a reward waiting, unlike MonthlyRewards, which starts with none
        // to claim.
        rewardsToClaim = true;
    }
    /**
     * Constructor - Custom daily rewards
     * @param claimed whether the daily reward has been claimed
     * @param rewardsToClaim whether there are rewards to claim
     */
    public DailyRewards(boolean claimed, boolean rewardsToClaim) {
        this.claimed = claimed;
        this.rewardsToClaim = rewardsToClaim;
    }

    /**
     * Return and set methods.
     */
    public boolean getClaimed() { return claimed; }
    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }
    public boolean getRewardsToClaim() { return rewardsToClaim; }
    public void setRewardsToClaim(boolean rewardsToClaim) {
        this.rewardsToClaim = rewardsToClaim;
    }
}
