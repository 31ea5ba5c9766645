/*
 * Holds the fixed vote duration, in milliseconds, that the vote timer uses.
 */
package me.OBNENIA.BrightVote;

public class BVTConfig {
    
    static int Time_That_Voting_Lasts = 30000;
    
}
