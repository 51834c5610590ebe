// Stand-in for Mobile Ads' rewarded ad: no ad ever loads, unless a test fills the next ones with fillForTest;
// showing such an ad earns its reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    /** The reward of the ads a test fills; 0: no ad loads. */
    private static int testReward;
    private final int reward;

    private RewardedAd(int reward) {
        this.reward = reward;
    }

    /** For tests: the next ads load and each pays reward when shown (0 stops it). */
    public static void fillForTest(int reward) {
        testReward = reward;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback callback) {
        final int reward = testReward;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reward > 0)
                    callback.onAdLoaded(new RewardedAd(reward));
                else
                    callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return reward;
            }
        });
    }
}
