// Stand-in for the Pollfish SDK survey info passed to its callbacks.
package com.pollfish.callback

class SurveyInfo(val surveyCPA: Int?)
