/*
 * One onboarding page: its text plus the raw resource id of its animation.
 */
package com.branenia.cryptomania.core.domain

import androidx.annotation.RawRes

data class OnBoardingPart(val title: String, val description: String, @param:RawRes val animation: Int)
