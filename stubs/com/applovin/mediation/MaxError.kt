// Stand-in for AppLovin MAX's load error with its waterfall of mediated network responses.
package com.applovin.mediation

class MaxError(val code: Int, val message: String, val waterfall: Waterfall? = null) {
    class Waterfall(val networkResponses: List<NetworkResponse>)
    class NetworkResponse(val mediatedNetwork: MediatedNetwork, val error: MaxError)
    class MediatedNetwork(val name: String)

    companion object {
        const val NO_FILL = 204

        fun noFill() = MaxError(
            NO_FILL, "No fill",
            Waterfall(listOf(NetworkResponse(MediatedNetwork("AppLovin"), MaxError(NO_FILL, "No fill"))))
        )
    }
}
