/*
 * Provides a shared online-services helper whose setup, lifecycle, login and dashboard methods do
 * nothing. Requests that native code waits on are answered at once through the static native
 * callbacks, so the native side always sees a finished but unsuccessful outcome. Those callbacks
 * run synchronously on the caller's thread before the request method returns.
 */
package com.garlatec;

import android.app.Activity;

public class VuOnlineHelper {
    private static VuOnlineHelper smInstance = new VuOnlineHelper();

    public static VuOnlineHelper getInstance() {
        return smInstance;
    }

	
	public void gameInitialize()
	{
    }
	
    // Initialize Adapter
	public void initialize(Activity activity)
    {
    }

	public static native boolean isInitialized();
	
    public static native void onSignIn(String playerId);

    public static native void onSignOut();

    public static native void onGetScoresSuccessBegin();
    
    public static native void onGetScoresSuccessAddRow(int nRank, int nScore, String pName);
    
    public static native void onGetScoresSuccessEnd();
    
    public static native void onGetScoresFailure();

    public static native void onUnlockAchievementResult(String pName, boolean bResult);

    public static native void onRefreshAchievementResult(String pName, boolean bResult);

    public static native void onRefreshAchievementsDone();
  
    public void onActivityResult(int requestCode, int responseCode, android.content.Intent intent) 
    {
    }
    
    public void onStart() 
    {   
    }
    
    public void onStop() 
    {
    }
    
	public void login() 
    {
    }

	public void showDashboard() 
    {
    }

    public void showAchievements() 
    {
    }

    public void showAllLeaderboards() 
    {
    }
    
    public void showLeaderboard(final String leaderboardID) 
    {
    }
	
    public void submitScoreToLeaderboard(final String leaderboardId, final int score) 
    {
    }

    public void getScores(final String leaderboardId, final int options)
    {
    	// Reports failure straight away, so the Begin, AddRow and End score callbacks are never
    	// reached from this class.
    	onGetScoresFailure();
    }

    public void unlockAchievement(final String achievementId) 
    {
    	// Echoes the requested id back with a false result.
    	onUnlockAchievementResult(achievementId, false);
    }

    public void refreshAchievements() 
    {
    	// Signals completion without any onRefreshAchievementResult calls, so native code receives
    	// an empty refreshed list.
    	onRefreshAchievementsDone();
    }
   
}
