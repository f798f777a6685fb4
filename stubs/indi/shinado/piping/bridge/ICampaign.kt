// Stand-in for the host's marker interface of in-house campaign ads.
package indi.shinado.piping.bridge

interface ICampaign
