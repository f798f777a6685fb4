// Stand-in for AppLovin MAX's reward given to the user of a rewarded ad.
package com.applovin.mediation

class MaxReward(val amount: Int)
